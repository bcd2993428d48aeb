/*
 * Binds layout_photo_preview_content, whose FrameLayout root holds one required ImageView. inflate
 * creates the tree and passes its root to bind, which fetches the image view by id and builds an
 * immutable binding from the two. A layout without previewIv makes bind throw a
 * NullPointerException naming the id, so callers never receive a binding with a null image view.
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

public final class LayoutPhotoPreviewContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewIv;

  private LayoutPhotoPreviewContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewIv) {
    this.rootView = rootView;
    this.previewIv = previewIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the explicit addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_preview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPreviewContentBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to previewIv, which the code after the block turns into
    // a resource name for the message.
    missingId: {
      id = R.id.previewIv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other class throws
      // ClassCastException.
      return new LayoutPhotoPreviewContentBinding((FrameLayout) rootView, previewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
