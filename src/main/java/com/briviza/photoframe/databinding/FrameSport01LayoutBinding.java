/*
 * Binds the children of the frame_sport_01_layout resource to final typed fields, so callers reach
 * each view without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up eight required children by id in alphabetical order of id name. An
 * instance exists only when every lookup succeeds, so no public field is ever null, and the root
 * stays private behind getRoot.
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

public final class FrameSport01LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.frame_bottom_layout; the layout must declare it as a LinearLayout or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  /**
   * Must be the makeramen RoundedImageView or a subclass in the layout, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameSport01LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull TextView photoParamsTv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoParamsTv = photoParamsTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSport01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSport01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the layout root; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.frame_sport_01_layout, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSport01LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id that failed; later views are not
    // checked, so only the first missing one is reported.
    missingId: {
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

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FrameSport01LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv, photoParamsTv,
          photoStickerIv);
    }
    // Example: with only photo_date_tv absent, two lookups succeed, the third breaks with id =
    // R.id.photo_date_tv, and the message ends with a name of the form package:id/photo_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
