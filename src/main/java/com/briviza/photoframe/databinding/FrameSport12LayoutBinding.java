/*
 * Holds references to the seven required children of frame_sport_12_layout under a FrameLayout
 * root, including a sticker image and its divider. inflate builds the tree from the resource and
 * then calls bind; bind also accepts a root inflated elsewhere. bind checks the IDs in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;

/**
 * A view binding class for the XML layout {@link R.layout#frame_sport_12_layout frame_sport_12_layout.xml}.
 */
public final class FrameSport12LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View, so any widget type with divider_sticker_view passes the lookup.
   */
  @NonNull
  public final View dividerStickerView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  /**
   * A plain ImageView, unlike the logo, which needs RefSizeImageView, and the photo, which needs
   * RoundedImageView.
   */
  @NonNull
  public final ImageView photoStickerIv;

  private FrameSport12LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerStickerView, @NonNull FrameLayout frameBottomLayout,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
      @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.dividerStickerView = dividerStickerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSport12LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSport12LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so it returns the new root instead of parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.frame_sport_12_layout, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and each found view must match its field's type, or a
   * ClassCastException replaces the missing-view error.
   */
  @NonNull
  public static FrameSport12LayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so a break leaves the missing one behind. With
    // divider_sticker_view and photo_sticker_iv both absent, the message names
    // divider_sticker_view, the first check.
    int id;
    missingId: {
      id = R.id.divider_sticker_view;
      View dividerStickerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerStickerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Only reached when all seven views were found.
      return new FrameSport12LayoutBinding((FrameLayout) rootView, dividerStickerView,
          frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv, photoStickerIv);
    }
    // Turns the ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
