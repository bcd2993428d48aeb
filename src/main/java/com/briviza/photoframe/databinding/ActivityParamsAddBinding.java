/*
 * Binds the activity_params_add layout, whose root is a LinearLayout, to 24 typed child views:
 * nine LinearLayout and TextView pairs, three ImageViews, one RoundedImageView and two standalone
 * TextViews. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up every id in a fixed sequence and
 * constructs the binding only once all 24 are found, so a caller never receives a partly filled
 * instance. Otherwise it throws, naming the first absent id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

/**
 * Holds no state beyond the final view references captured at construction. Because the
 * constructor is private, instances come only from bind.
 */
public final class ActivityParamsAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Each of the nine ...Layout fields is a LinearLayout paired with a ...Tv TextView that shares
   * its prefix. bind resolves the two from separate ids, so both must exist in the layout.
   */
  @NonNull
  public final LinearLayout paramsCameraApertureLayout;

  @NonNull
  public final TextView paramsCameraApertureTv;

  @NonNull
  public final LinearLayout paramsCameraExposureLayout;

  @NonNull
  public final TextView paramsCameraExposureTv;

  @NonNull
  public final LinearLayout paramsCameraFocalLayout;

  @NonNull
  public final TextView paramsCameraFocalTv;

  @NonNull
  public final LinearLayout paramsCameraIsoLayout;

  @NonNull
  public final TextView paramsCameraIsoTv;

  @NonNull
  public final LinearLayout paramsCameraNameLayout;

  @NonNull
  public final TextView paramsCameraNameTv;

  @NonNull
  public final ImageView paramsHeaderDeleteIv;

  @NonNull
  public final LinearLayout paramsLatLayout;

  @NonNull
  public final TextView paramsLatTv;

  @NonNull
  public final ImageView paramsLogoIv;

  @NonNull
  public final LinearLayout paramsLonLayout;

  @NonNull
  public final TextView paramsLonTv;

  @NonNull
  public final LinearLayout paramsTitleLayout;

  @NonNull
  public final TextView paramsTitleTv;

  /**
   * Typed as RoundedImageView from the roundedimageview library. The assignment in bind casts the
   * found view to this class, so a plain ImageView under this id throws ClassCastException instead
   * of breaking out.
   */
  @NonNull
  public final RoundedImageView paramsUserHeaderIv;

  @NonNull
  public final LinearLayout paramsUserNameLayout;

  @NonNull
  public final TextView paramsUserNameTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores references. Arguments arrive in the same order that bind resolves them, and none
   * is null, because bind leaves before reaching here if any lookup fails.
   */
  private ActivityParamsAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout paramsCameraApertureLayout,
      @NonNull TextView paramsCameraApertureTv, @NonNull LinearLayout paramsCameraExposureLayout,
      @NonNull TextView paramsCameraExposureTv, @NonNull LinearLayout paramsCameraFocalLayout,
      @NonNull TextView paramsCameraFocalTv, @NonNull LinearLayout paramsCameraIsoLayout,
      @NonNull TextView paramsCameraIsoTv, @NonNull LinearLayout paramsCameraNameLayout,
      @NonNull TextView paramsCameraNameTv, @NonNull ImageView paramsHeaderDeleteIv,
      @NonNull LinearLayout paramsLatLayout, @NonNull TextView paramsLatTv,
      @NonNull ImageView paramsLogoIv, @NonNull LinearLayout paramsLonLayout,
      @NonNull TextView paramsLonTv, @NonNull LinearLayout paramsTitleLayout,
      @NonNull TextView paramsTitleTv, @NonNull RoundedImageView paramsUserHeaderIv,
      @NonNull LinearLayout paramsUserNameLayout, @NonNull TextView paramsUserNameTv,
      @NonNull TextView saveTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.paramsCameraApertureLayout = paramsCameraApertureLayout;
    this.paramsCameraApertureTv = paramsCameraApertureTv;
    this.paramsCameraExposureLayout = paramsCameraExposureLayout;
    this.paramsCameraExposureTv = paramsCameraExposureTv;
    this.paramsCameraFocalLayout = paramsCameraFocalLayout;
    this.paramsCameraFocalTv = paramsCameraFocalTv;
    this.paramsCameraIsoLayout = paramsCameraIsoLayout;
    this.paramsCameraIsoTv = paramsCameraIsoTv;
    this.paramsCameraNameLayout = paramsCameraNameLayout;
    this.paramsCameraNameTv = paramsCameraNameTv;
    this.paramsHeaderDeleteIv = paramsHeaderDeleteIv;
    this.paramsLatLayout = paramsLatLayout;
    this.paramsLatTv = paramsLatTv;
    this.paramsLogoIv = paramsLogoIv;
    this.paramsLonLayout = paramsLonLayout;
    this.paramsLonTv = paramsLonTv;
    this.paramsTitleLayout = paramsTitleLayout;
    this.paramsTitleTv = paramsTitleTv;
    this.paramsUserHeaderIv = paramsUserHeaderIv;
    this.paramsUserNameLayout = paramsUserNameLayout;
    this.paramsUserNameTv = paramsUserNameTv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityParamsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParamsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach. parent, if given,
    // only supplies layout parameters to the root, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_params_add, parent, false);
    // With attachToParent true, a null parent fails with NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * The labeled block gives all 24 null checks one shared exit to the throw below. Control never
   * falls out of the block's end, because its last statement returns.
   */
  @NonNull
  public static ActivityParamsAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's declared type. An id on a view of another class therefore fails with
      // ClassCastException rather than yielding null.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.params_camera_aperture_layout;
      LinearLayout paramsCameraApertureLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraApertureLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_aperture_tv;
      TextView paramsCameraApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraApertureTv == null) {
        break missingId;
      }

      id = R.id.params_camera_exposure_layout;
      LinearLayout paramsCameraExposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraExposureLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_exposure_tv;
      TextView paramsCameraExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraExposureTv == null) {
        break missingId;
      }

      id = R.id.params_camera_focal_layout;
      LinearLayout paramsCameraFocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraFocalLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_focal_tv;
      TextView paramsCameraFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraFocalTv == null) {
        break missingId;
      }

      id = R.id.params_camera_iso_layout;
      LinearLayout paramsCameraIsoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraIsoLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_iso_tv;
      TextView paramsCameraIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraIsoTv == null) {
        break missingId;
      }

      id = R.id.params_camera_name_layout;
      LinearLayout paramsCameraNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraNameLayout == null) {
        break missingId;
      }

      id = R.id.params_camera_name_tv;
      TextView paramsCameraNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsCameraNameTv == null) {
        break missingId;
      }

      id = R.id.params_header_delete_iv;
      ImageView paramsHeaderDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsHeaderDeleteIv == null) {
        break missingId;
      }

      id = R.id.params_lat_layout;
      LinearLayout paramsLatLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsLatLayout == null) {
        break missingId;
      }

      id = R.id.params_lat_tv;
      TextView paramsLatTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLatTv == null) {
        break missingId;
      }

      id = R.id.params_logo_iv;
      ImageView paramsLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLogoIv == null) {
        break missingId;
      }

      id = R.id.params_lon_layout;
      LinearLayout paramsLonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsLonLayout == null) {
        break missingId;
      }

      id = R.id.params_lon_tv;
      TextView paramsLonTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLonTv == null) {
        break missingId;
      }

      id = R.id.params_title_layout;
      LinearLayout paramsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsTitleLayout == null) {
        break missingId;
      }

      id = R.id.params_title_tv;
      TextView paramsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsTitleTv == null) {
        break missingId;
      }

      id = R.id.params_user_header_iv;
      RoundedImageView paramsUserHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserHeaderIv == null) {
        break missingId;
      }

      id = R.id.params_user_name_layout;
      LinearLayout paramsUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserNameLayout == null) {
        break missingId;
      }

      id = R.id.params_user_name_tv;
      TextView paramsUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsUserNameTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. bind accepts any View, so
      // a tree with a different root type can pass every lookup and then throw ClassCastException
      // here.
      return new ActivityParamsAddBinding((LinearLayout) rootView, backIv,
          paramsCameraApertureLayout, paramsCameraApertureTv, paramsCameraExposureLayout,
          paramsCameraExposureTv, paramsCameraFocalLayout, paramsCameraFocalTv,
          paramsCameraIsoLayout, paramsCameraIsoTv, paramsCameraNameLayout, paramsCameraNameTv,
          paramsHeaderDeleteIv, paramsLatLayout, paramsLatTv, paramsLogoIv, paramsLonLayout,
          paramsLonTv, paramsTitleLayout, paramsTitleTv, paramsUserHeaderIv, paramsUserNameLayout,
          paramsUserNameTv, saveTv, titleTv);
    }
    // Worked case: suppose back_iv through params_camera_aperture_tv all resolve but
    // params_camera_exposure_layout does not. Then id holds R.id.params_camera_exposure_layout
    // when the block exits, and getResourceName turns it into the package-qualified name that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true on every path that
    // completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
