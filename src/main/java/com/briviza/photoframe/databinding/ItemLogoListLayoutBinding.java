/*
 * Holds typed references to the views of the item_logo_list_layout row, a LinearLayout with two
 * ImageViews and a TextView, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and then either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ItemLogoListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAlertIv;

  @NonNull
  public final ImageView itemLogoIv;

  @NonNull
  public final TextView itemUploadTv;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that every child
   * view is present.
   */
  private ItemLogoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAlertIv, @NonNull ImageView itemLogoIv,
      @NonNull TextView itemUploadTv) {
    this.rootView = rootView;
    this.itemAlertIv = itemAlertIv;
    this.itemLogoIv = itemLogoIv;
    this.itemUploadTv = itemUploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done separately below so the returned root is the row itself and not the parent. A true
    // attachToParent needs a non-null parent, because parent is dereferenced without a check.
    View root = inflater.inflate(R.layout.item_logo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_alert_iv;
      ImageView itemAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertIv == null) {
        break missingId;
      }

      id = R.id.item_logo_iv;
      ImageView itemLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoIv == null) {
        break missingId;
      }

      id = R.id.item_upload_tv;
      TextView itemUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadTv == null) {
        break missingId;
      }

      return new ItemLogoListLayoutBinding((LinearLayout) rootView, itemAlertIv, itemLogoIv,
          itemUploadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
