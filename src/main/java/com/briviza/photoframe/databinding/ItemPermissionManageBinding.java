/*
 * Binds the item_permission_manage layout, a LinearLayout row with three TextViews and a
 * SwitchMaterial, to typed fields. Control runs from inflate to bind: the layout is inflated
 * without attaching and added to the parent only when asked. bind then resolves the children by id
 * in the order desc, status, switch, title. Any miss aborts with a NullPointerException carrying
 * the resource name. Otherwise the private constructor stores the views, and getRoot returns the
 * same row.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.briviza.photoframe.R;

public final class ItemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDescTv;

  @NonNull
  public final TextView permissionStatusTv;

  /**
   * Typed as SwitchMaterial, so the layout's view with this id must be that class or a subclass.
   * Otherwise the generic lookup's inferred cast throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial permissionSwitch;

  @NonNull
  public final TextView permissionTitleTv;

  private ItemPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionDescTv, @NonNull TextView permissionStatusTv,
      @NonNull SwitchMaterial permissionSwitch, @NonNull TextView permissionTitleTv) {
    this.rootView = rootView;
    this.permissionDescTv = permissionDescTv;
    this.permissionStatusTv = permissionStatusTv;
    this.permissionSwitch = permissionSwitch;
    this.permissionTitleTv = permissionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported. For example, if both
    // permission_status_tv and permission_title_tv are absent, the message names only
    // permission_status_tv.
    missingId: {
      id = R.id.permission_desc_tv;
      TextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescTv == null) {
        break missingId;
      }

      id = R.id.permission_status_tv;
      TextView permissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusTv == null) {
        break missingId;
      }

      id = R.id.permission_switch;
      SwitchMaterial permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.permission_title_tv;
      TextView permissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemPermissionManageBinding((LinearLayout) rootView, permissionDescTv,
          permissionStatusTv, permissionSwitch, permissionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
