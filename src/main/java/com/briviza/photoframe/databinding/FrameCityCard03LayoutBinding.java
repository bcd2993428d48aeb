/*
 * Binds the views of frame_city_card_03_layout to typed final fields, on the same
 * inflate-then-bind path as the other card bindings here. This card has twelve bound views, adding
 * a RefSizeImageView logo and dropping the city-card text and divider. bind checks every id in a
 * fixed order and builds the object only when all are present; otherwise it throws, naming the
 * first missing one.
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
import com.briviza.photoframe.view.RefSizeImageView;

/**
 * Immutable once built: every field is final and is set only through the private constructor,
 * which bind calls.
 */
public final class FrameCityCard03LayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to FrameLayout, so the layout root must
   * be of that type.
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
  public final TextView photoDateTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  /**
   * Typed as RefSizeImageView, so the view with id photo_logo_iv must be that class or bind throws
   * a ClassCastException at the lookup.
   */
  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoSignTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameCityCard03LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull View photoBlock01View,
      @NonNull View photoBlock02View, @NonNull View photoBlock03View, @NonNull TextView photoDateTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoSignTv,
      @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoBlock01View = photoBlock01View;
    this.photoBlock02View = photoBlock02View;
    this.photoBlock03View = photoBlock03View;
    this.photoDateTv = photoDateTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
    this.photoSignTv = photoSignTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view bind received, ready to be attached or set as content.
    return rootView;
  }

  @NonNull
  public static FrameCityCard03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCityCard03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root itself; parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.frame_city_card_03_layout, parent, false);
    // Attachment is manual here, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails now, at inflation.
    return bind(root);
  }

  @NonNull
  public static FrameCityCard03LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a break jumps past the constructor to the throw with id holding the lookup
    // that failed.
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

      id = R.id.photo_date_tv;
      TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDateTv == null) {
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

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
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

      // Reached only when all twelve lookups succeed; the cast still requires a FrameLayout root.
      return new FrameCityCard03LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoBlock01View, photoBlock02View, photoBlock03View,
          photoDateTv, photoIv, photoLatTv, photoLogoIv, photoSignTv, photoStickerIv);
    }
    // Example: if photo_logo_iv is missing, nine lookups pass, id is R.id.photo_logo_iv at the
    // break, and getResourceName gives a name of the form package:id/photo_logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, since later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
