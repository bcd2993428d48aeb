/*
 * Binds layout_main_bottom_tab, which has a FrameLayout root and one required ImageView. inflate
 * builds the tree and forwards its root to bind, which finds the icon and wraps it with the root.
 * The binding is fixed once made, and bind throws rather than return one without the icon.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class LayoutMainBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabIconIv;

  private LayoutMainBottomTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabIconIv) {
    this.rootView = rootView;
    this.tabIconIv = tabIconIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view as the layout root;
    // attachToParent set to true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.layout_main_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; if tab_icon_iv is absent, the break skips construction and that id's name
    // goes into the exception.
    missingId: {
      id = R.id.tab_icon_iv;
      ImageView tabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutMainBottomTabBinding((FrameLayout) rootView, tabIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
