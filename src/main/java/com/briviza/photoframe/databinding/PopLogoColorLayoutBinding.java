package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopLogoColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton colorBlackRb;

  /**
   * Looked up by its own id, apart from the RadioButtons, so the binding holds the group and each
   * button as independent references.
   */
  @NonNull
  public final RadioGroup colorChooseRg;

  @NonNull
  public final RadioButton colorGrayRb;

  @NonNull
  public final RadioButton colorOriginRb;

  @NonNull
  public final RadioButton colorWhiteRb;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView tipTitleTv;

  private PopLogoColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton colorBlackRb, @NonNull RadioGroup colorChooseRg,
      @NonNull RadioButton colorGrayRb, @NonNull RadioButton colorOriginRb,
      @NonNull RadioButton colorWhiteRb, @NonNull TextView confirmTv,
      @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.colorBlackRb = colorBlackRb;
    this.colorChooseRg = colorChooseRg;
    this.colorGrayRb = colorGrayRb;
    this.colorOriginRb = colorOriginRb;
    this.colorWhiteRb = colorWhiteRb;
    this.confirmTv = confirmTv;
    this.tipTitleTv = tipTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's own root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.pop_logo_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoColorLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups follow the order color_black_rb, color_choose_rg, color_gray_rb, color_origin_rb,
    // color_white_rb, confirm_tv, tip_title_tv. With confirm_tv absent, the first five succeed and
    // the break leaves id at R.id.confirm_tv.
    missingId: {
      id = R.id.color_black_rb;
      RadioButton colorBlackRb = ViewBindings.findChildViewById(rootView, id);
      if (colorBlackRb == null) {
        break missingId;
      }

      id = R.id.color_choose_rg;
      RadioGroup colorChooseRg = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseRg == null) {
        break missingId;
      }

      id = R.id.color_gray_rb;
      RadioButton colorGrayRb = ViewBindings.findChildViewById(rootView, id);
      if (colorGrayRb == null) {
        break missingId;
      }

      id = R.id.color_origin_rb;
      RadioButton colorOriginRb = ViewBindings.findChildViewById(rootView, id);
      if (colorOriginRb == null) {
        break missingId;
      }

      id = R.id.color_white_rb;
      RadioButton colorWhiteRb = ViewBindings.findChildViewById(rootView, id);
      if (colorWhiteRb == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      TextView tipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTv == null) {
        break missingId;
      }

      return new PopLogoColorLayoutBinding((LinearLayout) rootView, colorBlackRb, colorChooseRg,
          colorGrayRb, colorOriginRb, colorWhiteRb, confirmTv, tipTitleTv);
    }
    // getResourceName expands the int into a readable name such as package:id/confirm_tv for the
    // message. The exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
