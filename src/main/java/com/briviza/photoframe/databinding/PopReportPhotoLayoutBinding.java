/*
 * Gives typed access to the title, the cancel text and the list of pop_report_photo_layout, whose
 * root is a LinearLayout. Each inflate overload delegates to bind. bind finds the three views by
 * id in order, and the instance exists only if all three are present. After that, the fields hold
 * fixed references and nothing is looked up again.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopReportPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  /**
   * Only the RecyclerView itself is bound here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView popListRv;

  @NonNull
  public final TextView popTitleTv;

  private PopReportPhotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancelTv,
      @NonNull RecyclerView popListRv, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popListRv = popListRv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root that it must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is requested, keeps the return value as the layout
    // root. The manual addView below does the attaching instead.
    View root = inflater.inflate(R.layout.pop_report_photo_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_cancel_tv;
      // A view found under this id that is not a TextView fails here with ClassCastException, not
      // with the missing-view error below.
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_list_rv;
      RecyclerView popListRv = ViewBindings.findChildViewById(rootView, id);
      if (popListRv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what the constructor's
      // NonNull parameters require.
      return new PopReportPhotoLayoutBinding((LinearLayout) rootView, popCancelTv, popListRv,
          popTitleTv);
    }
    // Turns the numeric id into its resource name so the thrown message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
