/*
 * Gives typed access to five named child views of frame_sign_04_layout; here frame_main_layout is
 * a FrameLayout and frame_bottom_layout a LinearLayout, and the casts in bind depend on those
 * types. inflate inflates the layout and passes the root to bind, which builds the binding only
 * when every child is found and otherwise throws naming the first missing id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class FrameSign04LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoHeaderIv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoSignTv;

  private FrameSign04LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull RoundedImageView photoHeaderIv, @NonNull RoundedImageView photoIv,
      @NonNull TextView photoSignTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoHeaderIv = photoHeaderIv;
    this.photoIv = photoIv;
    this.photoSignTv = photoSignTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSign04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSign04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root instead of parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.frame_sign_04_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSign04LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in the order frame_bottom_layout, frame_main_layout, photo_header_iv, photo_iv,
    // photo_sign_tv; the first one to return null breaks out with id naming it, and the rest are
    // skipped.
    missingId: {
      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_header_iv;
      RoundedImageView photoHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FrameSign04LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoHeaderIv, photoIv, photoSignTv);
    }
    // getResourceName expands the integer id into package:type/entry form, so the message reads
    // like Missing required view with ID: <package>:id/photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
