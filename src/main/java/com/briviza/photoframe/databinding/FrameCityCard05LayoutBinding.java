/*
 * Gives typed access to the views of frame_city_card_05_layout. Unlike the 04 card, it also
 * requires ids such as photo_header_layout, photo_postmark_iv and photo_stamp_container, and has
 * no photo_card_scenic_iv or photo_lat_tv. Both inflate overloads build the tree and pass the root
 * to bind. Bind resolves eighteen required children in a fixed order and passes them, with the
 * root cast to FrameLayout, to the private constructor. Fields are final and set once, so a child
 * added or renamed in the layout needs a field, a constructor parameter and a lookup, all kept in
 * the same order.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;

public final class FrameCityCard05LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same FrameLayout that bind cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  /**
   * A LinearLayout here, where the 04 card uses a FrameLayout for the same id, so this layout's
   * frame_main_layout element must be a LinearLayout for bind to succeed.
   */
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
  public final TextView photoDeviceTv;

  @NonNull
  public final View photoDividerView;

  @NonNull
  public final RelativeLayout photoHeaderLayout;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final ImageView photoPostmarkIv;

  @NonNull
  public final FrameLayout photoStampContainer;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Private and called only from bind; its nineteen parameters, the root followed by eighteen
   * children, must stay in the same order as the arguments bind passes.
   */
  private FrameCityCard05LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull FrameLayout framePhotoLayout, @NonNull TextView photoAddressTv,
      @NonNull View photoBlock01View, @NonNull View photoBlock02View, @NonNull View photoBlock03View,
      @NonNull TextView photoCityCardTv, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull View photoDividerView,
      @NonNull RelativeLayout photoHeaderLayout, @NonNull RoundedImageView photoIv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv,
      @NonNull ImageView photoPostmarkIv, @NonNull FrameLayout photoStampContainer,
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
    this.photoDeviceTv = photoDeviceTv;
    this.photoDividerView = photoDividerView;
    this.photoHeaderLayout = photoHeaderLayout;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
    this.photoPostmarkIv = photoPostmarkIv;
    this.photoStampContainer = photoStampContainer;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCityCard05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCityCard05LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; the attach happens
    // below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_city_card_05_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view holding the eighteen ids below it; the first id that is not found stops the
   * search and is the one reported.
   */
  @NonNull
  public static FrameCityCard05LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id being looked up, so a break carries it to the report; for example, if
    // photo_postmark_iv is missing, the fifteen lookups before it succeed and the message names
    // photo_postmark_iv.
    missingId: {
      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      // The declared type must match the layout's view for this id, or the assignment throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.photo_header_layout;
      // Here the layout's photo_header_layout must be a RelativeLayout, for the same reason.
      RelativeLayout photoHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      id = R.id.photo_postmark_iv;
      ImageView photoPostmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (photoPostmarkIv == null) {
        break missingId;
      }

      id = R.id.photo_stamp_container;
      FrameLayout photoStampContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoStampContainer == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a FrameLayout.
      return new FrameCityCard05LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, framePhotoLayout, photoAddressTv, photoBlock01View, photoBlock02View,
          photoBlock03View, photoCityCardTv, photoDateTv, photoDeviceTv, photoDividerView,
          photoHeaderLayout, photoIv, photoLogoIv, photoParamsTv, photoPostmarkIv,
          photoStampContainer, photoStickerIv);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException from bind, so no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
