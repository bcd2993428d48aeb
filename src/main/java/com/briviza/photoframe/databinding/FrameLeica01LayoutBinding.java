/*
 * Binds the frame layout with the most child views of the bindings here, six in all. These are the
 * two frame containers, the photo and logo images, a LinearLayout photo_params_layout and the
 * TextView photo_params_tv. inflate turns the layout into a tree rooted at a FrameLayout and
 * passes it to bind. bind checks each id in order before the private constructor stores the views.
 * The binding holds no other state, and every field is final and non-null.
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

public final class FrameLeica01LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  /**
   * Looked up by its own id, so a layout that keeps photo_params_tv but drops this id still fails
   * to bind.
   */
  @NonNull
  public final LinearLayout photoParamsLayout;

  @NonNull
  public final TextView photoParamsTv;

  private FrameLeica01LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
      @NonNull LinearLayout photoParamsLayout, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsLayout = photoParamsLayout;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FrameLeica01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLeica01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when not null, only to create layout params for the root, since
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.frame_leica_01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLeica01LayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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

      // This fifth lookup comes before photo_params_tv, so when both are absent the message names
      // photo_params_layout.
      id = R.id.photo_params_layout;
      LinearLayout photoParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsLayout == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      return new FrameLeica01LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoIv, photoLogoIv, photoParamsLayout, photoParamsTv);
    }
    // A missing photo_params_tv, for example, yields "Missing required view with ID:
    // com.briviza.photoframe:id/photo_params_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries only this message with no cause attached, and bind catches
    // nothing, so it reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
