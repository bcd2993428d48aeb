/*
 * Binds a LinearLayout holding an ImageView and two RecyclerViews. The inflate overloads create
 * the layout and delegate to bind, which fetches the three children by id in field order. bind
 * constructs the binding only if all three are present, so each public field is non-null for the
 * life of the instance. A missing child ends in a NullPointerException naming its id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class CustomSwitchTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchTemplateActionIv;

  @NonNull
  public final RecyclerView switchTemplateIndicatorRv;

  @NonNull
  public final RecyclerView switchTemplateRv;

  private CustomSwitchTemplateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchTemplateActionIv,
      @NonNull RecyclerView switchTemplateIndicatorRv, @NonNull RecyclerView switchTemplateRv) {
    this.rootView = rootView;
    this.switchTemplateActionIv = switchTemplateActionIv;
    this.switchTemplateIndicatorRv = switchTemplateIndicatorRv;
    this.switchTemplateRv = switchTemplateRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root comes back. The parent still supplies
    // layout params and, when attaching, must be non-null.
    View root = inflater.inflate(R.layout.custom_switch_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchTemplateLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.switch_template_action_iv;
      ImageView switchTemplateActionIv = ViewBindings.findChildViewById(rootView, id);
      if (switchTemplateActionIv == null) {
        break missingId;
      }

      id = R.id.switch_template_indicator_rv;
      RecyclerView switchTemplateIndicatorRv = ViewBindings.findChildViewById(rootView, id);
      if (switchTemplateIndicatorRv == null) {
        break missingId;
      }

      // Reached only after both earlier views were found; if this one is absent, the message names
      // switch_template_rv alone.
      id = R.id.switch_template_rv;
      RecyclerView switchTemplateRv = ViewBindings.findChildViewById(rootView, id);
      if (switchTemplateRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new CustomSwitchTemplateLayoutBinding((LinearLayout) rootView,
          switchTemplateActionIv, switchTemplateIndicatorRv, switchTemplateRv);
    }
    // getResourceName maps the id left by the break to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
