/*
 * Wraps the inflated frame_classic_28 layout so callers reach its root FrameLayout and sixteen
 * named children through typed fields. The children are three divider views, four parameter value
 * TextViews with four matching label TextViews, a params LinearLayout, the rounded photo view, a
 * sticker ImageView and the bottom and main containers. Both inflate overloads build the tree and
 * pass it to bind. bind resolves each child by ID in a fixed order and either returns a fully
 * populated holder or throws naming the first absent ID.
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

public final class FrameClassic28LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three divider fields are typed as plain View, so their lookups accept any view class
   * carrying these IDs.
   */
  @NonNull
  public final View dividerAeView;

  @NonNull
  public final View dividerImView;

  @NonNull
  public final View dividerMaView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  /**
   * Value fields and label fields come in pairs for aperture, exposure, focal and iso. Each pair
   * is bound to separate IDs, so a layout must define both members of every pair.
   */
  @NonNull
  public final TextView paramsApertureTv;

  @NonNull
  public final TextView paramsExposureTv;

  @NonNull
  public final TextView paramsFocalTv;

  @NonNull
  public final TextView paramsIsoTv;

  @NonNull
  public final TextView paramsLabelApertureTv;

  @NonNull
  public final TextView paramsLabelExposureTv;

  @NonNull
  public final TextView paramsLabelFocalTv;

  @NonNull
  public final TextView paramsLabelIsoTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final LinearLayout photoParamsLayout;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind. Swapping two same-typed
   * TextView arguments here would compile but bind values to the wrong fields.
   */
  private FrameClassic28LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerAeView, @NonNull View dividerImView, @NonNull View dividerMaView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView paramsApertureTv, @NonNull TextView paramsExposureTv,
      @NonNull TextView paramsFocalTv, @NonNull TextView paramsIsoTv,
      @NonNull TextView paramsLabelApertureTv, @NonNull TextView paramsLabelExposureTv,
      @NonNull TextView paramsLabelFocalTv, @NonNull TextView paramsLabelIsoTv,
      @NonNull RoundedImageView photoIv, @NonNull LinearLayout photoParamsLayout,
      @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.dividerAeView = dividerAeView;
    this.dividerImView = dividerImView;
    this.dividerMaView = dividerMaView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.paramsApertureTv = paramsApertureTv;
    this.paramsExposureTv = paramsExposureTv;
    this.paramsFocalTv = paramsFocalTv;
    this.paramsIsoTv = paramsIsoTv;
    this.paramsLabelApertureTv = paramsLabelApertureTv;
    this.paramsLabelExposureTv = paramsLabelExposureTv;
    this.paramsLabelFocalTv = paramsLabelFocalTv;
    this.paramsLabelIsoTv = paramsLabelIsoTv;
    this.photoIv = photoIv;
    this.photoParamsLayout = photoParamsLayout;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic28LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic28LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root rather than the parent. The
    // parent only lends its layout params. attachToParent true then requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.frame_classic_28_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic28LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched for, so a break carries the first missing
    // view's ID to the message code below the block.
    missingId: {
      id = R.id.divider_ae_view;
      View dividerAeView = ViewBindings.findChildViewById(rootView, id);
      if (dividerAeView == null) {
        break missingId;
      }

      id = R.id.divider_im_view;
      View dividerImView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImView == null) {
        break missingId;
      }

      id = R.id.divider_ma_view;
      View dividerMaView = ViewBindings.findChildViewById(rootView, id);
      if (dividerMaView == null) {
        break missingId;
      }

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

      // The four value TextViews are looked up before the four labels. A layout missing both a
      // value and a label is therefore reported by the value's ID.
      id = R.id.params_aperture_tv;
      TextView paramsApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsApertureTv == null) {
        break missingId;
      }

      id = R.id.params_exposure_tv;
      TextView paramsExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsExposureTv == null) {
        break missingId;
      }

      id = R.id.params_focal_tv;
      TextView paramsFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsFocalTv == null) {
        break missingId;
      }

      id = R.id.params_iso_tv;
      TextView paramsIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsIsoTv == null) {
        break missingId;
      }

      id = R.id.params_label_aperture_tv;
      TextView paramsLabelApertureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLabelApertureTv == null) {
        break missingId;
      }

      id = R.id.params_label_exposure_tv;
      TextView paramsLabelExposureTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLabelExposureTv == null) {
        break missingId;
      }

      id = R.id.params_label_focal_tv;
      TextView paramsLabelFocalTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLabelFocalTv == null) {
        break missingId;
      }

      id = R.id.params_label_iso_tv;
      TextView paramsLabelIsoTv = ViewBindings.findChildViewById(rootView, id);
      if (paramsLabelIsoTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // For example, if photo_params_layout is absent, the fourteen lookups before it succeed and
      // the fifteenth breaks with id set to this ID. The sticker lookup is never reached.
      id = R.id.photo_params_layout;
      LinearLayout photoParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsLayout == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The cast also requires the
      // bound tree's top view to be a FrameLayout, else ClassCastException.
      return new FrameClassic28LayoutBinding((FrameLayout) rootView, dividerAeView, dividerImView,
          dividerMaView, frameBottomLayout, frameMainLayout, paramsApertureTv, paramsExposureTv,
          paramsFocalTv, paramsIsoTv, paramsLabelApertureTv, paramsLabelExposureTv,
          paramsLabelFocalTv, paramsLabelIsoTv, photoIv, photoParamsLayout, photoStickerIv);
    }
    // getResourceName converts the numeric ID into its qualified resource name, which the message
    // shows instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
