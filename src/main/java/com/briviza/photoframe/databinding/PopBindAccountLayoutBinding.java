/*
 * Binds pop_bind_account_layout, a LinearLayout root with two FrameLayout children and an
 * ImageView. inflate builds the tree and hands the root to bind. bind fetches the children by id
 * in a fixed order and builds the binding only once all three are found. The first missing id is
 * turned into a resource name and thrown in a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopBindAccountLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast requires the root of the layout to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout huaweiLoginLayout;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final FrameLayout wxLoginLayout;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private PopBindAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout huaweiLoginLayout, @NonNull ImageView popCloseIv,
      @NonNull FrameLayout wxLoginLayout) {
    this.rootView = rootView;
    this.huaweiLoginLayout = huaweiLoginLayout;
    this.popCloseIv = popCloseIv;
    this.wxLoginLayout = wxLoginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBindAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the layout root; passing attachToParent true with a
    // null parent reaches addView on null.
    View root = inflater.inflate(R.layout.pop_bind_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBindAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run huawei_login_layout, then pop_close_iv, then wx_login_layout; if more than
    // one is absent, the earliest is the one named.
    missingId: {
      id = R.id.huawei_login_layout;
      FrameLayout huaweiLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (huaweiLoginLayout == null) {
        break missingId;
      }

      // The same id name as the close view in pop_auth_control_layout, but the lookup is scoped to
      // this root, so the two layouts do not interfere.
      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      FrameLayout wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast, not checked.
      return new PopBindAccountLayoutBinding((LinearLayout) rootView, huaweiLoginLayout,
          popCloseIv, wxLoginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
