/*
 * Binds the two text views of pop_save_album_layout under its LinearLayout root. A caller inflates
 * the layout through either inflate overload, or passes an existing root to bind. bind either
 * returns a binding with both fields set or throws, naming the first id it could not find.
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

public final class PopSaveAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.pop_title_tv is also bound by the report photo popup. The lookup is confined to this
   * binding's root, so the shared id does not pick up a view from the other layout.
   */
  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final TextView popViewTv;

  private PopSaveAlbumLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popTitleTv,
      @NonNull TextView popViewTv) {
    this.rootView = rootView;
    this.popTitleTv = popTitleTv;
    this.popViewTv = popViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller still has to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, so the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.pop_save_album_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.pop_view_tv;
      TextView popViewTv = ViewBindings.findChildViewById(rootView, id);
      if (popViewTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new PopSaveAlbumLayoutBinding((LinearLayout) rootView, popTitleTv, popViewTv);
    }
    // If pop_title_tv is missing, pop_view_tv is never searched and the message names
    // pop_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
