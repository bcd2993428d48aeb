/*
 * Binds the views of frame_city_card_02_layout to typed final fields, on the same
 * inflate-then-bind path as the other card bindings here. This variant carries device and params
 * text views where the first card has address and sign views. inflate produces the root and passes
 * it to bind, which resolves all fourteen ids in a fixed order and constructs the object only when
 * every view exists, throwing with the first missing id otherwise.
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

/**
 * Immutable once built: every field is final and assigned only in the private constructor that
 * bind calls.
 */
public final class FrameCityCard02LayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to FrameLayout, so the layout's root
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final FrameLayout framePhotoLayout;

  @NonNull
  public final View photoBlock01View;

  @NonNull
  public final View photoBlock02View;

  @NonNull
  public final View photoBlock03View;

  @NonNull
  public final TextView photoCityCardTv;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final View photoDividerView;

  /**
   * Declared as RoundedImageView, so the view carrying photo_iv must be that class or bind fails
   * with a ClassCastException at the lookup.
   */
  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameCityCard02LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull View photoBlock01View,
      @NonNull View photoBlock02View, @NonNull View photoBlock03View,
      @NonNull TextView photoCityCardTv, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull View photoDividerView,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull TextView photoParamsTv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoBlock01View = photoBlock01View;
    this.photoBlock02View = photoBlock02View;
    this.photoBlock03View = photoBlock03View;
    this.photoCityCardTv = photoCityCardTv;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoDividerView = photoDividerView;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoParamsTv = photoParamsTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view passed to bind, so it is what callers attach to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static FrameCityCard02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCityCard02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.frame_city_card_02_layout, parent, false);
    // Attachment is done by hand, so asking for it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the layout file surfaces here, at inflation, rather than on
    // later field access.
    return bind(root);
  }

  @NonNull
  public static FrameCityCard02LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: every failed lookup breaks out past the constructor, leaving id set to the
    // view that was not found.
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

      id = R.id.frame_photo_layout;
      FrameLayout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoLayout == null) {
        break missingId;
      }

      id = R.id.photo_block_01_view;
      View photoBlock01View = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock01View == null) {
        break missingId;
      }

      id = R.id.photo_block_02_view;
      View photoBlock02View = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock02View == null) {
        break missingId;
      }

      id = R.id.photo_block_03_view;
      View photoBlock03View = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock03View == null) {
        break missingId;
      }

      id = R.id.photo_city_card_tv;
      TextView photoCityCardTv = ViewBindings.findChildViewById(rootView, id);
      if (photoCityCardTv == null) {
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

      id = R.id.photo_divider_view;
      View photoDividerView = ViewBindings.findChildViewById(rootView, id);
      if (photoDividerView == null) {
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

      // Runs only after all fourteen lookups succeed; the root cast is the last check and needs a
      // FrameLayout root.
      return new FrameCityCard02LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoBlock01View, photoBlock02View, photoBlock03View,
          photoCityCardTv, photoDateTv, photoDeviceTv, photoDividerView, photoIv, photoLatTv,
          photoParamsTv, photoStickerIv);
    }
    // Example: if photo_params_tv is missing, twelve lookups pass, the break leaves id as
    // R.id.photo_params_tv, and getResourceName yields a name of the form
    // package:id/photo_params_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
