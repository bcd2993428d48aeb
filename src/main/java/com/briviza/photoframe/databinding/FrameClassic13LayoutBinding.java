/*
 * Wraps one inflated frame layout and exposes its root and sixteen child views as typed final
 * fields, so callers can reach them without their own lookups. Both inflate overloads end in bind.
 * bind finds each child by id below the given root, stops at the first one that is absent, and
 * only after all are found calls the private constructor. Once built, an instance holds fixed
 * references and no other state. Renaming or retyping a view in the layout resource therefore
 * needs the matching lookup and field type changed here.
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

public final class FrameClassic13LayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final LinearLayout frameParamsLayout;

  /**
   * The four photoData fields and the four photoLabel fields are eight separate views. bind
   * requires every one of them, so a layout that drops even one label view fails to bind.
   */
  @NonNull
  public final TextView photoDataApertureTv;

  @NonNull
  public final TextView photoDataExposureTv;

  @NonNull
  public final TextView photoDataFocalTv;

  @NonNull
  public final TextView photoDataIsoTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLabelApertureTv;

  @NonNull
  public final TextView photoLabelExposureTv;

  @NonNull
  public final TextView photoLabelFocalTv;

  @NonNull
  public final TextView photoLabelIsoTv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final LinearLayout photoParamsLayout;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   * The constructor itself checks nothing.
   */
  private FrameClassic13LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull LinearLayout frameParamsLayout, @NonNull TextView photoDataApertureTv,
      @NonNull TextView photoDataExposureTv, @NonNull TextView photoDataFocalTv,
      @NonNull TextView photoDataIsoTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLabelApertureTv,
      @NonNull TextView photoLabelExposureTv, @NonNull TextView photoLabelFocalTv,
      @NonNull TextView photoLabelIsoTv, @NonNull RefSizeImageView photoLogoIv,
      @NonNull LinearLayout photoParamsLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.frameParamsLayout = frameParamsLayout;
    this.photoDataApertureTv = photoDataApertureTv;
    this.photoDataExposureTv = photoDataExposureTv;
    this.photoDataFocalTv = photoDataFocalTv;
    this.photoDataIsoTv = photoDataIsoTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLabelApertureTv = photoLabelApertureTv;
    this.photoLabelExposureTv = photoLabelExposureTv;
    this.photoLabelFocalTv = photoLabelFocalTv;
    this.photoLabelIsoTv = photoLabelIsoTv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsLayout = photoParamsLayout;
  }

  /**
   * Returns the FrameLayout passed to bind. When the instance was built through inflate, that is
   * the inflated layout's top view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the resource are not built for any
   * container. Attaching the root is left to the caller.
   */
  @NonNull
  public static FrameClassic13LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FrameClassic13LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent. parent is still supplied so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.frame_classic_13_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FrameClassic13LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's resource id,
    // which skips the return. Lookups run in field order, so a layout lacking both photo_iv and
    // photo_logo_iv reports photo_iv, the earlier one.
    missingId: {
      id = R.id.divider_view;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      // The result is cast to the declared local type on assignment. A view that has this id but
      // another class throws ClassCastException here instead of being reported missing.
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

      id = R.id.photo_data_aperture_tv;
      TextView photoDataApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataApertureTv == null) {
        break missingId;
      }

      id = R.id.photo_data_exposure_tv;
      TextView photoDataExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataExposureTv == null) {
        break missingId;
      }

      id = R.id.photo_data_focal_tv;
      TextView photoDataFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataFocalTv == null) {
        break missingId;
      }

      id = R.id.photo_data_iso_tv;
      TextView photoDataIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDataIsoTv == null) {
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

      id = R.id.photo_label_aperture_tv;
      TextView photoLabelApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelApertureTv == null) {
        break missingId;
      }

      id = R.id.photo_label_exposure_tv;
      TextView photoLabelExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelExposureTv == null) {
        break missingId;
      }

      id = R.id.photo_label_focal_tv;
      TextView photoLabelFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelFocalTv == null) {
        break missingId;
      }

      id = R.id.photo_label_iso_tv;
      TextView photoLabelIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLabelIsoTv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      // The layout must use the app's RefSizeImageView class under this id. A plain image view
      // there fails the cast.
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_layout;
      LinearLayout photoParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsLayout == null) {
        break missingId;
      }

      // Several consecutive parameters share the type TextView, so the argument order has to
      // follow the constructor's parameter order by hand. Swapping two of them would still
      // compile.
      return new FrameClassic13LayoutBinding((FrameLayout) rootView, dividerView, frameBottomLayout,
          frameMainLayout, frameParamsLayout, photoDataApertureTv, photoDataExposureTv,
          photoDataFocalTv, photoDataIsoTv, photoDeviceTv, photoIv, photoLabelApertureTv,
          photoLabelExposureTv, photoLabelFocalTv, photoLabelIsoTv, photoLogoIv, photoParamsLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
