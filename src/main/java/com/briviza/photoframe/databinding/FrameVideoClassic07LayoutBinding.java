/*
 * Binds frame_video_classic_07_layout to a FrameLayout root and six required child views, two of
 * them FrameLayouts. Inflating goes through one of the inflate overloads, which hand the detached
 * root to bind. bind looks up each child, builds the binding only when all six exist, and
 * otherwise throws NullPointerException naming the first missing ID.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;
import com.briviza.photoframe.view.sticker.StickerView;

public final class FrameVideoClassic07LayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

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
   * Called only from bind, after all six children have been found.
   */
  private FrameVideoClassic07LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull FrameLayout frameBottomLayout,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameVideoClassic07LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached and its root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic07LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching, when asked for, happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_video_classic_07_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic07LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_sticker_view;
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      // Both container lookups expect FrameLayout, so a view of another type under either ID
      // throws ClassCastException on assignment.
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

      // Reached only when each of the six lookups returned a view.
      return new FrameVideoClassic07LayoutBinding((FrameLayout) rootView, bottomStickerView,
          frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv);
    }
    // id holds the ID of the step that broke out, so the message names only the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
