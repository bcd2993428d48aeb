/*
 * Binds the views of the fragment_main_camera layout to typed final fields, so callers reach each
 * control without their own findViewById calls. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up twenty-one child views by id in a fixed order and builds the binding
 * only when every one is found; otherwise it throws, naming the first id it could not find.
 * getRoot returns the layout's root as a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.CameraGridLineView;
import com.briviza.photoframe.view.GlCameraView;

public final class FragmentMainCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomBarLayout;

  @NonNull
  public final GlCameraView cameraPreviewView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final ImageView delayIv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final CameraGridLineView gridLineView;

  @NonNull
  public final ImageView guidelineIv;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final FrameLayout previewHostLayout;

  @NonNull
  public final ImageView ratioIv;

  @NonNull
  public final ImageView shootIv;

  @NonNull
  public final ImageView switchLensIv;

  @NonNull
  public final FrameLayout templatePanelLayout;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView zoom05Tv;

  @NonNull
  public final TextView zoom10Tv;

  @NonNull
  public final TextView zoom20Tv;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * Private, so the only instances are those bind creates after finding every view in one tree;
   * the constructor stores the references without checking them.
   */
  private FragmentMainCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout bottomBarLayout, @NonNull GlCameraView cameraPreviewView,
      @NonNull TextView countdownTv, @NonNull ImageView delayIv, @NonNull ImageView flashIv,
      @NonNull CameraGridLineView gridLineView, @NonNull ImageView guidelineIv,
      @NonNull ImageView modelIv, @NonNull ImageView optionIv, @NonNull CardView previewCard,
      @NonNull FrameLayout previewHostLayout, @NonNull ImageView ratioIv, @NonNull ImageView shootIv,
      @NonNull ImageView switchLensIv, @NonNull FrameLayout templatePanelLayout,
      @NonNull LinearLayout topBarLayout, @NonNull TextView zoom05Tv, @NonNull TextView zoom10Tv,
      @NonNull TextView zoom20Tv, @NonNull LinearLayout zoomLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBarLayout = bottomBarLayout;
    this.cameraPreviewView = cameraPreviewView;
    this.countdownTv = countdownTv;
    this.delayIv = delayIv;
    this.flashIv = flashIv;
    this.gridLineView = gridLineView;
    this.guidelineIv = guidelineIv;
    this.modelIv = modelIv;
    this.optionIv = optionIv;
    this.previewCard = previewCard;
    this.previewHostLayout = previewHostLayout;
    this.ratioIv = ratioIv;
    this.shootIv = shootIv;
    this.switchLensIv = switchLensIv;
    this.templatePanelLayout = templatePanelLayout;
    this.topBarLayout = topBarLayout;
    this.zoom05Tv = zoom05Tv;
    this.zoom10Tv = zoom10Tv;
    this.zoom20Tv = zoom20Tv;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place the returned root into the hierarchy itself.
   */
  @NonNull
  public static FragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params of the parent's
    // type for the root without adding it, and the add happens explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCameraBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, control leaves the labeled block with id
    // still set to that failing id, which the error message then uses.
    int id;
    // Each break missingId skips the return and falls through to the throw, so only a full run of
    // all twenty-one lookups reaches the constructor.
    missingId: {
      // Lookups run in the order of the constructor's parameters; if several ids are absent, the
      // first one in this sequence is the one reported.
      id = R.id.back_iv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id. The result is assigned to the declared type
      // through a generic cast, so a view of another class fails here with a ClassCastException
      // rather than yielding null.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      FrameLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.camera_preview_view;
      GlCameraView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.delay_iv;
      ImageView delayIv = ViewBindings.findChildViewById(rootView, id);
      if (delayIv == null) {
        break missingId;
      }

      id = R.id.flash_iv;
      ImageView flashIv = ViewBindings.findChildViewById(rootView, id);
      if (flashIv == null) {
        break missingId;
      }

      id = R.id.grid_line_view;
      CameraGridLineView gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      id = R.id.guideline_iv;
      ImageView guidelineIv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIv == null) {
        break missingId;
      }

      id = R.id.model_iv;
      ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.preview_card;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_host_layout;
      FrameLayout previewHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewHostLayout == null) {
        break missingId;
      }

      id = R.id.ratio_iv;
      ImageView ratioIv = ViewBindings.findChildViewById(rootView, id);
      if (ratioIv == null) {
        break missingId;
      }

      id = R.id.shoot_iv;
      ImageView shootIv = ViewBindings.findChildViewById(rootView, id);
      if (shootIv == null) {
        break missingId;
      }

      id = R.id.switch_lens_iv;
      ImageView switchLensIv = ViewBindings.findChildViewById(rootView, id);
      if (switchLensIv == null) {
        break missingId;
      }

      id = R.id.template_panel_layout;
      FrameLayout templatePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (templatePanelLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.zoom_05_tv;
      TextView zoom05Tv = ViewBindings.findChildViewById(rootView, id);
      if (zoom05Tv == null) {
        break missingId;
      }

      id = R.id.zoom_10_tv;
      TextView zoom10Tv = ViewBindings.findChildViewById(rootView, id);
      if (zoom10Tv == null) {
        break missingId;
      }

      id = R.id.zoom_20_tv;
      TextView zoom20Tv = ViewBindings.findChildViewById(rootView, id);
      if (zoom20Tv == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException even when all children were found.
      return new FragmentMainCameraBinding((ConstraintLayout) rootView, backIv, bottomBarLayout,
          cameraPreviewView, countdownTv, delayIv, flashIv, gridLineView, guidelineIv, modelIv,
          optionIv, previewCard, previewHostLayout, ratioIv, shootIv, switchLensIv,
          templatePanelLayout, topBarLayout, zoom05Tv, zoom10Tv, zoom20Tv, zoomLayout);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry; for
    // example, if only zoom_layout is absent, all twenty earlier lookups pass and the message ends
    // in id/zoom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
