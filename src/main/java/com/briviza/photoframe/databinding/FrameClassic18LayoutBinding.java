/*
 * Binds the views of R.layout.frame_classic_18_layout to typed public fields so callers can reach
 * the photo and its text views without doing their own lookups. A caller either inflates the
 * layout, which passes the new root to bind, or calls bind on a root it already holds. bind looks
 * up nine required children by id in a fixed order. It builds the object only when all nine are
 * found, so every field is non-null for the life of the binding.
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

/**
 * Instances come only from bind, because the constructor is private; the fields are final and are
 * never reassigned.
 */
public final class FrameClassic18LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final LinearLayout photoParamsLayout;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final TextView photoTimeTv;

  private FrameClassic18LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoLatTv, @NonNull LinearLayout photoParamsLayout,
      @NonNull TextView photoParamsTv, @NonNull TextView photoTimeTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoParamsLayout = photoParamsLayout;
    this.photoParamsTv = photoParamsTv;
    this.photoTimeTv = photoTimeTv;
  }

  /**
   * Returns the layout's own root FrameLayout, not any parent it was attached to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic18LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FrameClassic18LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent but still return
    // the inflated root. With true it would return parent, which bind could not use as this
    // layout's root.
    View root = inflater.inflate(R.layout.frame_classic_18_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated XML lacks a required id, so a renamed view fails here rather
    // than later.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all nine ids below.
   */
  @NonNull
  public static FrameClassic18LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.photo_lat_tv;
      TextView photoLatTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLatTv == null) {
        break missingId;
      }

      id = R.id.photo_params_layout;
      LinearLayout photoParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsLayout == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      id = R.id.photo_time_tv;
      TextView photoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, even after every
      // child was found.
      return new FrameClassic18LayoutBinding((FrameLayout) rootView, dividerView,
          frameBottomLayout, frameMainLayout, photoDateTv, photoIv, photoLatTv, photoParamsLayout,
          photoParamsTv, photoTimeTv);
    }
    // Reached only by a break, so id holds the first missing view in lookup order. If photo_iv and
    // photo_time_tv were both absent, photo_iv is named, because it is checked fifth and
    // photo_time_tv ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
