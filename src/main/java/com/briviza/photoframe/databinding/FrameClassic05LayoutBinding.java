/*
 * Resolves the six required views of the frame_classic_05_layout resource into final typed fields
 * under a FrameLayout root. inflate creates the tree from the resource and delegates to bind. bind
 * checks each id in turn and throws on the first one absent, naming it by its resource name. A
 * binding therefore exists only when every lookup succeeded, and its fields never change
 * afterwards.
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

public final class FrameClassic05LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Does no checks of its own; it relies on bind having rejected every null view first.
   */
  private FrameClassic05LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic05LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root view itself, which is what bind
    // needs; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.frame_classic_05_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic05LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if only photo_date_tv and photo_sticker_iv are
    // absent, the break at photo_date_tv ends the search, so photo_sticker_iv is never checked or
    // named.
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

      id = R.id.photo_sticker_iv;
      // photo_sticker_iv is typed as a plain ImageView, so a view of any ImageView subclass under
      // that id satisfies this lookup.
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even after all six views
      // were found.
      return new FrameClassic05LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoStickerIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
