/*
 * Binds the views of the frame_city_card_01_layout resource to typed final fields, so callers can
 * reach them without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the new root to bind, or from bind directly on a tree inflated elsewhere. bind
 * looks up all fourteen child views by id in a fixed order and builds the object only once every
 * one is found; otherwise it throws, so an instance never holds a null field.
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
 * Immutable once built: every field is final and set only by the private constructor, which only
 * bind calls.
 */
public final class FrameCityCard01LayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts whatever root it is given to
   * FrameLayout, so the layout's root must be one.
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
  public final TextView photoAddressTv;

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
  public final View photoDividerView;

  /**
   * Typed as RoundedImageView, so the view at photo_iv must be that class, or the assignment from
   * findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final TextView photoSignTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameCityCard01LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull TextView photoAddressTv,
      @NonNull View photoBlock01View, @NonNull View photoBlock02View,
      @NonNull View photoBlock03View, @NonNull TextView photoCityCardTv,
      @NonNull TextView photoDateTv, @NonNull View photoDividerView,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv, @NonNull TextView photoSignTv,
      @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoAddressTv = photoAddressTv;
    this.photoBlock01View = photoBlock01View;
    this.photoBlock02View = photoBlock02View;
    this.photoBlock03View = photoBlock03View;
    this.photoCityCardTv = photoCityCardTv;
    this.photoDateTv = photoDateTv;
    this.photoDividerView = photoDividerView;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoSignTv = photoSignTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view bind received, so it is what gets added to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static FrameCityCard01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCityCard01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.frame_city_card_01_layout, parent, false);
    // Attachment happens here by hand, which means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout file lacking any required id therefore fails at inflation time, not at first use of
    // a field.
    return bind(root);
  }

  @NonNull
  public static FrameCityCard01LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw with id
    // still holding the lookup that failed.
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

      id = R.id.photo_address_tv;
      TextView photoAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (photoAddressTv == null) {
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

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast is the one remaining check and
      // holds only when the root is a FrameLayout.
      return new FrameCityCard01LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoAddressTv, photoBlock01View, photoBlock02View,
          photoBlock03View, photoCityCardTv, photoDateTv, photoDividerView, photoIv, photoLatTv,
          photoSignTv, photoStickerIv);
    }
    // Example: if photo_date_tv is absent, the first eight lookups pass, id holds
    // R.id.photo_date_tv at the break, and getResourceName turns it into a name of the form
    // package:id/photo_date_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, since later lookups never run; fixing one id in the
    // layout may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
