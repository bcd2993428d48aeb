/*
 * Wraps the inflated frame_classic_24 layout so callers reach its root FrameLayout, main
 * LinearLayout and rounded photo view through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * by ID and builds the holder only when both are present. Callers can also use bind directly on a
 * tree inflated elsewhere.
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

public final class FrameClassic24LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoIv;

  private FrameClassic24LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameMainLayout, @NonNull RoundedImageView photoIv) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic24LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic24LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_classic_24_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic24LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so breaking out of this block lets the code below
    // name the first view that was not found.
    missingId: {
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

      return new FrameClassic24LayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
