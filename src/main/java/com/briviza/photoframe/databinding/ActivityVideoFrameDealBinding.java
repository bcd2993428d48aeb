/*
 * Binds the video frame editing screen, which has a texture surface for playback, a seek bar and
 * time label, play/pause and save controls, and the containers for editing content, functions,
 * frame models and a bottom scroll strip. inflate builds the tree from
 * R.layout.activity_video_frame_deal and hands it to bind. bind resolves sixteen ids in order and
 * wraps them with the ConstraintLayout root. The ids mix camelCase and snake_case names, and each
 * R.id constant used here must match the layout exactly.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ActivityVideoFrameDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final HorizontalScrollView dealBottomScrollView;

  @NonNull
  public final FrameLayout dealContentLayout;

  @NonNull
  public final FrameLayout dealFuncLayout;

  @NonNull
  public final FrameLayout frameModelContainer;

  /**
   * Typed only as View, so any element with id pagerMask satisfies the lookup, whatever its class.
   */
  @NonNull
  public final View pagerMask;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final ImageView saveParamsIv;

  @NonNull
  public final ImageView saveVideoIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final LinearLayout videoControlBar;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  @NonNull
  public final SeekBar videoSeekBar;

  /**
   * TextureView, not SurfaceView. An element with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextureView videoTextureView;

  private ActivityVideoFrameDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bottomBar,
      @NonNull HorizontalScrollView dealBottomScrollView, @NonNull FrameLayout dealContentLayout,
      @NonNull FrameLayout dealFuncLayout, @NonNull FrameLayout frameModelContainer,
      @NonNull View pagerMask, @NonNull ImageView playPauseIv, @NonNull ImageView saveParamsIv,
      @NonNull ImageView saveVideoIv, @NonNull TextView timeTv, @NonNull FrameLayout titleBar,
      @NonNull LinearLayout videoControlBar, @NonNull FrameLayout videoPreviewContainer,
      @NonNull SeekBar videoSeekBar, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBar = bottomBar;
    this.dealBottomScrollView = dealBottomScrollView;
    this.dealContentLayout = dealContentLayout;
    this.dealFuncLayout = dealFuncLayout;
    this.frameModelContainer = frameModelContainer;
    this.pagerMask = pagerMask;
    this.playPauseIv = playPauseIv;
    this.saveParamsIv = saveParamsIv;
    this.saveVideoIv = saveVideoIv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.videoControlBar = videoControlBar;
    this.videoPreviewContainer = videoPreviewContainer;
    this.videoSeekBar = videoSeekBar;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFrameDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFrameDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, shapes the layout params. Attaching happens separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_video_frame_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFrameDealBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This layout uses R.id.backIv. That is a different id from R.id.back_iv in the list and
      // payment layouts, so the two cannot stand in for each other.
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.deal_bottom_scroll_view;
      HorizontalScrollView dealBottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dealBottomScrollView == null) {
        break missingId;
      }

      id = R.id.deal_content_layout;
      FrameLayout dealContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealContentLayout == null) {
        break missingId;
      }

      id = R.id.deal_func_layout;
      FrameLayout dealFuncLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealFuncLayout == null) {
        break missingId;
      }

      id = R.id.frameModelContainer;
      FrameLayout frameModelContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameModelContainer == null) {
        break missingId;
      }

      id = R.id.pagerMask;
      // No type check takes place beyond View, so only absence of the id can fail this step.
      View pagerMask = ViewBindings.findChildViewById(rootView, id);
      if (pagerMask == null) {
        break missingId;
      }

      id = R.id.playPauseIv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.saveParamsIv;
      ImageView saveParamsIv = ViewBindings.findChildViewById(rootView, id);
      if (saveParamsIv == null) {
        break missingId;
      }

      id = R.id.saveVideoIv;
      ImageView saveVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_control_bar;
      LinearLayout videoControlBar = ViewBindings.findChildViewById(rootView, id);
      if (videoControlBar == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      // Declared SeekBar. The implicit cast on assignment rejects any other widget type with
      // ClassCastException.
      id = R.id.videoSeekBar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      // Last lookup. The block reaches the constructor only if this view and all fifteen before it
      // were found.
      TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different outer element fails here, after all child
      // lookups have passed.
      return new ActivityVideoFrameDealBinding((ConstraintLayout) rootView, backIv, bottomBar,
          dealBottomScrollView, dealContentLayout, dealFuncLayout, frameModelContainer, pagerMask,
          playPauseIv, saveParamsIv, saveVideoIv, timeTv, titleBar, videoControlBar,
          videoPreviewContainer, videoSeekBar, videoTextureView);
    }
    // Produces a name such as com.briviza.photoframe:id/timeTv for the first missing view, so the
    // failure points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
