/*
 * Binds frame_video_classic_06_layout: a FrameLayout root and seven required children, with a
 * LinearLayout bottom container and no divider view. Both inflate overloads inflate the layout
 * unattached and then call bind. bind can also wrap a root the caller already holds. bind finds
 * each child by ID and builds the binding only once all seven are present, and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;
import com.briviza.photoframe.view.sticker.StickerView;

public final class FrameVideoClassic06LayoutBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, and it is the view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  @NonNull
  public final TextView photoParamsTv;

  /**
   * bind is the sole caller, and it builds the object only after all seven lookups succeed.
   */
  private FrameVideoClassic06LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull LinearLayout frameBottomLayout,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDeviceTv,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameVideoClassic06LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic06LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.frame_video_classic_06_layout, parent, false);
    // Attaching needs a parent; with a null parent this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic06LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_sticker_view;
      // Each lookup's type comes from its variable, so a found view of the wrong class throws
      // ClassCastException rather than counting as missing.
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
        break missingId;
      }

      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a FrameLayout, so a root of another type fails with
      // ClassCastException even when all seven children exist.
      return new FrameVideoClassic06LayoutBinding((FrameLayout) rootView, bottomStickerView,
          frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv, photoParamsTv);
    }
    // For example, if the layout lacks photo_params_tv, every earlier lookup succeeds, id holds
    // that last ID, and the message ends with id/photo_params_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
