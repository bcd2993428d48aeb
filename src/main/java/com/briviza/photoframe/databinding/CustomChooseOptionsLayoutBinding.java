/*
 * Binds the choose-options panel (an empty-state frame, a close icon, a MagicIndicator, a
 * RecyclerView of options and an add label) under a LinearLayout root. The inflate overloads
 * create that layout and pass its root to bind. bind fetches the five views by id and returns a
 * binding holding them, or throws on the first id with no matching view. Fields are final and
 * public, so callers read the views directly but cannot replace them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CustomChooseOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chooseEmptyLayout;

  @NonNull
  public final ImageView chooseOptionsCloseIv;

  /**
   * The lookup below expects exactly a MagicIndicator at choose_options_indicator; another type
   * there fails with a ClassCastException.
   */
  @NonNull
  public final MagicIndicator chooseOptionsIndicator;

  @NonNull
  public final RecyclerView chooseOptionsRv;

  @NonNull
  public final TextView optionsAddTv;

  private CustomChooseOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chooseEmptyLayout, @NonNull ImageView chooseOptionsCloseIv,
      @NonNull MagicIndicator chooseOptionsIndicator, @NonNull RecyclerView chooseOptionsRv,
      @NonNull TextView optionsAddTv) {
    this.rootView = rootView;
    this.chooseEmptyLayout = chooseEmptyLayout;
    this.chooseOptionsCloseIv = chooseOptionsCloseIv;
    this.chooseOptionsIndicator = chooseOptionsIndicator;
    this.chooseOptionsRv = chooseOptionsRv;
    this.optionsAddTv = optionsAddTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChooseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChooseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_choose_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChooseOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id names the view
    // that was missing, not one that was found.
    missingId: {
      id = R.id.choose_empty_layout;
      FrameLayout chooseEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseEmptyLayout == null) {
        break missingId;
      }

      id = R.id.choose_options_close_iv;
      ImageView chooseOptionsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionsCloseIv == null) {
        break missingId;
      }

      id = R.id.choose_options_indicator;
      MagicIndicator chooseOptionsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionsIndicator == null) {
        break missingId;
      }

      id = R.id.choose_options_rv;
      RecyclerView chooseOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionsRv == null) {
        break missingId;
      }

      id = R.id.options_add_tv;
      TextView optionsAddTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsAddTv == null) {
        break missingId;
      }

      return new CustomChooseOptionsLayoutBinding((LinearLayout) rootView, chooseEmptyLayout,
          chooseOptionsCloseIv, chooseOptionsIndicator, chooseOptionsRv, optionsAddTv);
    }
    // Example: a layout with every view except options_add_tv passes four checks, breaks at the
    // fifth, and the exception names options_add_tv. A cast failure on the root would happen only
    // after all five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
