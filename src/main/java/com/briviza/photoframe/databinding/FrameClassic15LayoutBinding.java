/*
 * Holds the root and seven child views of one inflated layout as typed final fields, with no
 * divider or logo view. It requires a second rounded image view, photoHeaderIv, beside photoIv.
 * inflate builds the tree and defers to bind. bind looks up every child by id, throws on the first
 * absent one, and then builds the instance. No state besides these references is kept.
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

public final class FrameClassic15LayoutBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final LinearLayout frameParamsLayout;

  @NonNull
  public final TextView photoDeviceTv;

  /**
   * photoHeaderIv and photoIv share one type, and bind tells them apart only by id. Swapping the
   * two ids in the layout swaps which view each field refers to, with no error raised.
   */
  @NonNull
  public final RoundedImageView photoHeaderIv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  /**
   * Private, so instances come only from bind once every view is known to exist.
   */
  private FrameClassic15LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull LinearLayout frameParamsLayout, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoHeaderIv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameParamsLayout = frameParamsLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoHeaderIv = photoHeaderIv;
    this.photoIv = photoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic15LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic15LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.frame_classic_15_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic15LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups break out on the first null, with id naming that view. frame_bottom_layout is
    // checked first, so it is the one reported whenever it is absent, whatever else is missing.
    missingId: {
      id = R.id.frame_bottom_layout;
      // The found view is cast to FrameLayout on assignment, so a different class under this id
      // throws ClassCastException.
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_params_layout;
      LinearLayout frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameParamsLayout == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
        break missingId;
      }

      id = R.id.photo_header_iv;
      RoundedImageView photoHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderIv == null) {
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

      // photoHeaderIv and photoIv are adjacent arguments of the same type, so exchanging them
      // would compile and go unnoticed.
      return new FrameClassic15LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, frameParamsLayout, photoDeviceTv, photoHeaderIv, photoIv, photoParamsTv);
    }
    // Only a break reaches this line, and the message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
