package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.CustomEmptyView;

public final class PopCustomParamsSelectLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown here, the root is a FrameLayout, which matches both the cast
   * in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popCancelIv;

  @NonNull
  public final CustomEmptyView popEmptyView;

  @NonNull
  public final RecyclerView popListRv;

  @NonNull
  public final LoadingView popLoadingView;

  @NonNull
  public final TextView popTitleTv;

  private PopCustomParamsSelectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView popCancelIv, @NonNull CustomEmptyView popEmptyView,
      @NonNull RecyclerView popListRv, @NonNull LoadingView popLoadingView,
      @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelIv = popCancelIv;
    this.popEmptyView = popEmptyView;
    this.popListRv = popListRv;
    this.popLoadingView = popLoadingView;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static PopCustomParamsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomParamsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_custom_params_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomParamsSelectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Order matters only for reporting. If both pop_list_rv and pop_loading_view are missing, the
    // lookups stop at pop_list_rv and only that name appears in the message.
    missingId: {
      id = R.id.pop_cancel_iv;
      ImageView popCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelIv == null) {
        break missingId;
      }

      id = R.id.pop_empty_view;
      CustomEmptyView popEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (popEmptyView == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      id = R.id.pop_loading_view;
      LoadingView popLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (popLoadingView == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new PopCustomParamsSelectLayoutBinding((FrameLayout) rootView, popCancelIv,
          popEmptyView, popListRv, popLoadingView, popTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
