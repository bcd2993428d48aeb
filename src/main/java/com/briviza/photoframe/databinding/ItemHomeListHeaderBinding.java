/*
 * Binds the item_home_list_header layout, a FrameLayout with one RoundedImageView, to a final
 * field. inflate builds the view tree and passes its root to bind. bind either returns a binding
 * whose headerCoverIv is set or throws a NullPointerException naming header_cover_iv.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ItemHomeListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView headerCoverIv;

  private ItemHomeListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView headerCoverIv) {
    this.rootView = rootView;
    this.headerCoverIv = headerCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_list_header, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a bind failure leaves the view in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.header_cover_iv;
      RoundedImageView headerCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverIv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new ItemHomeListHeaderBinding((FrameLayout) rootView, headerCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
