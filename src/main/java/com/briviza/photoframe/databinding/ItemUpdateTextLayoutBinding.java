/*
 * Binds the item_update_text_layout row, an ImageView and an EditText inside a LinearLayout, to
 * final fields. Both inflate paths end in bind, which checks item_delete_iv first and
 * item_input_et second. It constructs the holder only if both resolve; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ItemUpdateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeleteIv;

  /**
   * Declared as EditText, so the view with item_input_et must be an EditText or a subclass, or the
   * lookup's cast fails.
   */
  @NonNull
  public final EditText itemInputEt;

  private ItemUpdateTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeleteIv, @NonNull EditText itemInputEt) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemInputEt = itemInputEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateTextLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_input_et;
      EditText itemInputEt = ViewBindings.findChildViewById(rootView, id);
      if (itemInputEt == null) {
        break missingId;
      }

      return new ItemUpdateTextLayoutBinding((LinearLayout) rootView, itemDeleteIv, itemInputEt);
    }
    // If only item_input_et is missing, the delete icon lookup has already succeeded and id holds
    // item_input_et when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
