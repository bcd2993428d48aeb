/*
 * Binds the item_banner_layout resource, a FrameLayout root holding one RoundedImageView. inflate
 * produces the view tree and bind resolves the image by id, so every returned binding has a
 * non-null itemPhotoIv.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemPhotoIv;

  private ItemBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemPhotoIv) {
    this.rootView = rootView;
    this.itemPhotoIv = itemPhotoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // findChildViewById searches the views under rootView; a null result jumps past the return to
    // the exception below.
    missingId: {
      id = R.id.item_photo_iv;
      RoundedImageView itemPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemBannerLayoutBinding((FrameLayout) rootView, itemPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
