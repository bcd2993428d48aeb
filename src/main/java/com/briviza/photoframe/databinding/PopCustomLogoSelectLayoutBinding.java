package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.CustomDeviceChooseView;

public final class PopCustomLogoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final CustomDeviceChooseView popDeviceView;

  @NonNull
  public final TextView popTitleTv;

  private PopCustomLogoSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull CustomDeviceChooseView popDeviceView,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popDeviceView = popDeviceView;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_custom_logo_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomLogoSelectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run cancel, device view, then title. Only the first missing id is reported, even if
    // several are absent.
    missingId: {
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_device_view;
      CustomDeviceChooseView popDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (popDeviceView == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and getRoot later returns this same
      // object.
      return new PopCustomLogoSelectLayoutBinding((LinearLayout) rootView, popCancelIv,
          popDeviceView, popTitleTv);
    }
    // getResourceName turns the int id into its readable name for the exception text, for example
    // package:id/pop_device_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
