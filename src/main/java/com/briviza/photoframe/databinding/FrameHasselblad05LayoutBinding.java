/*
 * Binds one frame layout that holds a TextView, photo_lat_tv, where the 03 and 04 bindings have
 * photo_params_tv. inflate builds the tree, using the optional parent only for layout params. bind
 * then looks up five ids in order and builds the binding only if each resolves to a view of the
 * expected class. Either failure stops binding: an absent view throws NullPointerException naming
 * the id, and a class mismatch throws ClassCastException.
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

public final class FrameHasselblad05LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoIv;

  /**
   * Checked fourth, before photo_logo_iv, which matches its place in the constructor's parameter
   * list.
   */
  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  private FrameHasselblad05LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
  }

  /**
   * Returns the view bind received, so this is the view to add to a hierarchy when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameHasselblad05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameHasselblad05LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through the inflater, means the return value is the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.frame_hasselblad_05_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameHasselblad05LayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.photo_lat_tv;
      TextView photoLatTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLatTv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // The rootView cast fails with ClassCastException if the layout's root is not a FrameLayout,
      // even though all five children were found.
      return new FrameHasselblad05LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoIv, photoLatTv, photoLogoIv);
    }
    // For a missing photo_lat_tv the message ends in "com.briviza.photoframe:id/photo_lat_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
