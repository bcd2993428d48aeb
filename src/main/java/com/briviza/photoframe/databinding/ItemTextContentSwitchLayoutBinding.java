/*
 * Connects the item_text_content_switch_layout row to code: a LinearLayout holding a font
 * TextView, a SwitchCompat, a title TextView and an EditText. Either inflate overload inflates the
 * layout detached, adds it to the given parent only when asked, and calls bind. bind resolves the
 * ids in the order font, switch, title, value. It returns a holder only when all four exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ItemTextContentSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFontTv;

  /**
   * Declared as SwitchCompat, so the view with item_switch_btn must be a SwitchCompat or a
   * subclass. A platform android.widget.Switch would fail the cast at lookup.
   */
  @NonNull
  public final SwitchCompat itemSwitchBtn;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final EditText itemValueEt;

  private ItemTextContentSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFontTv, @NonNull SwitchCompat itemSwitchBtn,
      @NonNull TextView itemTitleTv, @NonNull EditText itemValueEt) {
    this.rootView = rootView;
    this.itemFontTv = itemFontTv;
    this.itemSwitchBtn = itemSwitchBtn;
    this.itemTitleTv = itemTitleTv;
    this.itemValueEt = itemValueEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextContentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextContentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_content_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextContentSwitchLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // On success the block runs straight through and returns from inside. Control leaves the block
    // only through a break, which is why the throw after it needs no condition.
    missingId: {
      id = R.id.item_font_tv;
      TextView itemFontTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFontTv == null) {
        break missingId;
      }

      id = R.id.item_switch_btn;
      SwitchCompat itemSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchBtn == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_value_et;
      EditText itemValueEt = ViewBindings.findChildViewById(rootView, id);
      if (itemValueEt == null) {
        break missingId;
      }

      return new ItemTextContentSwitchLayoutBinding((LinearLayout) rootView, itemFontTv,
          itemSwitchBtn, itemTitleTv, itemValueEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
