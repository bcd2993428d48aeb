/*
 * Resolves the seven required views of R.layout.frame_classic_22_layout into final fields: two
 * containers, the RoundedImageView photo and four text views. Callers reach bind through either
 * inflate overload, or call it on a root they already inflated. Because bind refuses to construct
 * the binding while any id is absent, each public field can be read without a null check.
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

/**
 * Holds view references only and performs no updates of its own.
 */
public final class FrameClassic22LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FrameClassic22LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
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
  public static FrameClassic22LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic22LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, the inflater still applies parent's layout params
    // yet returns the root that bind needs.
    View root = inflater.inflate(R.layout.frame_classic_22_layout, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id and yields null when it is absent; the
   * first null ends the block.
   */
  @NonNull
  public static FrameClassic22LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FrameClassic22LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv, photoParamsTv);
    }
    // id names the earliest missing view in lookup order. If photo_date_tv and photo_params_tv are
    // both gone, the message names photo_date_tv, which is checked third.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name in the message identifies the exact layout element to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
