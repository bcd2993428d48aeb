/*
 * Binds the nine required views of the frame_classic_12_layout resource to typed final fields.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up each ID
 * in alphabetical order and returns a new binding only when all nine are present; otherwise it
 * throws a NullPointerException naming the first ID it could not find. getRoot returns the
 * FrameLayout root that the lookups searched under.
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

public final class FrameClassic12LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final LinearLayout frameParamsLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  /**
   * photoHeaderIv and photoIv share the RoundedImageView type and sit side by side in the
   * constructor, so only their IDs in bind keep them apart.
   */
  @NonNull
  public final RoundedImageView photoHeaderIv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassic12LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull LinearLayout frameParamsLayout, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoHeaderIv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameParamsLayout = frameParamsLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoHeaderIv = photoHeaderIv;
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
  public static FrameClassic12LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic12LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The parent only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_classic_12_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic12LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a layout lacks several IDs, e.g. frame_params_layout and photo_lat_tv, the third lookup
    // breaks first and only frame_params_layout appears in the message.
    missingId: {
      id = R.id.frame_bottom_layout;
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

      // photo_header_iv is checked before photo_iv; both must exist, as the binding has no
      // optional fields.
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

      // Reached only after all nine lookups succeeded; the rootView cast throws ClassCastException
      // when the layout root is not a FrameLayout.
      return new FrameClassic12LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, frameParamsLayout, photoDateTv, photoDeviceTv, photoHeaderIv, photoIv,
          photoLatTv, photoParamsTv);
    }
    // id still holds the ID whose lookup returned null, since every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
