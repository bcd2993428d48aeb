/*
 * Gives typed access to the views of frame_city_card_04_layout so callers need no lookups of their
 * own. Both inflate overloads build the view tree and pass its root to bind. Bind finds fourteen
 * required children by id and hands them, with the root cast to FrameLayout, to the private
 * constructor. Every field is final and set once, so renaming or retyping a child in the layout
 * needs matching edits to its field, the constructor parameters and its lookup in bind.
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

public final class FrameCityCard04LayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as FrameLayout to
   * satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final FrameLayout framePhotoLayout;

  @NonNull
  public final View photoBlock01View;

  @NonNull
  public final View photoBlock02View;

  @NonNull
  public final View photoBlock03View;

  @NonNull
  public final ImageView photoCardScenicIv;

  @NonNull
  public final TextView photoCityCardTv;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoLatTv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the parameter order must match the argument order of the call at the end of bind.
   */
  private FrameCityCard04LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull View photoBlock01View,
      @NonNull View photoBlock02View, @NonNull View photoBlock03View,
      @NonNull ImageView photoCardScenicIv, @NonNull TextView photoCityCardTv,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoBlock01View = photoBlock01View;
    this.photoBlock02View = photoBlock02View;
    this.photoBlock03View = photoBlock03View;
    this.photoCardScenicIv = photoCardScenicIv;
    this.photoCityCardTv = photoCityCardTv;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLatTv = photoLatTv;
    this.photoLogoIv = photoLogoIv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCityCard04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without layout params derived
    // from a parent; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCityCard04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is always false here, the parent only shapes the root's layout params;
    // attaching is done by addView below, so passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frame_city_card_04_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the fourteen ids, not only one from inflate; lookups run
   * in a fixed order and stop at the first absent id.
   */
  @NonNull
  public static FrameCityCard04LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block leaves id at the last id tried, so a break reaches the report below with
    // the failing id; for example, if photo_date_tv is absent, the eight lookups before it succeed
    // and id ends as R.id.photo_date_tv.
    missingId: {
      id = R.id.frame_bottom_layout;
      // The result is assigned to the declared type, so if the layout gives this id to a different
      // kind of view the assignment throws ClassCastException instead of breaking out.
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.photo_card_scenic_iv;
      ImageView photoCardScenicIv = ViewBindings.findChildViewById(rootView, id);
      if (photoCardScenicIv == null) {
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

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast assumes the layout's root
      // element is a FrameLayout and throws ClassCastException otherwise.
      return new FrameCityCard04LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoBlock01View, photoBlock02View, photoBlock03View,
          photoCardScenicIv, photoCityCardTv, photoDateTv, photoDeviceTv, photoIv, photoLatTv,
          photoLogoIv, photoStickerIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child fails here at bind time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
