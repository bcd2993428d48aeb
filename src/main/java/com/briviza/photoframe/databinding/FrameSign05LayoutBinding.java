/*
 * Gives typed access to five named child views of frame_sign_05_layout, two of them TextViews for
 * photo_sign_label_tv and photo_sign_tv. Both inflate overloads end in bind, which finds the
 * children by id in a fixed order, constructs the binding only if none is missing, and otherwise
 * throws naming the first absent id.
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

public final class FrameSign05LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final TextView photoSignLabelTv;

  @NonNull
  public final TextView photoSignTv;

  private FrameSign05LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull RoundedImageView photoIv, @NonNull TextView photoSignLabelTv,
      @NonNull TextView photoSignTv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoIv = photoIv;
    this.photoSignLabelTv = photoSignLabelTv;
    this.photoSignTv = photoSignTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSign05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSign05LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params for the root; the false flag keeps the inflater
    // from attaching it, so the root itself is returned.
    View root = inflater.inflate(R.layout.frame_sign_05_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSign05LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      // The result is cast to FrameLayout on assignment, so if frame_main_layout is some other
      // view class the line throws ClassCastException rather than breaking out.
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_sign_label_tv;
      // If this search fails, the three before it have already succeeded and id is
      // R.id.photo_sign_label_tv, so the break leads to a message naming that id and photo_sign_tv
      // is never looked up.
      TextView photoSignLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignLabelTv == null) {
        break missingId;
      }

      id = R.id.photo_sign_tv;
      TextView photoSignTv = ViewBindings.findChildViewById(rootView, id);
      if (photoSignTv == null) {
        break missingId;
      }

      return new FrameSign05LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoIv, photoSignLabelTv, photoSignTv);
    }
    // Runs only after a break; normal completion returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
