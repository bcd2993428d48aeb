/*
 * Binds frame_video_classic_05_layout into a FrameLayout root plus eight required child views with
 * typed final fields. Both inflate overloads produce the root detached from any parent and
 * delegate to bind. bind checks the children one at a time and builds the object only after all of
 * them are present. The binding holds no state beyond these references, which never change after
 * construction.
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

public final class FrameVideoClassic05LayoutBinding implements ViewBinding {
  /**
   * The inflated or supplied root, exposed through getRoot; bind requires it to be a FrameLayout
   * and fails with ClassCastException otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickerView bottomStickerView;

  @NonNull
  public final View dividerView;

  /**
   * Must be a LinearLayout in the layout; a view of another type under this ID makes bind fail
   * with ClassCastException.
   */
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
   * Reachable only from bind, so no argument can be null.
   */
  private FrameVideoClassic05LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StickerView bottomStickerView, @NonNull View dividerView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.bottomStickerView = bottomStickerView;
    this.dividerView = dividerView;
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
  public static FrameVideoClassic05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameVideoClassic05LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root, whatever parent was given; the
    // parent is used only for layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.frame_video_classic_05_layout, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameVideoClassic05LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Only direct use of bind can reach this with an arbitrary view; a root with none of these
      // IDs fails on the first one, bottom_sticker_view.
      id = R.id.bottom_sticker_view;
      StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      // Every lookup above succeeded, so the binding is complete.
      return new FrameVideoClassic05LayoutBinding((FrameLayout) rootView, bottomStickerView,
          dividerView, frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv,
          photoParamsTv);
    }
    // getResourceName resolves the ID left from the failing step into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
