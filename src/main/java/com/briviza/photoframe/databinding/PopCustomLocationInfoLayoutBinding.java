/*
 * Wraps the view tree inflated from pop_custom_location_info_layout so callers get typed, non-null
 * references to its nine named children instead of looking each one up by id. Both inflate
 * overloads build the tree and hand it to bind. bind resolves every child once, in a fixed order,
 * and either returns a fully populated binding or throws naming the first id it could not find.
 * Instances hold no state beyond these view references.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

/**
 * Instances come only from bind because the constructor is private, so every public field always
 * holds a view that was actually found.
 */
public final class PopCustomLocationInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText freeTextEt;

  @NonNull
  public final EditText latitudeEt;

  @NonNull
  public final EditText longitudeEt;

  @NonNull
  public final LinearLayout paramsPanelLayout;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final ImageView popConfirmIv;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final TextView tabFreeTv;

  @NonNull
  public final TextView tabParamsTv;

  private PopCustomLocationInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText freeTextEt, @NonNull EditText latitudeEt, @NonNull EditText longitudeEt,
      @NonNull LinearLayout paramsPanelLayout, @NonNull ImageView popCloseIv,
      @NonNull ImageView popConfirmIv, @NonNull TextView popTitleTv, @NonNull TextView tabFreeTv,
      @NonNull TextView tabParamsTv) {
    this.rootView = rootView;
    this.freeTextEt = freeTextEt;
    this.latitudeEt = latitudeEt;
    this.longitudeEt = longitudeEt;
    this.paramsPanelLayout = paramsPanelLayout;
    this.popCloseIv = popCloseIv;
    this.popConfirmIv = popConfirmIv;
    this.popTitleTv = popTitleTv;
    this.tabFreeTv = tabFreeTv;
    this.tabParamsTv = tabParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomLocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params and
   * attaching happens separately through addView. With attachToParent true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static PopCustomLocationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_location_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomLocationInfoLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. Reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.free_text_et;
      EditText freeTextEt = ViewBindings.findChildViewById(rootView, id);
      if (freeTextEt == null) {
        break missingId;
      }

      id = R.id.latitude_et;
      EditText latitudeEt = ViewBindings.findChildViewById(rootView, id);
      if (latitudeEt == null) {
        break missingId;
      }

      id = R.id.longitude_et;
      EditText longitudeEt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeEt == null) {
        break missingId;
      }

      id = R.id.params_panel_layout;
      LinearLayout paramsPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramsPanelLayout == null) {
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

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_free_tv;
      TextView tabFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (tabFreeTv == null) {
        break missingId;
      }

      id = R.id.tab_params_tv;
      TextView tabParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (tabParamsTv == null) {
        break missingId;
      }

      return new PopCustomLocationInfoLayoutBinding((LinearLayout) rootView, freeTextEt,
          latitudeEt, longitudeEt, paramsPanelLayout, popCloseIv, popConfirmIv, popTitleTv,
          tabFreeTv, tabParamsTv);
    }
    // Example: if latitude_et is absent, free_text_et resolves and the next lookup returns null.
    // id is left at R.id.latitude_et, and the message ends with its full resource name in the
    // package:id/latitude_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
