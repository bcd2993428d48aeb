/*
 * Binds the item_custom_params_layout resource, a LinearLayout with an ImageView and two text
 * views, to final fields. The inflate overloads inflate the resource and call bind. bind resolves
 * the three children in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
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
 * Fields are final and set once, so a binding always holds the views found at bind time.
 */
public final class ItemCustomParamsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDeleteIv;

  @NonNull
  public final TextView itemIntroTv;

  @NonNull
  public final TextView itemTitleTv;

  private ItemCustomParamsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDeleteIv, @NonNull TextView itemIntroTv,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemIntroTv = itemIntroTv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root and parent only contributes layout
    // params; adding the view is done separately below.
    View root = inflater.inflate(R.layout.item_custom_params_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomParamsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // Example: a layout lacking item_title_tv passes the first two checks and breaks with id set
    // to R.id.item_title_tv.
    missingId: {
      id = R.id.item_delete_iv;
      ImageView itemDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_intro_tv;
      TextView itemIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new ItemCustomParamsLayoutBinding((LinearLayout) rootView, itemDeleteIv, itemIntroTv,
          itemTitleTv);
    }
    // Runs only after a break; the name is resolved from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
