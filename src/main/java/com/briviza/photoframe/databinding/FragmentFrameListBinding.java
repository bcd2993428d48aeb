/*
 * Binds the fragment_frame_list layout, whose root is a SwipeRefreshLayout holding a
 * NestRecyclerView with id list_rv. bind looks up only that one child and throws a
 * NullPointerException naming list_rv if it is absent. The refresh layout field is the root
 * itself.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.NestRecyclerView;

public final class FragmentFrameListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestRecyclerView listRv;

  /**
   * The same object as rootView, so either field reaches the swipe container.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentFrameListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestRecyclerView listRv, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameListBinding bind(@NonNull View rootView) {
    // Only list_rv is checked. A root that is not a SwipeRefreshLayout then fails the casts below
    // with ClassCastException, after the lookup has succeeded.
    int id = R.id.list_rv;
      NestRecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // No lookup is needed because the root view doubles as the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      return new FragmentFrameListBinding((SwipeRefreshLayout) rootView, listRv, refreshLayout);
  }
}
