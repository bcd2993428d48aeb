/*
 * Binds the twenty views of the fragment_main_user layout, mostly TextViews plus a
 * BannerViewPager, a SwitchButton, a RoundedImageView and some containers, to final fields under a
 * FrameLayout root. inflate builds the tree and passes it to bind. bind checks the ids one after
 * another in the order of the constructor's parameters and creates the binding only if all twenty
 * are found. On the first missing id it throws a NullPointerException whose message carries that
 * id's resource name, so no field of a returned instance is ever null.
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
import com.suke.widget.SwitchButton;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMainUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView userAboutUsTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final BannerViewPager userBannerPager;

  @NonNull
  public final SwitchButton userCameraVoiceSwitch;

  @NonNull
  public final TextView userCameraVoiceTv;

  @NonNull
  public final TextView userCommendTv;

  @NonNull
  public final TextView userFeedbackTv;

  @NonNull
  public final RoundedImageView userHeaderIv;

  @NonNull
  public final LinearLayout userIntroLayout;

  @NonNull
  public final TextView userLogoutTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userParamsTv;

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

  @NonNull
  public final ImageView versionNewIv;

  /**
   * Private so that bind, which has already checked every view, is the only caller; the arguments
   * are stored as given.
   */
  private FragmentMainUserBinding(@NonNull FrameLayout rootView, @NonNull TextView userAboutUsTv,
      @NonNull TextView userAgreementTv, @NonNull BannerViewPager userBannerPager,
      @NonNull SwitchButton userCameraVoiceSwitch, @NonNull TextView userCameraVoiceTv,
      @NonNull TextView userCommendTv, @NonNull TextView userFeedbackTv,
      @NonNull RoundedImageView userHeaderIv, @NonNull LinearLayout userIntroLayout,
      @NonNull TextView userLogoutTv, @NonNull TextView userNameTv, @NonNull TextView userParamsTv,
      @NonNull FrameLayout userPayLayout, @NonNull TextView userPermissionTv,
      @NonNull TextView userPrivacyTv, @NonNull TextView userVersionTv,
      @NonNull TextView userVipIntroTv, @NonNull TextView userVipPayTv,
      @NonNull TextView userVipTitleTv, @NonNull ImageView versionNewIv) {
    this.rootView = rootView;
    this.userAboutUsTv = userAboutUsTv;
    this.userAgreementTv = userAgreementTv;
    this.userBannerPager = userBannerPager;
    this.userCameraVoiceSwitch = userCameraVoiceSwitch;
    this.userCameraVoiceTv = userCameraVoiceTv;
    this.userCommendTv = userCommendTv;
    this.userFeedbackTv = userFeedbackTv;
    this.userHeaderIv = userHeaderIv;
    this.userIntroLayout = userIntroLayout;
    this.userLogoutTv = userLogoutTv;
    this.userNameTv = userNameTv;
    this.userParamsTv = userParamsTv;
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

  /**
   * Inflates without a container, so the root is neither attached nor given parent-specific layout
   * params; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; the actual attach is
    // the addView below, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainUserBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labeled block can report which
    // lookup failed.
    int id;
    // Any break missingId jumps past the return to the throw; reaching the constructor requires
    // every one of the twenty lookups to succeed.
    missingId: {
      id = R.id.user_about_us_tv;
      // findChildViewById looks through the root's descendants, not the root itself, and returns
      // null when the id is not found.
      TextView userAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (userAboutUsTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      id = R.id.user_banner_pager;
      BannerViewPager userBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (userBannerPager == null) {
        break missingId;
      }

      id = R.id.user_camera_voice_switch;
      // The generic result is cast to SwitchButton at this assignment, so a view of another class
      // under this id throws a ClassCastException instead of being treated as missing.
      SwitchButton userCameraVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userCameraVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.user_camera_voice_tv;
      TextView userCameraVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (userCameraVoiceTv == null) {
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
      // The same cast rule applies: the view under user_header_iv must be a RoundedImageView.
      RoundedImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_intro_layout;
      LinearLayout userIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntroLayout == null) {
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

      id = R.id.user_params_tv;
      TextView userParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (userParamsTv == null) {
        break missingId;
      }

      id = R.id.user_pay_layout;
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
      // This is the last lookup; if it passes, every local is non-null and the constructor below
      // can be called.
      ImageView versionNewIv = ViewBindings.findChildViewById(rootView, id);
      if (versionNewIv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws a ClassCastException after
      // all lookups have succeeded.
      return new FragmentMainUserBinding((FrameLayout) rootView, userAboutUsTv, userAgreementTv,
          userBannerPager, userCameraVoiceSwitch, userCameraVoiceTv, userCommendTv, userFeedbackTv,
          userHeaderIv, userIntroLayout, userLogoutTv, userNameTv, userParamsTv, userPayLayout,
          userPermissionTv, userPrivacyTv, userVersionTv, userVipIntroTv, userVipPayTv,
          userVipTitleTv, versionNewIv);
    }
    // Converts the failing numeric id to its package:type/entry name; for example, if
    // user_vip_pay_tv is absent while the ids before it exist, the message ends in
    // id/user_vip_pay_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no instance is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
