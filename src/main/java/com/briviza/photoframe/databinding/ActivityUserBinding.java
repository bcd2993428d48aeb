/*
 * Binds the user-profile screen layout, which has a header image, name and intro texts, VIP and
 * payment areas, and a column of text entries such as agreement, privacy, feedback, permission,
 * version and logout. inflate builds the tree from R.layout.activity_user and calls bind. bind
 * resolves eighteen child ids one after another and stores each one with the FrameLayout root in
 * final fields. Construction is private, so an instance exists only after every lookup has found a
 * view, and each field is then non-null for the life of the object. A missing id aborts the whole
 * bind with a NullPointerException; no partial binding is ever returned.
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

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView userAboutUsTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final TextView userCommendTv;

  @NonNull
  public final TextView userFeedbackTv;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the layout's element with this
   * id must be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView userHeaderIv;

  /**
   * Container typed as LinearLayout, distinct from userIntroTv, which is the text inside or beside
   * it.
   */
  @NonNull
  public final LinearLayout userIntroLayout;

  @NonNull
  public final TextView userIntroTv;

  @NonNull
  public final TextView userLogoutTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as FrameLayout, not TextView, so the VIP payment area is a group that can hold several
   * children.
   */
  @NonNull
  public final FrameLayout userPayLayout;

  @NonNull
  public final TextView userPermissionTv;

  @NonNull
  public final TextView userPrivacyTv;

  @NonNull
  public final TextView userVersionTv;

  @NonNull
  public final TextView userVipIntroTv;

  @NonNull
  public final TextView userVipPayTv;

  @NonNull
  public final TextView userVipTitleTv;

  /**
   * Image tied to the version row. The binding stores it only and sets no visibility.
   */
  @NonNull
  public final ImageView versionNewIv;

  private ActivityUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView userAboutUsTv, @NonNull TextView userAgreementTv,
      @NonNull TextView userCommendTv, @NonNull TextView userFeedbackTv,
      @NonNull RoundedImageView userHeaderIv, @NonNull LinearLayout userIntroLayout,
      @NonNull TextView userIntroTv, @NonNull TextView userLogoutTv, @NonNull TextView userNameTv,
      @NonNull FrameLayout userPayLayout, @NonNull TextView userPermissionTv,
      @NonNull TextView userPrivacyTv, @NonNull TextView userVersionTv,
      @NonNull TextView userVipIntroTv, @NonNull TextView userVipPayTv,
      @NonNull TextView userVipTitleTv, @NonNull ImageView versionNewIv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.userAboutUsTv = userAboutUsTv;
    this.userAgreementTv = userAgreementTv;
    this.userCommendTv = userCommendTv;
    this.userFeedbackTv = userFeedbackTv;
    this.userHeaderIv = userHeaderIv;
    this.userIntroLayout = userIntroLayout;
    this.userIntroTv = userIntroTv;
    this.userLogoutTv = userLogoutTv;
    this.userNameTv = userNameTv;
    this.userPayLayout = userPayLayout;
    this.userPermissionTv = userPermissionTv;
    this.userPrivacyTv = userPrivacyTv;
    this.userVersionTv = userVersionTv;
    this.userVipIntroTv = userVipIntroTv;
    this.userVipPayTv = userVipPayTv;
    this.userVipTitleTv = userVipTitleTv;
    this.versionNewIv = versionNewIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that parent.
    // attachToParent then decides whether the view is added, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, and id is overwritten before each one. If, for
      // example, both user_intro_tv and user_name_tv are missing, the catch-all after the block
      // reports user_intro_tv, because it is checked first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.user_about_us_tv;
      TextView userAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (userAboutUsTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_commend_tv;
      TextView userCommendTv = ViewBindings.findChildViewById(rootView, id);
      if (userCommendTv == null) {
        break missingId;
      }

      id = R.id.user_feedback_tv;
      TextView userFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (userFeedbackTv == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      // findChildViewById returns whatever view has this id, and the assignment casts it. A plain
      // ImageView with this id therefore throws ClassCastException here, not the missing-view
      // message.
      RoundedImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_intro_layout;
      LinearLayout userIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroLayout == null) {
        break missingId;
      }

      id = R.id.user_intro_tv;
      TextView userIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (userIntroTv == null) {
        break missingId;
      }

      id = R.id.user_logout_tv;
      TextView userLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_pay_layout;
      // The same cast rule applies: an element with id user_pay_layout must be a FrameLayout, even
      // though the other entries are TextViews.
      FrameLayout userPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPayLayout == null) {
        break missingId;
      }

      id = R.id.user_permission_tv;
      TextView userPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (userPermissionTv == null) {
        break missingId;
      }

      id = R.id.user_privacy_tv;
      TextView userPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyTv == null) {
        break missingId;
      }

      id = R.id.user_version_tv;
      TextView userVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (userVersionTv == null) {
        break missingId;
      }

      id = R.id.user_vip_intro_tv;
      TextView userVipIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipIntroTv == null) {
        break missingId;
      }

      id = R.id.user_vip_pay_tv;
      TextView userVipPayTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipPayTv == null) {
        break missingId;
      }

      id = R.id.user_vip_title_tv;
      TextView userVipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userVipTitleTv == null) {
        break missingId;
      }

      id = R.id.version_new_iv;
      ImageView versionNewIv = ViewBindings.findChildViewById(rootView, id);
      if (versionNewIv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The root cast fails with
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityUserBinding((FrameLayout) rootView, ivBack, userAboutUsTv,
          userAgreementTv, userCommendTv, userFeedbackTv, userHeaderIv, userIntroLayout, userIntroTv,
          userLogoutTv, userNameTv, userPayLayout, userPermissionTv, userPrivacyTv, userVersionTv,
          userVipIntroTv, userVipPayTv, userVipTitleTv, versionNewIv);
    }
    // Turns the numeric id into its full resource name, for example
    // com.briviza.photoframe:id/iv_back, so the exception names the element. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
