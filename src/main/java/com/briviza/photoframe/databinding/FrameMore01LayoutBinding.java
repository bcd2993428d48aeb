/*
 * Gives typed access to frame_more_01_layout and its five required child views: the bottom and
 * main containers, the photo image, the logo image and the parameters text. Callers obtain an
 * instance from inflate or bind. bind checks each id in turn and either returns the holder or
 * throws for the first view it cannot find.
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

public final class FrameMore01LayoutBinding implements ViewBinding {
/**
 * The root stays private and is returned through getRoot; the public fields are the children
 * located by bind.
 */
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

@NonNull
public final TextView photoParamsTv;

private FrameMore01LayoutBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
    @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
    @NonNull TextView photoParamsTv) {
  this.rootView = rootView;
  this.frameBottomLayout = frameBottomLayout;
  this.frameMainLayout = frameMainLayout;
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
public static FrameMore01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so attachment and placement are up to the caller.
  return inflate(inflater, null, false);
}

@NonNull
public static FrameMore01LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.frame_more_01_layout, parent, false);
  // A true flag with a null parent throws NullPointerException on this call.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameMore01LayoutBinding bind(@NonNull View rootView) {
  int id;
  // Breaking out of this labeled block skips the constructor and lands on the error path, with id
  // set to the lookup that returned null.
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

    id = R.id.photo_params_tv;
    TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
    if (photoParamsTv == null) {
      break missingId;
    }

    // Only reached after all five lookups are non-null; the root cast throws ClassCastException
    // for a non-FrameLayout view.
    return new FrameMore01LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
        photoIv, photoLogoIv, photoParamsTv);
  }
  // Resolves the id to its name, for instance package:id/photo_params_tv, so the exception shows
  // which view is missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
