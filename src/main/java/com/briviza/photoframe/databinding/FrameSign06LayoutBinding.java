/*
 * Binds the views of the frame_sign_06_layout resource to typed fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated tree can call bind directly. bind looks up five children by id in a fixed order
 * and stops at the first one that is absent. In that case it throws, so a returned object always
 * holds every child together with its root. The fields are final and are set once, in a private
 * constructor that only bind calls.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class FrameSign06LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final ImageView photoCopyrightIv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoSignTv;

  private FrameSign06LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull ImageView photoCopyrightIv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoSignTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoCopyrightIv = photoCopyrightIv;
    this.photoIv = photoIv;
    this.photoSignTv = photoSignTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSign06LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so whoever adds it
    // somewhere has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSign06LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is always left false here and done by hand below, so attachToParent set to true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.frame_sign_06_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSign06LayoutBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      // The search covers the views under rootView. A view with this id whose type is not
      // FrameLayout fails with a ClassCastException at this assignment, not with the missing-view
      // error.
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_copyright_iv;
      ImageView photoCopyrightIv = ViewBindings.findChildViewById(rootView, id);
      if (photoCopyrightIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast still fails if the view handed to
      // bind is not a FrameLayout.
      return new FrameSign06LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoCopyrightIv, photoIv, photoSignTv);
    }
    // For example, if frame_main_layout is absent, id still holds that id when the break leaves
    // the block, so its full package:type/name is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
