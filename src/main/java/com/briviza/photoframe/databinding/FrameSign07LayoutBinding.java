/*
 * Gives typed access to the six child views of frame_sign_07_layout and to its FrameLayout root.
 * Inflating goes through the overloads below into bind, which resolves each child by id in
 * declaration order. The first child not found ends the search with an exception naming its id, so
 * a successfully built instance never has an absent view. Every field is final and is assigned
 * only in the private constructor, after all lookups have passed.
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

public final class FrameSign07LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final LinearLayout frameMainLayout;

  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final ImageView photoLineIv;

  @NonNull
  public final TextView photoSignTv;

  private FrameSign07LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
      @NonNull TextView photoDateTv, @NonNull RoundedImageView photoIv,
      @NonNull ImageView photoLineIv, @NonNull TextView photoSignTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDateTv = photoDateTv;
    this.photoIv = photoIv;
    this.photoLineIv = photoLineIv;
    this.photoSignTv = photoSignTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSign07LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate yields a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSign07LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params. Adding
    // to the parent happens afterwards, and only on request, which means a null parent combined
    // with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.frame_sign_07_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSign07LayoutBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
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

      // Each step reassigns id before its lookup, so the break below reports exactly the view that
      // failed, and views after it are never searched.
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

      id = R.id.photo_line_iv;
      ImageView photoLineIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLineIv == null) {
        break missingId;
      }

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      // Runs only after all six views were found, and the order of arguments must match the
      // constructor's parameter order.
      return new FrameSign07LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDateTv, photoIv, photoLineIv, photoSignTv);
    }
    // The numeric id is turned into its resource name for the message; if the id has no resource
    // entry, getResourceName itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
