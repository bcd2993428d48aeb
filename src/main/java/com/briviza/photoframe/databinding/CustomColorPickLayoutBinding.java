/*
 * Binds the colour picker layout (cancel and confirm icons around a MagicIndicator and a
 * ViewPager2) to typed fields under a LinearLayout root. inflate builds the view tree and defers
 * to bind, which looks up the four ids one after another. It either constructs the binding or
 * throws with the name of the first missing id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CustomColorPickLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final MagicIndicator colorIndicator;

  @NonNull
  public final ViewPager2 colorPager;

  @NonNull
  public final ImageView confirmIv;

  private CustomColorPickLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull MagicIndicator colorIndicator, @NonNull ViewPager2 colorPager,
      @NonNull ImageView confirmIv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.colorIndicator = colorIndicator;
    this.colorPager = colorPager;
    this.confirmIv = confirmIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColorPickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColorPickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root, which bind
    // expects; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.custom_color_pick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColorPickLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_iv is checked first; a missing cancel view is reported even if the pager or
      // indicator are also missing.
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.color_indicator;
      MagicIndicator colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.color_pager;
      ViewPager2 colorPager = ViewBindings.findChildViewById(rootView, id);
      if (colorPager == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      // The root cast runs only after all four child views were found, so a wrongly typed root
      // surfaces as a ClassCastException, not as a missing-id error.
      return new CustomColorPickLayoutBinding((LinearLayout) rootView, cancelIv, colorIndicator,
          colorPager, confirmIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
