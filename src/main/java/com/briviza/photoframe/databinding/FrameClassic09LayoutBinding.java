/*
 * Binds the views of the frame_classic_09_layout resource to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each required child by ID in a fixed order and calls the private
 * constructor only when all ten are found; otherwise it throws, naming the first ID it could not
 * find. Instances do not change after construction, and getRoot returns the FrameLayout that all
 * the other views sit under.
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

public final class FrameClassic09LayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; it is the same view passed
   * to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final LinearLayout frameTppLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  /**
   * Declared as RoundedImageView, so the view under photo_iv must be of that type or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final ImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  private FrameClassic09LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull LinearLayout frameTppLayout, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoLatTv, @NonNull ImageView photoLogoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameTppLayout = frameTppLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic09LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic09LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent is passed only
    // so the inflater can create layout params for the root, and attaching is done below with
    // addView. As a result, attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.frame_classic_09_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child ID is missing, bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FrameClassic09LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, and id holds the last ID tried. So when two views
      // are missing, e.g. photo_date_tv and photo_lat_tv, the error names photo_date_tv, the one
      // checked first.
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
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_tpp_layout;
      LinearLayout frameTppLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameTppLayout == null) {
        break missingId;
      }

      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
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
      ImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all ten
      // children were found.
      return new FrameClassic09LayoutBinding((FrameLayout) rootView, dividerView, frameBottomLayout,
          frameMainLayout, frameTppLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv,
          photoLogoIv, photoParamsTv);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
