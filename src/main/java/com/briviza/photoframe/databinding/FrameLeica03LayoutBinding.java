/*
 * Holds typed references to the six required child views of frame_leica_03_layout. A caller either
 * inflates the layout through one of the two inflate methods, which end in bind, or calls bind on
 * a view it already has. bind finds every child by id and constructs the holder, and otherwise
 * throws with the first absent id.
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

public final class FrameLeica03LayoutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout frameBottomLayout;

@NonNull
public final LinearLayout frameMainLayout;

@NonNull
public final TextView photoDateTv;

@NonNull
public final RoundedImageView photoIv;

@NonNull
public final RefSizeImageView photoLogoIv;

@NonNull
public final TextView photoParamsTv;

/**
 * Private, so instances come only from bind, after every lookup has returned a non-null view.
 */
private FrameLeica03LayoutBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
    @NonNull TextView photoDateTv, @NonNull RoundedImageView photoIv,
    @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
  this.rootView = rootView;
  this.frameBottomLayout = frameBottomLayout;
  this.frameMainLayout = frameMainLayout;
  this.photoDateTv = photoDateTv;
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
public static FrameLeica03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with no parent and no attachment, so the caller adds getRoot to a container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static FrameLeica03LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so layout parameters on the XML root can be resolved; attaching is
  // left to the next step.
  View root = inflater.inflate(R.layout.frame_leica_03_layout, parent, false);
  if (attachToParent) {
    // Throws NullPointerException if attachToParent is true while parent is null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameLeica03LayoutBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block acts as a single failure exit: any null lookup breaks out with id still set
  // to the failing resource. Lookups run in field order, so the first missing one is the one
  // reported.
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

    id = R.id.photo_date_tv;
    TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
    if (photoDateTv == null) {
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

    // Fails with ClassCastException unless the view handed to bind is itself a FrameLayout.
    return new FrameLeica03LayoutBinding((FrameLayout) rootView, frameBottomLayout,
        frameMainLayout, photoDateTv, photoIv, photoLogoIv, photoParamsTv);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
