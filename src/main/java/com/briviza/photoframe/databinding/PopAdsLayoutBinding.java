/*
 * Binds pop_ads_layout to typed fields under a FrameLayout root: an ImageView, a RoundedImageView
 * from the roundedimageview library, and a LinearLayout. inflate creates the tree and passes the
 * root to bind. bind looks the children up in a fixed order, and the first lookup that returns
 * null ends the search with a NullPointerException naming that id, so no binding ever holds a null
 * field.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class PopAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * Because the lookup result is assigned to this type, a view with id cover_iv of any other class
   * fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final LinearLayout popupAnima;

  private PopAdsLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelIv,
      @NonNull RoundedImageView coverIv, @NonNull LinearLayout popupAnima) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coverIv = coverIv;
    this.popupAnima = popupAnima;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several are missing: cancel_iv first,
    // then cover_iv, then popup_anima.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      RoundedImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      // Reached only with all three children found; the root cast needs a FrameLayout.
      return new PopAdsLayoutBinding((FrameLayout) rootView, cancelIv, coverIv, popupAnima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
