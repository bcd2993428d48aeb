/*
 * Binds the item_album_section layout, a LinearLayout holding a RecyclerView and a title text
 * view, to fields fixed at construction. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind resolves both children by id and fails with a NullPointerException
 * naming the first one it cannot find.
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

public final class ItemAlbumSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumSectionRv;

  @NonNull
  public final TextView albumSectionTitleTv;

  private ItemAlbumSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumSectionRv, @NonNull TextView albumSectionTitleTv) {
    this.rootView = rootView;
    this.albumSectionRv = albumSectionRv;
    this.albumSectionTitleTv = albumSectionTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself and lets parent supply
    // its layout params; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_album_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // The RecyclerView is looked up first, so if both children are missing the message names
    // album_section_rv.
    missingId: {
      id = R.id.album_section_rv;
      RecyclerView albumSectionRv = ViewBindings.findChildViewById(rootView, id);
      if (albumSectionRv == null) {
        break missingId;
      }

      id = R.id.album_section_title_tv;
      TextView albumSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (albumSectionTitleTv == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemAlbumSectionBinding((LinearLayout) rootView, albumSectionRv,
          albumSectionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
