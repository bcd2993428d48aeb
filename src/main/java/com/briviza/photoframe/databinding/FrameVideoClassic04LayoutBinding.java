/*
 * Binds frame_video_classic_04_layout, exposing its FrameLayout root and ten required children as
 * typed final fields, four of them TextViews. Both inflate overloads inflate the layout detached
 * and pass the root to bind. bind can also be called directly on a view that was already inflated.
 * bind either finds every child and builds the binding, or stops at the first ID it cannot find
 * and throws, so callers never see a binding with an empty field.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;
import com.briviza.photoframe.view.sticker.StickerView;

public final class FrameVideoClassic04LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as LinearLayout here, so the view with ID frame_bottom_layout must really be a
   * LinearLayout or bind fails with ClassCastException when it assigns it.
   */
  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  /**
   * Only bind calls this, after each of the ten lookups has returned a view.
   */
  private FrameVideoClassic04LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull View dividerView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
    this.dividerView = dividerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameVideoClassic04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the inflater returns the root rather than the
    // parent; attachment, if wanted, is done on the next lines, where a null parent would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.frame_video_classic_04_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic04LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing only the first is
      // reported: if photo_date_tv and photo_lat_tv are both absent, the message names
      // photo_date_tv.
      id = R.id.bottom_sticker_view;
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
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

      id = R.id.photo_lat_tv;
      TextView photoLatTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLatTv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FrameVideoClassic04LayoutBinding((FrameLayout) rootView, bottomStickerView,
          dividerView, frameBottomLayout, frameMainLayout, photoDateTv, photoDeviceTv, photoIv,
          photoLatTv, photoLogoIv, photoParamsTv);
    }
    // Turns the numeric ID left in id into its resource name so that the exception says which
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
