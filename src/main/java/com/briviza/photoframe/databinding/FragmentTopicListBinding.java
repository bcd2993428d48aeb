/*
 * Binds the fragment_topic_list layout, a SwipeRefreshLayout root holding a RecyclerView. inflate
 * builds the tree and passes it to bind. bind looks up only the RecyclerView by id and reuses the
 * root itself as refreshLayout. If list_rv is absent, bind throws a NullPointerException naming
 * that id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentTopicListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listRv, @NonNull SwipeRefreshLayout refreshLayout) {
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
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_rv;
      // Only the root's descendants are searched, so list_rv must sit below the
      // SwipeRefreshLayout; a null result breaks out to the throw.
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // refreshLayout is the root itself, so it and getRoot() return the same object, and no id
      // lookup is made for it; a root of any other class throws a ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTopicListBinding((SwipeRefreshLayout) rootView, listRv, refreshLayout);
    }
    // With list_rv as the only lookup, id always holds that id here, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
