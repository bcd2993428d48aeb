/*
 * Wraps the inflated frame_classic_26 layout so callers reach its root FrameLayout and seven named
 * children through typed fields. The children are the same six views as the other classic frames
 * with text lines, plus a RefSizeImageView logo view. Both inflate overloads build the tree and
 * hand it to bind, which resolves every child by ID in a fixed order. bind returns a holder only
 * when all seven are present and otherwise throws with the first missing ID.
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

public final class FrameClassic26LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final FrameLayout framePhotoLayout;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassic26LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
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
  public static FrameClassic26LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic26LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root itself rather than
    // the parent while still using the parent's layout params. A true attachToParent then needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.frame_classic_26_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic26LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // ID of the first child that came back null.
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

      id = R.id.frame_photo_layout;
      FrameLayout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoLayout == null) {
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

      // findChildViewById returns whatever type the assignment expects. A view with this ID that
      // is not a RefSizeImageView therefore fails with ClassCastException here instead of causing
      // a break.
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

      // Reached only after all seven lookups succeeded. The unchecked cast also requires the
      // tree's top view to be a FrameLayout.
      return new FrameClassic26LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoDeviceTv, photoIv, photoLogoIv, photoParamsTv);
    }
    // For example, if photo_logo_iv is absent, the first five lookups pass and id equals
    // R.id.photo_logo_iv at the break. photo_params_tv is then never searched, and the message
    // names the logo view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
