/*
 * Binds frame_more_03_layout to seven required child views, among them a photo container and a
 * parameters container. inflate reads the layout, optionally adds it to a parent and calls bind.
 * bind looks up each child id in a fixed order. It builds the holder when all are present and
 * otherwise throws naming the first missing id.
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

public final class FrameMore03LayoutBinding implements ViewBinding {
/**
 * Held privately and returned by getRoot as a FrameLayout.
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
public final FrameLayout framePhotoLayout;

@NonNull
public final RoundedImageView photoIv;

@NonNull
public final RefSizeImageView photoLogoIv;

@NonNull
public final TextView photoParamsTv;

/**
 * Takes its arguments in the same order as the lookups in bind; only bind calls it.
 */
private FrameMore03LayoutBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
    @NonNull LinearLayout frameParamsLayout, @NonNull FrameLayout framePhotoLayout,
    @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
    @NonNull TextView photoParamsTv) {
  this.rootView = rootView;
  this.frameBottomLayout = frameBottomLayout;
  this.frameMainLayout = frameMainLayout;
  this.frameParamsLayout = frameParamsLayout;
  this.framePhotoLayout = framePhotoLayout;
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
public static FrameMore03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Leaves the root detached, with no parent for layout parameters; the caller places getRoot
  // itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FrameMore03LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is never handed to the inflater, so the view returned here is always the layout
  // root, not the parent.
  View root = inflater.inflate(R.layout.frame_more_03_layout, parent, false);
  if (attachToParent) {
    // A non-null parent is needed whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameMore03LayoutBinding bind(@NonNull View rootView) {
  int id;
  // id is overwritten before each of the seven lookups, so a break leaves it naming the view that
  // was null. For example, if frame_photo_layout and photo_iv are both absent, only
  // frame_photo_layout is reported.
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

    id = R.id.frame_photo_layout;
    FrameLayout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
    if (framePhotoLayout == null) {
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

    // Reached only when every lookup is non-null; the root must be a FrameLayout or the cast
    // throws.
    return new FrameMore03LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
        frameParamsLayout, framePhotoLayout, photoIv, photoLogoIv, photoParamsTv);
  }
  // Builds the exception text from the readable resource name of the failing id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
