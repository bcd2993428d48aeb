/*
 * Binds frame_leica_04_layout to its four required child views: two layout containers and two
 * image views, with no text views. The inflate overloads read the layout and call bind. bind
 * resolves each id under the root and builds the holder, or throws naming the first id it cannot
 * resolve.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;

public final class FrameLeica04LayoutBinding implements ViewBinding {
/**
 * The root is exposed only through getRoot, typed as FrameLayout rather than View.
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

private FrameLeica04LayoutBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
    @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv) {
  this.rootView = rootView;
  this.frameBottomLayout = frameBottomLayout;
  this.frameMainLayout = frameMainLayout;
  this.photoIv = photoIv;
  this.photoLogoIv = photoLogoIv;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static FrameLeica04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FrameLeica04LayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is never delegated to the inflater. If attachToParent is true, the parent must be
  // non-null for the addView below.
  View root = inflater.inflate(R.layout.frame_leica_04_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrameLeica04LayoutBinding bind(@NonNull View rootView) {
  int id;
  // id is reassigned right before each lookup, so the error path below reports exactly the
  // resource that was absent; checks stop at the first null.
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

    // Reached only when all four lookups succeed; the cast fails if the root is not a FrameLayout.
    return new FrameLeica04LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
        photoIv, photoLogoIv);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message carries the readable resource name, not the raw integer id.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
