package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is only a reference. The checked state lives in the CheckBox itself, not in the
   * binding, so it must be read from the view.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final FrameLayout huaweiLoginLayout;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final FrameLayout wxLoginLayout;

  @NonNull
  public final FrameLayout wxQqLayout;

  private PopLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView agreementTv, @NonNull FrameLayout huaweiLoginLayout,
      @NonNull TextView privacyTv, @NonNull FrameLayout wxLoginLayout,
      @NonNull FrameLayout wxQqLayout) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreementTv = agreementTv;
    this.huaweiLoginLayout = huaweiLoginLayout;
    this.privacyTv = privacyTv;
    this.wxLoginLayout = wxLoginLayout;
    this.wxQqLayout = wxQqLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static PopLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookup order is agree_cb, agreement_tv, huawei_login_layout, privacy_tv, wx_login_layout,
    // wx_qq_layout. For example, with privacy_tv missing, three lookups succeed and the fourth
    // breaks out with id at R.id.privacy_tv.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.huawei_login_layout;
      FrameLayout huaweiLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLoginLayout == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      FrameLayout wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      id = R.id.wx_qq_layout;
      FrameLayout wxQqLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxQqLayout == null) {
        break missingId;
      }

      // The root cast requires the top view of pop_login_layout to be a LinearLayout; any other
      // root type fails here with a ClassCastException.
      return new PopLoginLayoutBinding((LinearLayout) rootView, agreeCb, agreementTv,
          huaweiLoginLayout, privacyTv, wxLoginLayout, wxQqLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
