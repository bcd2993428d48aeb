/*
 * Wraps the loading view: a LinearLayout root holding an icon ImageView, an inner LinearLayout, a
 * TextView and a ProgressBar. The inflate overloads build the layout and delegate to bind, which
 * finds the four children by id and throws if any is absent. emptyRootView is not looked up; it is
 * the root itself, so it and getRoot return the same object.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class CustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyRootView;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView loadingTvTip;

  @NonNull
  public final ProgressBar progressBar;

  private CustomLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRootView, @NonNull ImageView ivLoadingIcon,
      @NonNull LinearLayout loadingLl, @NonNull TextView loadingTvTip,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyRootView = emptyRootView;
    this.ivLoadingIcon = ivLoadingIcon;
    this.loadingLl = loadingLl;
    this.loadingTvTip = loadingTvTip;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the root, not the parent. Attaching then happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of a missing-id error.
      LinearLayout emptyRootView = (LinearLayout) rootView;
      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_tv_tip;
      TextView loadingTvTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTvTip == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case, and the layout's id must be spelled exactly
      // this way for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CustomLoadingViewBinding((LinearLayout) rootView, emptyRootView, ivLoadingIcon,
          loadingLl, loadingTvTip, progressBar);
    }
    // Resolves the id recorded at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
