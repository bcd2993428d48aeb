/*
 * Binds pop_agreement_layout, whose root is a LinearLayout, to six TextView fields. inflate builds
 * the tree without attaching it during inflation and forwards the root to bind. bind looks each
 * child up in a fixed order and builds the binding only when all six are found. On the first miss
 * it turns the recorded id into a resource name and throws, so a built binding has no null fields.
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

public final class PopAgreementLayoutBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout, and bind's cast fails with ClassCastException for any
   * other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only way to get an instance, and it supplies only non-null views.
   */
  private PopAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView contentTv, @NonNull TextView privacyTv,
      @NonNull TextView titleTv, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.contentTv = contentTv;
    this.privacyTv = privacyTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent; the explicit addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left it still identifies the view
    // that was just found missing.
    int id;
    // Checks run from agreement_tv to tv_confirm; if several are missing, only the earliest is
    // reported.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new PopAgreementLayoutBinding((LinearLayout) rootView, agreementTv, contentTv,
          privacyTv, titleTv, tvCancel, tvConfirm);
    }
    // getResourceName turns the int id into package:type/name form, e.g.
    // com.briviza.photoframe:id/tv_confirm, so the log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException here instead of as a null field that would
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
