/*
 * Binds pop_auth_control_layout, whose root is a LinearLayout, to three children: a LinearLayout,
 * an ImageView and a TextView. inflate creates the tree and passes its root to bind. bind looks up
 * options_layout, pop_close_iv and pop_title_tv in that order and builds the binding only if all
 * three exist. On the first null lookup it throws with that id's resource name, so every field of
 * a returned binding is non-null.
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

public final class PopAuthControlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; the view with options_layout must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final TextView popTitleTv;

  private PopAuthControlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull ImageView popCloseIv,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.popCloseIv = popCloseIv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAuthControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAuthControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true adds the root to parent
    // afterwards and needs it to be non-null.
    View root = inflater.inflate(R.layout.pop_auth_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAuthControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, the break leaves id on the failed lookup, and the code after the block reports
    // that id by name.
    missingId: {
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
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

      // The root cast requires pop_auth_control_layout to have a LinearLayout at its top.
      return new PopAuthControlLayoutBinding((LinearLayout) rootView, optionsLayout, popCloseIv,
          popTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers get either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
