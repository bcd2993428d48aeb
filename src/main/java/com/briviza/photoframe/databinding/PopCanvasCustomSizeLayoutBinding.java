/*
 * Binds pop_canvas_custom_size_layout, a LinearLayout root holding two EditText inputs and three
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all five exist. The binding holds view
 * references only; reading and checking the entered width and height is left to whoever uses these
 * fields.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCanvasCustomSizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as EditText, so the view with id canvas_height_et must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText canvasHeightEt;

  @NonNull
  public final EditText canvasWidthEt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView popTipTv;

  /**
   * The parameter order puts height before width, following the order of the ids.
   */
  private PopCanvasCustomSizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText canvasHeightEt,
      @NonNull EditText canvasWidthEt, @NonNull TextView confirmTv, @NonNull TextView popTipTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.canvasHeightEt = canvasHeightEt;
    this.canvasWidthEt = canvasWidthEt;
    this.confirmTv = confirmTv;
    this.popTipTv = popTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCanvasCustomSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCanvasCustomSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_canvas_custom_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCanvasCustomSizeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Height is checked before width, so when both inputs are missing the exception names
    // canvas_height_et.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.canvas_height_et;
      EditText canvasHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (canvasHeightEt == null) {
        break missingId;
      }

      id = R.id.canvas_width_et;
      EditText canvasWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (canvasWidthEt == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pop_tip_tv;
      TextView popTipTv = ViewBindings.findChildViewById(rootView, id);
      if (popTipTv == null) {
        break missingId;
      }

      // Reached only when every one of the five lookups returned a view; the root cast fails for
      // any class other than LinearLayout.
      return new PopCanvasCustomSizeLayoutBinding((LinearLayout) rootView, cancelTv,
          canvasHeightEt, canvasWidthEt, confirmTv, popTipTv);
    }
    // The message carries the resource name, e.g. com.briviza.photoframe:id/canvas_width_et when the
    // width input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller can receive a binding whose inputs are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
