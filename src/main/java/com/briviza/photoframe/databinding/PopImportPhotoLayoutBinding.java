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

/**
 * Each public field is final and set once in the private constructor, so a binding always refers
 * to the views of the tree it was bound from.
 */
public final class PopImportPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView importHdIntroTv;

  @NonNull
  public final LinearLayout importHdLayout;

  @NonNull
  public final TextView importHdTitleTv;

  @NonNull
  public final ImageView importHdVipIv;

  @NonNull
  public final TextView importNormalIntroTv;

  @NonNull
  public final LinearLayout importNormalLayout;

  @NonNull
  public final TextView importNormalTitleTv;

  @NonNull
  public final ImageView importNormalVipIv;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final TextView popTitleTv;

  private PopImportPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView importHdIntroTv, @NonNull LinearLayout importHdLayout,
      @NonNull TextView importHdTitleTv, @NonNull ImageView importHdVipIv,
      @NonNull TextView importNormalIntroTv, @NonNull LinearLayout importNormalLayout,
      @NonNull TextView importNormalTitleTv, @NonNull ImageView importNormalVipIv,
      @NonNull ImageView popCloseIv, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.importHdIntroTv = importHdIntroTv;
    this.importHdLayout = importHdLayout;
    this.importHdTitleTv = importHdTitleTv;
    this.importHdVipIv = importHdVipIv;
    this.importNormalIntroTv = importNormalIntroTv;
    this.importNormalLayout = importNormalLayout;
    this.importNormalTitleTv = importNormalTitleTv;
    this.importNormalVipIv = importNormalVipIv;
    this.popCloseIv = popCloseIv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent for its layout params and is not
   * attached.
   */
  @NonNull
  public static PopImportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here matters: attaching through the inflater would make it return the parent, and bind
    // needs the layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_import_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportPhotoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The ten lookups run through the hd group, then the normal group, then close and title. The
    // block is left by break on the first null, so once one view is missing the later views are
    // never searched.
    missingId: {
      id = R.id.import_hd_intro_tv;
      TextView importHdIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (importHdIntroTv == null) {
        break missingId;
      }

      id = R.id.import_hd_layout;
      LinearLayout importHdLayout = ViewBindings.findChildViewById(rootView, id);
      if (importHdLayout == null) {
        break missingId;
      }

      id = R.id.import_hd_title_tv;
      TextView importHdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (importHdTitleTv == null) {
        break missingId;
      }

      id = R.id.import_hd_vip_iv;
      ImageView importHdVipIv = ViewBindings.findChildViewById(rootView, id);
      if (importHdVipIv == null) {
        break missingId;
      }

      id = R.id.import_normal_intro_tv;
      TextView importNormalIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalIntroTv == null) {
        break missingId;
      }

      id = R.id.import_normal_layout;
      LinearLayout importNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (importNormalLayout == null) {
        break missingId;
      }

      id = R.id.import_normal_title_tv;
      TextView importNormalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalTitleTv == null) {
        break missingId;
      }

      id = R.id.import_normal_vip_iv;
      ImageView importNormalVipIv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalVipIv == null) {
        break missingId;
      }

      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The argument order must match the
      // constructor's parameter order, because several arguments share a type; five of them are
      // TextViews.
      return new PopImportPhotoLayoutBinding((LinearLayout) rootView, importHdIntroTv,
          importHdLayout, importHdTitleTv, importHdVipIv, importNormalIntroTv, importNormalLayout,
          importNormalTitleTv, importNormalVipIv, popCloseIv, popTitleTv);
    }
    // With import_normal_vip_iv absent, the first seven lookups succeed, the eighth returns null,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
