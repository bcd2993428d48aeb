/*
 * Gives typed access to seven named child views of frame_sign_03_layout, whose root is a
 * FrameLayout. Inflation goes through inflate into bind, which finds each child by id in a fixed
 * order and constructs the binding only after all are present. The first id that cannot be found
 * is resolved to its resource name and thrown as a NullPointerException.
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

public final class FrameSign03LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final FrameLayout framePhotoLayout;

  @NonNull
  public final RoundedImageView photoHeaderIv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final TextView photoSignTv;

  private FrameSign03LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull RoundedImageView photoHeaderIv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoParamsTv,
      @NonNull TextView photoSignTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoHeaderIv = photoHeaderIv;
    this.photoIv = photoIv;
    this.photoParamsTv = photoParamsTv;
    this.photoSignTv = photoSignTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSign03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSign03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_sign_03_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, carrying the layout params the inflater derived
      // from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSign03LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      // The lookup searches the children of rootView, and its result is cast to FrameLayout on
      // assignment, so the id must belong to a FrameLayout in this layout or the line throws
      // ClassCastException.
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

      id = R.id.photo_header_iv;
      RoundedImageView photoHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      // Every argument has passed its null check, matching the @NonNull contract of the private
      // constructor; rootView is cast because getRoot promises a FrameLayout.
      return new FrameSign03LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoHeaderIv, photoIv, photoParamsTv, photoSignTv);
    }
    // id still holds the value set just before the failed search, so the message names exactly
    // that view, for example ending in id/photo_sign_tv when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
