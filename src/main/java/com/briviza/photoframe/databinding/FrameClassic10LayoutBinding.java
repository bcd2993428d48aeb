/*
 * Binds the four required views of the frame_classic_10_layout resource to typed final fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up
 * frame_main_layout, photo_date_tv, photo_device_tv and photo_iv in that order. It builds the
 * binding only if all four exist; otherwise it throws a NullPointerException naming the first ID
 * not found.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class FrameClassic10LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here frame_main_layout must be a FrameLayout, while the 09, 11 and 12 bindings look the same
   * ID up as a LinearLayout. If the layout's view type changes, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  private FrameClassic10LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDateTv,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameClassic10LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameClassic10LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added to parent separately, so a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.frame_classic_10_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameClassic10LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_main_layout;
      // A null result leaves the block early with id still set to frame_main_layout, which the
      // code after the block reports.
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FrameClassic10LayoutBinding((FrameLayout) rootView, frameMainLayout, photoDateTv,
          photoDeviceTv, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
