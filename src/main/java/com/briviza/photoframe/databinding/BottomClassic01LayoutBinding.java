/*
 * Binds the four text views of the classic bottom layout to typed fields, reached either by
 * inflating that layout or by binding a view already inflated from it. Both inflate overloads
 * funnel into bind, which looks each view up by id in a fixed order and builds the immutable
 * binding only when all four are found; otherwise it throws, naming the first missing id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class BottomClassic01LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind never passes null, which backs the non-null annotation on
   * this and the other view fields.
   */
  @NonNull
  public final TextView photoDateTv;

  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final TextView photoLocationTv;

  @NonNull
  public final TextView photoParamsTv;

  private BottomClassic01LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
      @NonNull TextView photoLocationTv, @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.photoDateTv = photoDateTv;
    this.photoDeviceTv = photoDeviceTv;
    this.photoLocationTv = photoLocationTv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomClassic01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomClassic01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_classic_01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomClassic01LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this labelled block, skipping the
    // constructor call and reaching the error path below; lookups after a failure are not
    // attempted.
    missingId: {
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

      id = R.id.photo_location_tv;
      TextView photoLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLocationTv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      return new BottomClassic01LayoutBinding((LinearLayout) rootView, photoDateTv, photoDeviceTv,
          photoLocationTv, photoParamsTv);
    }
    // Example: if photo_location_tv is absent, the first two lookups succeed, id still holds
    // R.id.photo_location_tv, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
