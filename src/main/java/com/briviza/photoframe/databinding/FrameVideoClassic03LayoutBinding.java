/*
 * Binds the view tree of frame_video_classic_03_layout to a FrameLayout root and eight required
 * child views, each held in a final field typed to its widget class. The two inflate overloads
 * both end in bind, and callers can also hand an already inflated root straight to bind. bind
 * resolves every child by ID before the private constructor runs, so an instance exists only when
 * all eight were found. When a child is missing it throws instead of returning a partial binding.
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
import com.briviza.photoframe.view.sticker.StickerView;

public final class FrameVideoClassic03LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to FrameLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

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

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private FrameVideoClassic03LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull View dividerStickerView,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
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
  public static FrameVideoClassic03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; a given parent only supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.frame_video_classic_03_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic03LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_sticker_view;
      // The result type is inferred from the assignment, so a view with this ID that is not a
      // StickerView fails with ClassCastException rather than giving null.
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
        break missingId;
      }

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

      return new FrameVideoClassic03LayoutBinding((FrameLayout) rootView, bottomStickerView,
          dividerStickerView, frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv,
          photoLogoIv, photoStickerIv);
    }
    // id still holds the ID of the lookup that failed; if photo_iv is absent, for example, the
    // message ends with its name in package:type/entry form, ending id/photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
