/*
 * Wraps the pay_result layout with no child lookups. It stores the FrameLayout root twice:
 * privately for getRoot and publicly as rootView. bind only rejects a null view, casts it, and
 * passes the same object for both constructor arguments.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briviza.photoframe.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Refers to the very object getRoot returns, since bind passes the one cast view for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  private PayResultBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime; this gives a null root a named NullPointerException
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView_ and the cast in the next line are the same reference, so the binding holds one
    // view under two fields.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new PayResultBinding((FrameLayout) rootView, rootView_);
  }
}
