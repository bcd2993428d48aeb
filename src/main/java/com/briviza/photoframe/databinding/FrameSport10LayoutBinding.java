/*
 * Gives typed access to frame_sport_10_layout, whose FrameLayout root must contain seven children
 * with the IDs looked up below. Both inflate overloads inflate the resource and finish in bind,
 * and bind is the only route to the private constructor. Lookups run in a fixed order and the
 * first absent ID ends binding with a NullPointerException carrying its resource name.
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

/**
 * A view binding class for the XML layout {@link R.layout#frame_sport_10_layout frame_sport_10_layout.xml}.
 */
public final class FrameSport10LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout in this layout, whereas frame_main_layout is a FrameLayout; a view of another
   * type under either ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  /**
   * This layout has a latitude text view but no params text view.
   */
  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  private FrameSport10LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSport10LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSport10LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout's root and not parent; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.frame_sport_10_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the FrameLayout root of this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FrameSport10LayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID, so a break leaves it naming the missing view. If
    // photo_date_tv and photo_lat_tv are both absent, the message names photo_date_tv because it
    // is checked earlier.
    int id;
    missingId: {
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
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // Runs only once all seven views were found.
      return new FrameSport10LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv, photoLogoIv);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
