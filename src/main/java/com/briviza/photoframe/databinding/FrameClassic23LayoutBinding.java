/*
 * Binds the seven required views of R.layout.frame_classic_23_layout, among them a divider, a
 * RoundedImageView photo and a RefSizeImageView logo. inflate creates the layout and hands its
 * root to bind, which looks up each id and builds the binding only when every one is present. Here
 * frame_bottom_layout is typed as a FrameLayout and frame_main_layout as a LinearLayout.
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

public final class FrameClassic23LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * FrameLayout here, so the XML element with frame_bottom_layout must be a FrameLayout, or the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameBottomLayout;

  /**
   * Likewise typed LinearLayout, so the frame_main_layout element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassic23LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic23LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic23LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.frame_classic_23_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all seven ids among its descendants; the first absent
   * id in the order below is the one reported.
   */
  @NonNull
  public static FrameClassic23LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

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

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, so no constructor argument is null.
      return new FrameClassic23LayoutBinding((FrameLayout) rootView, dividerView, frameBottomLayout,
          frameMainLayout, photoDeviceTv, photoIv, photoLogoIv, photoParamsTv);
    }
    // For example, with photo_logo_iv missing, id was last set at the sixth lookup, so that name
    // is reported and photo_params_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
