/*
 * Binds frame_more_02_layout to six required child views, including a parameters LinearLayout
 * alongside the parameters text view. inflate reads the layout, attaches it to the parent when
 * asked, and calls bind. bind resolves each child id in declaration order and builds the holder,
 * or throws for the first id it cannot resolve.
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

public final class FrameMore02LayoutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout frameBottomLayout;

@NonNull
public final LinearLayout frameMainLayout;

@NonNull
public final LinearLayout frameParamsLayout;

@NonNull
public final RoundedImageView photoIv;

@NonNull
public final RefSizeImageView photoLogoIv;

@NonNull
public final TextView photoParamsTv;

/**
 * Instances are built only by bind, so each field is a view already found under the root.
 */
private FrameMore02LayoutBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
    @NonNull LinearLayout frameParamsLayout, @NonNull RoundedImageView photoIv,
    @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
  this.rootView = rootView;
  this.frameBottomLayout = frameBottomLayout;
  this.frameMainLayout = frameMainLayout;
  this.frameParamsLayout = frameParamsLayout;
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
public static FrameMore02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FrameMore02LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when present, supplies layout parameters for the root. Attachment is done
  // separately, so the same root reaches bind either way.
  View root = inflater.inflate(R.layout.frame_more_02_layout, parent, false);
  if (attachToParent) {
    // attachToParent true with a null parent fails here with NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameMore02LayoutBinding bind(@NonNull View rootView) {
  int id;
  // Every lookup first stores its id, and a null result breaks to the error path with that id.
  // Later lookups are not attempted, so frame_params_layout is only checked once both earlier
  // containers exist.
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

    // The cast requires a FrameLayout root; otherwise ClassCastException is thrown after all
    // lookups succeed.
    return new FrameMore02LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
        frameParamsLayout, photoIv, photoLogoIv, photoParamsTv);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // NullPointerException is thrown for a missing view, carrying the resource name rather than the
  // integer id.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
