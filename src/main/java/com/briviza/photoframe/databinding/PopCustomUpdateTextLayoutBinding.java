package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCustomUpdateTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final ImageView popConfirmIv;

  @NonNull
  public final RecyclerView popListRv;

  /**
   * Private, so bind is the only way to get an instance and each field is guaranteed to hold a
   * found view.
   */
  private PopCustomUpdateTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull ImageView popConfirmIv,
      @NonNull RecyclerView popListRv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popConfirmIv = popConfirmIv;
    this.popListRv = popListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.pop_custom_update_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomUpdateTextLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // For instance, if pop_confirm_iv is missing, the cancel lookup succeeds and the confirm
    // lookup returns null. Control then jumps past the return to the throw, with id set to
    // R.id.pop_confirm_iv.
    missingId: {
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_iv;
      ImageView popConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmIv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      return new PopCustomUpdateTextLayoutBinding((LinearLayout) rootView, popCancelIv,
          popConfirmIv, popListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
