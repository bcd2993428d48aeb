/*
 * Binds the item_switch_template_group_layout row, a LinearLayout holding a plain View and a title
 * TextView, to final fields. Callers either inflate through one of the overloads or hand an
 * existing root to bind. bind checks group_indicator_view and then group_title_tv, and builds the
 * holder only once both are found.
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

public final class ItemSwitchTemplateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any widget class in the layout satisfies the lookup; only the view's
   * presence under the root is checked.
   */
  @NonNull
  public final View groupIndicatorView;

  @NonNull
  public final TextView groupTitleTv;

  private ItemSwitchTemplateGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View groupIndicatorView, @NonNull TextView groupTitleTv) {
    this.rootView = rootView;
    this.groupIndicatorView = groupIndicatorView;
    this.groupTitleTv = groupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchTemplateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchTemplateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_template_group_layout, parent, false);
    if (attachToParent) {
      // The row is added to the parent before bind runs, so if bind throws, the parent already
      // holds the incomplete row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchTemplateGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_indicator_view;
      View groupIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicatorView == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      // Both children are found before the root is cast, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemSwitchTemplateGroupLayoutBinding((LinearLayout) rootView, groupIndicatorView,
          groupTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
