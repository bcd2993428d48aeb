/*
 * Binds the item_canvas_option layout, a LinearLayout with an ImageView and two text views, to
 * final fields. itemRootLayout is not looked up like the other children. bind assigns it the root
 * view itself, so it and getRoot() refer to one object. inflate feeds the inflated root to bind,
 * which throws a NullPointerException naming the first child id it cannot find.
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

public final class ItemCanvasOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView itemTitleTv;

  private ItemCanvasOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTv, @NonNull ImageView itemIconIv,
      @NonNull LinearLayout itemRootLayout, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemIconIv = itemIconIv;
    this.itemRootLayout = itemRootLayout;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canvas_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // Lookups run content, icon, then title; the first null decides the reported id.
    missingId: {
      id = R.id.item_content_tv;
      TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_icon_iv;
      ImageView itemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIconIv == null) {
        break missingId;
      }

      // No id is set here because nothing is searched: the root doubles as itemRootLayout. A root
      // of another type fails this cast with ClassCastException before the title is looked up.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      // rootView and itemRootLayout are passed as the same LinearLayout instance.
      return new ItemCanvasOptionBinding((LinearLayout) rootView, itemContentTv, itemIconIv,
          itemRootLayout, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
