/*
 * Binds the device-choose layout (an empty-state label, a RecyclerView of icons and a
 * MagicIndicator under a FrameLayout root) to typed fields. Both inflate overloads inflate that
 * layout and hand the root to bind. bind resolves the three ids in order and builds the binding
 * only when all are present, throwing otherwise.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CustomDeviceChooseLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the concrete type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customEmptyTv;

  @NonNull
  public final RecyclerView customIconRv;

  @NonNull
  public final MagicIndicator customTypeIndicator;

  private CustomDeviceChooseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customEmptyTv, @NonNull RecyclerView customIconRv,
      @NonNull MagicIndicator customTypeIndicator) {
    this.rootView = rootView;
    this.customEmptyTv = customEmptyTv;
    this.customIconRv = customIconRv;
    this.customTypeIndicator = customTypeIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeviceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeviceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null and attachToParent is false, so the root
    // gets no parent layout parameters and is left detached.
    View root = inflater.inflate(R.layout.custom_device_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeviceChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty label is required just like the list; a layout without it cannot be bound.
      id = R.id.custom_empty_tv;
      TextView customEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyTv == null) {
        break missingId;
      }

      id = R.id.custom_icon_rv;
      RecyclerView customIconRv = ViewBindings.findChildViewById(rootView, id);
      if (customIconRv == null) {
        break missingId;
      }

      id = R.id.custom_type_indicator;
      MagicIndicator customTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customTypeIndicator == null) {
        break missingId;
      }

      return new CustomDeviceChooseLayoutBinding((FrameLayout) rootView, customEmptyTv,
          customIconRv, customTypeIndicator);
    }
    // Only a break reaches here, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
