/*
 * Binds the item_album_template layout, a FrameLayout root with one ImageView, so callers reach
 * the image through a field instead of a lookup. Both inflate overloads inflate the resource and
 * defer to bind, which either returns a complete binding or throws.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class ItemAlbumTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumCoverIv;

  private ItemAlbumTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView albumCoverIv) {
    this.rootView = rootView;
    this.albumCoverIv = albumCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTemplateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    // There is a single required child, so the only id this block can report is album_cover_iv.
    missingId: {
      id = R.id.album_cover_iv;
      ImageView albumCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverIv == null) {
        break missingId;
      }

      return new ItemAlbumTemplateBinding((FrameLayout) rootView, albumCoverIv);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
