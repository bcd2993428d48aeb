/*
 * Binds the activity_custom_params layout: a LinearLayout root plus an add text view, a back
 * image, an app-specific empty view, a RecyclerView, a SwipeRefreshLayout and a title. Calls go
 * from inflate to bind to the private constructor. bind either returns a binding whose six child
 * fields are all non-null or throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.CustomEmptyView;

public final class ActivityCustomParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Found under R.id.emptyView, a camelCase id unlike add_tv and title_tv in the same layout;
   * renaming the XML id requires changing the lookup in bind to match.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshView and recyclerView are separate lookups; bind checks only that both ids exist, not
   * how the two views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView titleTv;

  private ActivityCustomParamsBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backIv, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_custom_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // add_tv is checked first, so when several ids are missing the exception names add_tv.
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityCustomParamsBinding((LinearLayout) rootView, addTv, backIv, emptyView,
          recyclerView, refreshView, titleTv);
    }
    // E.g. a layout without recyclerView yields "com.briviza.photoframe:id/recyclerView" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
