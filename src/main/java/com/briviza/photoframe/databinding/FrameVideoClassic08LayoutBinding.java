/*
 * Binds the frame_video_classic_08 layout, whose root is a FrameLayout, to typed final fields for
 * its eight child views. Both inflate overloads end in bind, which looks up each child by id once
 * and passes them all to the private constructor. A returned binding therefore has every field
 * set. After construction the instance only holds references and keeps no other state.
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
import com.briviza.photoframe.view.sticker.StickerView;

/**
 * All fields are final and set once in the constructor, so callers read the views directly instead
 * of searching the tree again.
 */
public final class FrameVideoClassic08LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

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
  public final TextView photoParamsTv;

  private FrameVideoClassic08LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull LinearLayout frameBottomLayout,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoLatTv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameVideoClassic08LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic08LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent,
    // which is what bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.frame_video_classic_08_layout, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws, the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic08LayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // Each lookup breaks out on its first null, skipping the constructor, so lookup order decides
    // which id is reported. Example: if photo_date_tv and photo_iv are both absent, id is
    // R.id.photo_date_tv at the break, and only that name reaches the message.
    missingId: {
      id = R.id.bottom_sticker_view;
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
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

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here,
      // after all eight children were found.
      return new FrameVideoClassic08LayoutBinding((FrameLayout) rootView, bottomStickerView,
          frameBottomLayout, frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv,
          photoParamsTv);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, for example ending in id/photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
