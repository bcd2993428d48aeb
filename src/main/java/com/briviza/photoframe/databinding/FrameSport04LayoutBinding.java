/*
 * Binds the children of frame_sport_04_layout to final typed fields for direct use. The inflate
 * overloads build the tree and pass its root to bind, which resolves seven ids in alphabetical
 * order and aborts with a NullPointerException at the first that is absent. This binding has no
 * photo_lat_tv lookup, and an instance exists only after every listed lookup succeeds.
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

public final class FrameSport04LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both containers here are FrameLayouts; the layout must use FrameLayout or a subclass for
   * frame_bottom_layout and frame_main_layout.
   */
  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameSport04LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoParamsTv,
      @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoParamsTv = photoParamsTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSport04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSport04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while still returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.frame_sport_04_layout, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSport04LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id left at the failing id, and the remaining lookups are
    // skipped.
    missingId: {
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

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Called with seven child views; the root must be a FrameLayout for this cast to succeed.
      return new FrameSport04LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoParamsTv, photoStickerIv);
    }
    // Example: if frame_main_layout is absent, the second lookup breaks with id =
    // R.id.frame_main_layout and the message ends in package:id/frame_main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
