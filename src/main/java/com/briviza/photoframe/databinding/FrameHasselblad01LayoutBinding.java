/*
 * Maps four child views of one frame layout onto final fields. The inflate overloads build the
 * tree and hand its root to bind. bind looks the views up by id in a fixed order and constructs
 * the binding only when all four are found. Unlike the other bindings here, frame_main_layout is
 * read as a FrameLayout, so changing that container to another class in the layout breaks binding.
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
import com.briviza.photoframe.view.RefSizeImageView;

public final class FrameHasselblad01LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  private FrameHasselblad01LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller has to add it somewhere itself.
   */
  @NonNull
  public static FrameHasselblad01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameHasselblad01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_hasselblad_01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameHasselblad01LayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      // On null the break skips every later lookup, so only the first absent view is reported even
      // when several are absent.
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      return new FrameHasselblad01LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoIv, photoLogoIv);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources;
    // that exception is then thrown in place of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
