/*
 * Binds the pop_payment_layout view tree, whose root is a LinearLayout, to nine typed fields for
 * its required child views. Both inflate overloads end in bind, and callers who already hold an
 * inflated root can call bind directly. bind looks up each view by id once, in a fixed order, and
 * only then calls the private constructor, so an instance exists only when every view was found.
 * Later reads of the fields go straight to these stored references and never search the tree
 * again.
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
import com.zhpan.bannerview.BannerViewPager;

public final class PopPaymentLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast in bind; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as the banner library's pager class, so the lookup in bind accepts only a view of that
   * class under pop_banner_pager.
   */
  @NonNull
  public final BannerViewPager popBannerPager;

  @NonNull
  public final TextView popContactTv;

  @NonNull
  public final RecyclerView popMealRv;

  @NonNull
  public final TextView popPayAgreementTv;

  @NonNull
  public final TextView popPayTv;

  @NonNull
  public final TextView popSubAgreementTv;

  @NonNull
  public final TextView titleTv;

  private PopPaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView contentTv, @NonNull BannerViewPager popBannerPager,
      @NonNull TextView popContactTv, @NonNull RecyclerView popMealRv,
      @NonNull TextView popPayAgreementTv, @NonNull TextView popPayTv,
      @NonNull TextView popSubAgreementTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.popBannerPager = popBannerPager;
    this.popContactTv = popContactTv;
    this.popMealRv = popMealRv;
    this.popPayAgreementTv = popPayAgreementTv;
    this.popPayTv = popPayTv;
    this.popSubAgreementTv = popSubAgreementTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns LinearLayout instead of View, which is allowed because bind only builds an instance
   * after casting the root to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // own layout attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so this call returns the inflated root rather than the
    // parent. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.pop_payment_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      // The generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.pop_banner_pager;
      BannerViewPager popBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (popBannerPager == null) {
        break missingId;
      }

      id = R.id.pop_contact_tv;
      TextView popContactTv = ViewBindings.findChildViewById(rootView, id);
      if (popContactTv == null) {
        break missingId;
      }

      id = R.id.pop_meal_rv;
      RecyclerView popMealRv = ViewBindings.findChildViewById(rootView, id);
      if (popMealRv == null) {
        break missingId;
      }

      id = R.id.pop_pay_agreement_tv;
      TextView popPayAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (popPayAgreementTv == null) {
        break missingId;
      }

      id = R.id.pop_pay_tv;
      TextView popPayTv = ViewBindings.findChildViewById(rootView, id);
      if (popPayTv == null) {
        break missingId;
      }

      id = R.id.pop_sub_agreement_tv;
      TextView popSubAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (popSubAgreementTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException, and no instance is built.
      return new PopPaymentLayoutBinding((LinearLayout) rootView, closeIv, contentTv,
          popBannerPager, popContactTv, popMealRv, popPayAgreementTv, popPayTv, popSubAgreementTv,
          titleTv);
    }
    // Example: if close_iv is found but content_tv is not, id still holds R.id.content_tv, so the
    // message names that resource and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
