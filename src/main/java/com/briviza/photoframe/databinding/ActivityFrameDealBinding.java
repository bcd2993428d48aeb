/*
 * Binds the activity_frame_deal layout to typed fields, covering title and bottom bars, action
 * images, a batch CheckBox, a HorizontalScrollView, two frame containers, a ViewPager2 with a
 * separate mask view and a PhotoAdjustOverlay. inflate builds the layout detached, optionally adds
 * it to a parent and delegates to bind. bind resolves every child id in field order and builds the
 * immutable binding only when all fourteen are found. Otherwise it throws NullPointerException
 * with the first missing id's resource name.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.PhotoAdjustOverlay;

public final class ActivityFrameDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This layout's ids mix styles: backIv, bottomBar, confirmTv, saveParamsIv, savePhotoIv and
   * titleTv are camelCase ids, while the rest, including title_bar, use snake_case. R.id.backIv is
   * therefore a different id from the R.id.back_iv used by other layouts in this package, and each
   * lookup must use exactly the spelling declared in activity_frame_deal.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as CheckBox, so a different widget at deal_batch_cb makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox dealBatchCb;

  @NonNull
  public final HorizontalScrollView dealBottomScrollView;

  @NonNull
  public final FrameLayout dealContentLayout;

  @NonNull
  public final FrameLayout dealFuncLayout;

  /**
   * pagerFrame and pagerMask are independent lookups; bind requires both ids to exist but does not
   * check their layering or position.
   */
  @NonNull
  public final ViewPager2 pagerFrame;

  @NonNull
  public final View pagerMask;

  /**
   * PhotoAdjustOverlay is an app view class; the layout must place that class, or a subclass, at
   * photo_adjust_overlay.
   */
  @NonNull
  public final PhotoAdjustOverlay photoAdjustOverlay;

  @NonNull
  public final ImageView saveParamsIv;

  @NonNull
  public final ImageView savePhotoIv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Fifteen parameters, several sharing a type (three ImageView, three FrameLayout, two TextView);
   * bind must pass them in exactly this order, because a swapped pair of same-typed arguments
   * still compiles.
   */
  private ActivityFrameDealBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomBar, @NonNull TextView confirmTv, @NonNull CheckBox dealBatchCb,
      @NonNull HorizontalScrollView dealBottomScrollView,
      @NonNull FrameLayout dealContentLayout, @NonNull FrameLayout dealFuncLayout,
      @NonNull ViewPager2 pagerFrame, @NonNull View pagerMask,
      @NonNull PhotoAdjustOverlay photoAdjustOverlay, @NonNull ImageView saveParamsIv,
      @NonNull ImageView savePhotoIv, @NonNull FrameLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBar = bottomBar;
    this.confirmTv = confirmTv;
    this.dealBatchCb = dealBatchCb;
    this.dealBottomScrollView = dealBottomScrollView;
    this.dealContentLayout = dealContentLayout;
    this.dealFuncLayout = dealFuncLayout;
    this.pagerFrame = pagerFrame;
    this.pagerMask = pagerMask;
    this.photoAdjustOverlay = photoAdjustOverlay;
    this.saveParamsIv = saveParamsIv;
    this.savePhotoIv = savePhotoIv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams; the returned view is always the layout's
    // own root, attached afterwards only when requested.
    View root = inflater.inflate(R.layout.activity_frame_deal, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so after a break it identifies which of the fourteen
    // views was missing; when several are absent, the earliest in this order is the one named.
    missingId: {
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

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.deal_batch_cb;
      CheckBox dealBatchCb = ViewBindings.findChildViewById(rootView, id);
      if (dealBatchCb == null) {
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

      id = R.id.pager_frame;
      ViewPager2 pagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (pagerFrame == null) {
        break missingId;
      }

      id = R.id.pager_mask;
      View pagerMask = ViewBindings.findChildViewById(rootView, id);
      if (pagerMask == null) {
        break missingId;
      }

      id = R.id.photo_adjust_overlay;
      PhotoAdjustOverlay photoAdjustOverlay = ViewBindings.findChildViewById(rootView, id);
      if (photoAdjustOverlay == null) {
        break missingId;
      }

      id = R.id.saveParamsIv;
      ImageView saveParamsIv = ViewBindings.findChildViewById(rootView, id);
      if (saveParamsIv == null) {
        break missingId;
      }

      id = R.id.savePhotoIv;
      ImageView savePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A top view other than ConstraintLayout throws ClassCastException here, even though all
      // children were found.
      return new ActivityFrameDealBinding((ConstraintLayout) rootView, backIv, bottomBar, confirmTv,
          dealBatchCb, dealBottomScrollView, dealContentLayout, dealFuncLayout, pagerFrame,
          pagerMask, photoAdjustOverlay, saveParamsIv, savePhotoIv, titleBar, titleTv);
    }
    // E.g. a layout lacking pager_frame gives "com.briviza.photoframe:id/pager_frame" in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
