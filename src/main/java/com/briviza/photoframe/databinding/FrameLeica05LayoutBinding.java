/*
 * Maps frame_leica_05_layout to typed fields for five required child views, including a parameters
 * text view but no date text view. inflate reads the layout, optionally adds it to a parent and
 * passes it to bind. bind finds each view by id, constructs the holder, and throws if any view is
 * absent.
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

public final class FrameLeica05LayoutBinding implements ViewBinding {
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

private FrameLeica05LayoutBinding(@NonNull FrameLayout rootView,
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
public static FrameLeica05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for inflate with a null parent and no attachment.
  return inflate(inflater, null, false);
}

@NonNull
public static FrameLeica05LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false and attaching by hand keeps a single path: the root is always handed to bind,
  // whether or not it was added to parent.
  View root = inflater.inflate(R.layout.frame_leica_05_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameLeica05LayoutBinding bind(@NonNull View rootView) {
  int id;
  // Lookups run in this fixed order and each one sets id first. A break leaves the failing id for
  // the message below, so only the first absent view is reported.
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

    // The root must be a FrameLayout for this cast to succeed.
    return new FrameLeica05LayoutBinding((FrameLayout) rootView, frameBottomLayout,
        frameMainLayout, photoIv, photoLogoIv, photoParamsTv);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
