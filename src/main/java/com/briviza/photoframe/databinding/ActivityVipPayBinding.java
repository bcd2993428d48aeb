/*
 * Binds the VIP payment screen: a back image, the VIP meal list and its intro text, a list of VIP
 * powers, a tip label and tip text, a pay button text, and links for contact and agreements.
 * inflate creates the tree from R.layout.activity_vip_pay and calls bind. bind resolves ten ids in
 * order and returns an immutable holder whose fields are all non-null. If any id is absent, bind
 * throws a NullPointerException naming the first one missing.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.NestRecyclerView;

public final class ActivityVipPayBinding implements ViewBinding {
  /**
   * LinearLayout root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView payContactUs;

  @NonNull
  public final TextView payPayAgreement;

  @NonNull
  public final TextView payPrivacyAgreement;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView vipMealIntroTv;

  /**
   * Declared as the project's NestRecyclerView, while vipPowerRv is a plain RecyclerView. The
   * layout element for vip_meal_rv must therefore be a NestRecyclerView or a subclass of it.
   */
  @NonNull
  public final NestRecyclerView vipMealRv;

  @NonNull
  public final RecyclerView vipPowerRv;

  @NonNull
  public final TextView vipTipLabelTv;

  @NonNull
  public final TextView vipTipTv;

  private ActivityVipPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView payContactUs, @NonNull TextView payPayAgreement,
      @NonNull TextView payPrivacyAgreement, @NonNull TextView payTv,
      @NonNull TextView vipMealIntroTv, @NonNull NestRecyclerView vipMealRv,
      @NonNull RecyclerView vipPowerRv, @NonNull TextView vipTipLabelTv,
      @NonNull TextView vipTipTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.payContactUs = payContactUs;
    this.payPayAgreement = payPayAgreement;
    this.payPrivacyAgreement = payPrivacyAgreement;
    this.payTv = payTv;
    this.vipMealIntroTv = vipMealIntroTv;
    this.vipMealRv = vipMealRv;
    this.vipPowerRv = vipPowerRv;
    this.vipTipLabelTv = vipTipLabelTv;
    this.vipTipTv = vipTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params during inflation. The view is attached only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // R.id.back_iv is also used by the topic list layouts. The search covers only views under
      // this rootView, so the same id in other layouts has no effect here.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pay_contact_us;
      TextView payContactUs = ViewBindings.findChildViewById(rootView, id);
      if (payContactUs == null) {
        break missingId;
      }

      id = R.id.pay_pay_agreement;
      TextView payPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payPayAgreement == null) {
        break missingId;
      }

      id = R.id.pay_privacy_agreement;
      TextView payPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (payPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.vip_meal_intro_tv;
      TextView vipMealIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMealIntroTv == null) {
        break missingId;
      }

      id = R.id.vip_meal_rv;
      // The assignment casts the found view. A plain RecyclerView with id vip_meal_rv therefore
      // throws ClassCastException here, not the missing-view message.
      NestRecyclerView vipMealRv = ViewBindings.findChildViewById(rootView, id);
      if (vipMealRv == null) {
        break missingId;
      }

      id = R.id.vip_power_rv;
      RecyclerView vipPowerRv = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerRv == null) {
        break missingId;
      }

      id = R.id.vip_tip_label_tv;
      TextView vipTipLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTipLabelTv == null) {
        break missingId;
      }

      id = R.id.vip_tip_tv;
      TextView vipTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTipTv == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityVipPayBinding((LinearLayout) rootView, backIv, payContactUs,
          payPayAgreement, payPrivacyAgreement, payTv, vipMealIntroTv, vipMealRv, vipPowerRv,
          vipTipLabelTv, vipTipTv);
    }
    // Resolves the first missing id to its full name, for example
    // com.briviza.photoframe:id/pay_tv, and builds the message with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
