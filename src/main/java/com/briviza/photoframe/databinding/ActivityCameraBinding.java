/*
 * Wraps the views of the activity_camera layout so callers get typed references instead of
 * repeated id lookups. Both inflate overloads inflate that layout and hand its root to bind, which
 * looks up each required child by id in a fixed order. Only when every child is present does bind
 * pass them, with the root, to the private constructor. The resulting object is immutable, since
 * every public field is final and set once. A layout lacking any listed id makes bind throw rather
 * than return a partial binding.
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
import com.briviza.photoframe.view.PinchInterceptFrameLayout;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomBarLayout;

  /**
   * Typed as the app's own view class, so the layout must declare exactly that class, or a
   * subclass, at camera_preview_view; a different widget there makes the assignment in bind fail
   * with ClassCastException.
   */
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
  public final View maskView;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final View orientationMaskView;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final PinchInterceptFrameLayout previewHostLayout;

  @NonNull
  public final FrameLayout previewOverlayLayer;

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

  /**
   * The three zoom text views come from zoom_05_tv, zoom_10_tv and zoom_20_tv respectively, and
   * all three must exist for bind to succeed.
   */
  @NonNull
  public final TextView zoom05Tv;

  @NonNull
  public final TextView zoom10Tv;

  @NonNull
  public final TextView zoom20Tv;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * Private so that bind is the only way to build a binding; since bind calls it only after every
   * lookup returned non-null, each field set here is non-null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout bottomBarLayout, @NonNull GlCameraView cameraPreviewView,
      @NonNull TextView countdownTv, @NonNull ImageView delayIv, @NonNull ImageView flashIv,
      @NonNull CameraGridLineView gridLineView, @NonNull ImageView guidelineIv,
      @NonNull View maskView, @NonNull ImageView modelIv, @NonNull ImageView optionIv,
      @NonNull View orientationMaskView, @NonNull CardView previewCard,
      @NonNull PinchInterceptFrameLayout previewHostLayout,
      @NonNull FrameLayout previewOverlayLayer, @NonNull ImageView ratioIv,
      @NonNull ImageView shootIv, @NonNull ImageView switchLensIv,
      @NonNull FrameLayout templatePanelLayout, @NonNull LinearLayout topBarLayout,
      @NonNull TextView zoom05Tv, @NonNull TextView zoom10Tv, @NonNull TextView zoom20Tv,
      @NonNull LinearLayout zoomLayout) {
    // Plain assignment in declaration order; the argument order of the constructor call in bind
    // must match this parameter list, because many parameters share a type and a swapped pair
    // would still compile.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBarLayout = bottomBarLayout;
    this.cameraPreviewView = cameraPreviewView;
    this.countdownTv = countdownTv;
    this.delayIv = delayIv;
    this.flashIv = flashIv;
    this.gridLineView = gridLineView;
    this.guidelineIv = guidelineIv;
    this.maskView = maskView;
    this.modelIv = modelIv;
    this.optionIv = optionIv;
    this.orientationMaskView = orientationMaskView;
    this.previewCard = previewCard;
    this.previewHostLayout = previewHostLayout;
    this.previewOverlayLayer = previewOverlayLayer;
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

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to be resolved against
    // and LayoutInflater drops them; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build suitable LayoutParams for the root.
    // Attaching is always done separately below, which keeps root as the inflated layout's top
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflated the layout themselves and call
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block; control cannot fall through its end,
    // because the block ends with a return.
    missingId: {
      id = R.id.back_iv;
      // Order matters only for error reporting: if both back_iv and flash_iv were absent, the
      // message names back_iv because it is checked first.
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

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      id = R.id.orientation_mask_view;
      View orientationMaskView = ViewBindings.findChildViewById(rootView, id);
      if (orientationMaskView == null) {
        break missingId;
      }

      id = R.id.preview_card;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_host_layout;
      PinchInterceptFrameLayout previewHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewHostLayout == null) {
        break missingId;
      }

      id = R.id.preview_overlay_layer;
      FrameLayout previewOverlayLayer = ViewBindings.findChildViewById(rootView, id);
      if (previewOverlayLayer == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new ActivityCameraBinding((ConstraintLayout) rootView, backIv, bottomBarLayout,
          cameraPreviewView, countdownTv, delayIv, flashIv, gridLineView, guidelineIv, maskView,
          modelIv, optionIv, orientationMaskView, previewCard, previewHostLayout,
          previewOverlayLayer, ratioIv, shootIv, switchLensIv, templatePanelLayout, topBarLayout,
          zoom05Tv, zoom10Tv, zoom20Tv, zoomLayout);
    }
    // Reached only by a break. The full resource name is used, e.g.
    // "com.briviza.photoframe:id/back_iv" when back_iv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch missing views; the
    // binding is never returned in a half-filled state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
