/*
 * Binds one crop-ratio item layout (an icon, a selection frame and a label under a LinearLayout)
 * to typed fields. Callers inflate it, optionally into a parent, or bind an existing view. Either
 * way, bind resolves the three ids in turn and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class CropRatioItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final FrameLayout itemSelectLayout;

  @NonNull
  public final TextView itemTextTv;

  private CropRatioItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIconIv,
      @NonNull FrameLayout itemSelectLayout, @NonNull TextView itemTextTv) {
    this.rootView = rootView;
    this.itemIconIv = itemIconIv;
    this.itemSelectLayout = itemSelectLayout;
    this.itemTextTv = itemTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropRatioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropRatioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root during inflation even though it
    // is not attached here; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.crop_ratio_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropRatioItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, select layout, text; reordering them changes which id the error reports
      // when several are missing.
      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      id = R.id.item_select_layout;
      FrameLayout itemSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLayout == null) {
        break missingId;
      }

      id = R.id.item_text_tv;
      TextView itemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTv == null) {
        break missingId;
      }

      return new CropRatioItemLayoutBinding((LinearLayout) rootView, itemIconIv, itemSelectLayout,
          itemTextTv);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
