/*
 * Wraps the item_sticker_list_layout row, a LinearLayout whose only bound child is a
 * RoundedImageView with id item_logo_iv. Both inflate overloads inflate the layout, attach it only
 * when asked, and pass the root to bind. bind finds the image or throws with its resource name.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ItemStickerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemLogoIv;

  private ItemStickerListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemLogoIv) {
    this.rootView = rootView;
    this.itemLogoIv = itemLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_logo_iv;
      RoundedImageView itemLogoIv = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, id can only hold item_logo_iv when this break is taken, so the error
      // always names that id.
      if (itemLogoIv == null) {
        break missingId;
      }

      // Because bind accepts any view, it also works on a row inflated elsewhere, provided its
      // root is a LinearLayout; any other root type fails this cast.
      return new ItemStickerListLayoutBinding((LinearLayout) rootView, itemLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
