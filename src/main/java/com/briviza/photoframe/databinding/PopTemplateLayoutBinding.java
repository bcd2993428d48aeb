/*
 * Binds the thirteen required child views of pop_template_layout, plus its LinearLayout root, to
 * typed fields. Both inflate overloads funnel into bind, which is also the entry point for a root
 * inflated elsewhere. bind fetches each view once, in the order the fields are declared, and keeps
 * its id in a local so that a failure can name it. An instance is built only after every lookup
 * succeeds, and the fields are final, so a binding never changes which views it points to.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class PopTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two radio buttons are bound on their own as well as through the RadioGroup field, so
   * callers can reach them without searching the group.
   */
  @NonNull
  public final RadioButton paramsCustomRb;

  @NonNull
  public final RadioButton paramsPhotoRb;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final ImageView popConfirmIv;

  @NonNull
  public final ImageView popDeleteIv;

  /**
   * Typed as plain View, so any view class under pop_params_divider satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View popParamsDivider;

  /**
   * Bound as a LinearLayout, so the view under pop_params_layout must be that class or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout popParamsLayout;

  /**
   * Typed as the rounded image library's view, so the view under pop_photo_pick_iv must be that
   * class.
   */
  @NonNull
  public final RoundedImageView popPhotoPickIv;

  @NonNull
  public final View popTemplateDivider;

  @NonNull
  public final ImageView popTemplateIv;

  @NonNull
  public final LinearLayout popTemplateLayout;

  @NonNull
  public final TextView templateNameTv;

  /**
   * Bound as a RadioGroup, so a plain LinearLayout under template_params_rg would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final RadioGroup templateParamsRg;

  private PopTemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton paramsCustomRb, @NonNull RadioButton paramsPhotoRb,
      @NonNull ImageView popCloseIv, @NonNull ImageView popConfirmIv, @NonNull ImageView popDeleteIv,
      @NonNull View popParamsDivider, @NonNull LinearLayout popParamsLayout,
      @NonNull RoundedImageView popPhotoPickIv, @NonNull View popTemplateDivider,
      @NonNull ImageView popTemplateIv, @NonNull LinearLayout popTemplateLayout,
      @NonNull TextView templateNameTv, @NonNull RadioGroup templateParamsRg) {
    this.rootView = rootView;
    this.paramsCustomRb = paramsCustomRb;
    this.paramsPhotoRb = paramsPhotoRb;
    this.popCloseIv = popCloseIv;
    this.popConfirmIv = popConfirmIv;
    this.popDeleteIv = popDeleteIv;
    this.popParamsDivider = popParamsDivider;
    this.popParamsLayout = popParamsLayout;
    this.popPhotoPickIv = popPhotoPickIv;
    this.popTemplateDivider = popTemplateDivider;
    this.popTemplateIv = popTemplateIv;
    this.popTemplateLayout = popTemplateLayout;
    this.templateNameTv = templateNameTv;
    this.templateParamsRg = templateParamsRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; nothing is attached and no container LayoutParams are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself. A given parent
    // contributes only LayoutParams.
    View root = inflater.inflate(R.layout.pop_template_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTemplateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.params_custom_rb;
      RadioButton paramsCustomRb = ViewBindings.findChildViewById(rootView, id);
      if (paramsCustomRb == null) {
        break missingId;
      }

      id = R.id.params_photo_rb;
      RadioButton paramsPhotoRb = ViewBindings.findChildViewById(rootView, id);
      if (paramsPhotoRb == null) {
        break missingId;
      }

      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_iv;
      ImageView popConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmIv == null) {
        break missingId;
      }

      id = R.id.pop_delete_iv;
      ImageView popDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (popDeleteIv == null) {
        break missingId;
      }

      id = R.id.pop_params_divider;
      // A plain View is requested, so this lookup can fail only by being absent, never by a cast.
      View popParamsDivider = ViewBindings.findChildViewById(rootView, id);
      if (popParamsDivider == null) {
        break missingId;
      }

      id = R.id.pop_params_layout;
      LinearLayout popParamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popParamsLayout == null) {
        break missingId;
      }

      id = R.id.pop_photo_pick_iv;
      RoundedImageView popPhotoPickIv = ViewBindings.findChildViewById(rootView, id);
      if (popPhotoPickIv == null) {
        break missingId;
      }

      id = R.id.pop_template_divider;
      View popTemplateDivider = ViewBindings.findChildViewById(rootView, id);
      if (popTemplateDivider == null) {
        break missingId;
      }

      id = R.id.pop_template_iv;
      ImageView popTemplateIv = ViewBindings.findChildViewById(rootView, id);
      if (popTemplateIv == null) {
        break missingId;
      }

      id = R.id.pop_template_layout;
      LinearLayout popTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (popTemplateLayout == null) {
        break missingId;
      }

      id = R.id.template_name_tv;
      TextView templateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (templateNameTv == null) {
        break missingId;
      }

      id = R.id.template_params_rg;
      RadioGroup templateParamsRg = ViewBindings.findChildViewById(rootView, id);
      if (templateParamsRg == null) {
        break missingId;
      }

      // With thirteen lookups done, the constructor gets all of them plus the root. A root of any
      // class other than LinearLayout throws ClassCastException at this cast.
      return new PopTemplateLayoutBinding((LinearLayout) rootView, paramsCustomRb, paramsPhotoRb,
          popCloseIv, popConfirmIv, popDeleteIv, popParamsDivider, popParamsLayout, popPhotoPickIv,
          popTemplateDivider, popTemplateIv, popTemplateLayout, templateNameTv, templateParamsRg);
    }
    // Example: if only template_name_tv is absent, the first eleven lookups pass, id is left at
    // R.id.template_name_tv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
