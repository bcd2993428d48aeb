/*
 * Turns one layout into an object whose seven public fields are its typed child views. Both
 * inflate methods build the tree from R.layout.frame_more_04_layout and hand its root to bind.
 * bind resolves every child by id before it calls the private constructor, so an instance exists
 * only when all seven views were found.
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

public final class FrameMore04LayoutBinding implements ViewBinding {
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

  private FrameMore04LayoutBinding(@NonNull FrameLayout rootView,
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
  public static FrameMore04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameMore04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new layout root rather than the parent,
    // and a non-null parent is used only to build the root's layout parameters; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.frame_more_04_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameMore04LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching and breaks out of this labelled block at
    // the first null, so id names the missing view; if photo_iv were absent, the four layout
    // lookups would succeed, id would stay R.id.photo_iv, and the code after the block would
    // report it.
    missingId: {
      id = R.id.frame_bottom_layout;
      // findChildViewById searches beneath rootView, and the result is cast to FrameLayout on
      // assignment, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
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

      return new FrameMore04LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
          frameParamsLayout, framePhotoLayout, photoIv, photoLogoIv, photoParamsTv);
    }
    // Converts the stored integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
