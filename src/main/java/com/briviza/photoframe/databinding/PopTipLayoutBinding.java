/*
 * Binds the title, content and confirm text views of pop_tip_layout, whose root is a LinearLayout.
 * Inflating goes through bind, which finds the three views by id, stops at the first missing one,
 * and otherwise builds a binding that keeps fixed references to them.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are TextViews. A view of another class under any of these ids makes bind
   * throw ClassCastException rather than return.
   */
  @NonNull
  public final TextView tipConfirmTv;

  @NonNull
  public final TextView tipContentTv;

  @NonNull
  public final TextView tipTitleTv;

  private PopTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tipConfirmTv,
      @NonNull TextView tipContentTv, @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.tipConfirmTv = tipConfirmTv;
    this.tipContentTv = tipContentTv;
    this.tipTitleTv = tipTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the binding always wraps the inflated root. Any attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.pop_tip_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tip_confirm_tv;
      TextView tipConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (tipConfirmTv == null) {
        break missingId;
      }

      id = R.id.tip_content_tv;
      TextView tipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipContentTv == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      TextView tipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTv == null) {
        break missingId;
      }

      // Runs only once every lookup is non-null. The root cast is the only step left that can
      // still fail.
      return new PopTipLayoutBinding((LinearLayout) rootView, tipConfirmTv, tipContentTv,
          tipTitleTv);
    }
    // Example: if tip_content_tv is absent, id still holds it when the block is left, so
    // tip_title_tv is never searched and the message names tip_content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
