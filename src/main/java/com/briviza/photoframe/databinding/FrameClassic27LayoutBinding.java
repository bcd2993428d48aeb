/*
 * Wraps the inflated frame_classic_27 layout so callers reach its root FrameLayout and six named
 * children through typed fields. The children are a bottom FrameLayout, the main LinearLayout, two
 * TextViews, a rounded photo view and a plain ImageView sticker. Unlike the 25 and 26 holders it
 * has no photo FrameLayout. Both inflate overloads build the tree and hand it to bind, which
 * checks each child in a fixed order and either returns a complete holder or throws.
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

public final class FrameClassic27LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoParamsTv;

  @NonNull
  public final ImageView photoStickerIv;

  private FrameClassic27LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoParamsTv, @NonNull ImageView photoStickerIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoParamsTv = photoParamsTv;
    this.photoStickerIv = photoStickerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic27LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic27LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind needs. The
    // parent still provides layout params. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frame_classic_27_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic27LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. Breaking on the first null therefore leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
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

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // Checked last, so a missing sticker is reported only after the five earlier views were all
      // found.
      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      // Runs only when none of the six lookups broke out. The cast requires the top of the bound
      // tree to be a FrameLayout.
      return new FrameClassic27LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDeviceTv, photoIv, photoParamsTv, photoStickerIv);
    }
    // getResourceName gives the qualified name of the failing ID. If photo_device_tv were absent,
    // the message would name it and the photo, params and sticker lookups would never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
