/*
 * Binds the fourteen required views of the frame_classic_11_layout resource to typed final fields,
 * including paired photoData and photoLabel text views for aperture, exposure, focal and ISO.
 * Callers get an instance from an inflate overload, which inflates the layout and passes its root
 * to bind, or they call bind directly on a root already inflated. bind checks each ID in a fixed
 * order and calls the private constructor only once every lookup has returned a view. The first
 * lookup that returns null ends the search with a NullPointerException naming that ID. After
 * construction the fields never change.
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

public final class FrameClassic11LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * frame_bottom_layout is a FrameLayout here, while the 09 binding looks the same ID up as a
   * LinearLayout; each binding must match the type in its own layout.
   */
  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final LinearLayout frameParamsLayout;

  /**
   * The photoData and photoLabel fields come in matching pairs for the same four suffixes. Both
   * members of each pair are required, so removing either from the layout makes bind throw.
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

  /**
   * Typed as RefSizeImageView from the app's view package rather than ImageView, so the view under
   * photo_logo_iv must be that class or a subclass.
   */
  @NonNull
  public final RefSizeImageView photoLogoIv;

  /**
   * Parameter order follows the alphabetical ID order used in bind. Because many parameters share
   * the TextView type, swapping two in a call would still compile and would bind the wrong views
   * to the fields.
   */
  private FrameClassic11LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull LinearLayout frameParamsLayout, @NonNull TextView photoDataApertureTv,
      @NonNull TextView photoDataExposureTv, @NonNull TextView photoDataFocalTv,
      @NonNull TextView photoDataIsoTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLabelApertureTv,
      @NonNull TextView photoLabelExposureTv, @NonNull TextView photoLabelFocalTv,
      @NonNull TextView photoLabelIsoTv, @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic11LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic11LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the root is added to parent here,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.frame_classic_11_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FrameClassic11LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so on a break the code after the block
      // knows which view was absent. For example, with only photo_label_iso_tv missing, the first
      // twelve lookups succeed, the thirteenth breaks, photo_logo_iv is never tried, and the
      // message names photo_label_iso_tv.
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
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the cast of rootView
      // throws ClassCastException if the root is not a FrameLayout.
      return new FrameClassic11LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, frameParamsLayout, photoDataApertureTv, photoDataExposureTv,
          photoDataFocalTv, photoDataIsoTv, photoDeviceTv, photoIv, photoLabelApertureTv,
          photoLabelExposureTv, photoLabelFocalTv, photoLabelIsoTv, photoLogoIv);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    // A missing view reaches callers as this NullPointerException, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
