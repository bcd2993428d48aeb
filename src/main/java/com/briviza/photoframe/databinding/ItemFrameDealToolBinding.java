/*
 * Binds the item_frame_deal_tool layout, a LinearLayout with an ImageView and a title text view,
 * to final fields. inflate creates the tree and hands its root to bind. bind finds the two
 * children by the ids toolIconIv and toolTitleTv. It either builds the binding or throws a
 * NullPointerException with the resource name of the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ItemFrameDealToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolIconIv;

  @NonNull
  public final TextView toolTitleTv;

  private ItemFrameDealToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolIconIv,
      @NonNull TextView toolTitleTv) {
    this.rootView = rootView;
    this.toolIconIv = toolIconIv;
    this.toolTitleTv = toolTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameDealToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameDealToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_frame_deal_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameDealToolBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // The icon is checked first, so if both children are missing the message names toolIconIv.
    missingId: {
      id = R.id.toolIconIv;
      ImageView toolIconIv = ViewBindings.findChildViewById(rootView, id);
      if (toolIconIv == null) {
        break missingId;
      }

      id = R.id.toolTitleTv;
      TextView toolTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTitleTv == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a LinearLayout for the cast.
      return new ItemFrameDealToolBinding((LinearLayout) rootView, toolIconIv, toolTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
