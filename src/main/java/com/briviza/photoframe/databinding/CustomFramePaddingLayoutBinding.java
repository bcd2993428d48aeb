/*
 * Holds typed references to the views of the frame padding panel: a LinearLayout root with a close
 * ImageView and, for each of the four sides, a SeekBar paired with a TextView. Both inflate
 * overloads build the layout and hand the root to bind. bind looks up all nine children by id and
 * passes them to the private constructor. An instance therefore exists only when every child was
 * found, and its final fields never change afterward. getRoot returns the root so the caller can
 * place it in a window or container.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class CustomFramePaddingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomPaddingNumTv;

  @NonNull
  public final SeekBar bottomPaddingSb;

  @NonNull
  public final TextView leftPaddingNumTv;

  @NonNull
  public final SeekBar leftPaddingSb;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final TextView rightPaddingNumTv;

  @NonNull
  public final SeekBar rightPaddingSb;

  @NonNull
  public final TextView topPaddingNumTv;

  @NonNull
  public final SeekBar topPaddingSb;

  /**
   * Called only from bind, after each view has been found, so none of the stored references can be
   * null.
   */
  private CustomFramePaddingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomPaddingNumTv, @NonNull SeekBar bottomPaddingSb,
      @NonNull TextView leftPaddingNumTv, @NonNull SeekBar leftPaddingSb,
      @NonNull ImageView popCloseIv, @NonNull TextView rightPaddingNumTv,
      @NonNull SeekBar rightPaddingSb, @NonNull TextView topPaddingNumTv,
      @NonNull SeekBar topPaddingSb) {
    this.rootView = rootView;
    this.bottomPaddingNumTv = bottomPaddingNumTv;
    this.bottomPaddingSb = bottomPaddingSb;
    this.leftPaddingNumTv = leftPaddingNumTv;
    this.leftPaddingSb = leftPaddingSb;
    this.popCloseIv = popCloseIv;
    this.rightPaddingNumTv = rightPaddingNumTv;
    this.rightPaddingSb = rightPaddingSb;
    this.topPaddingNumTv = topPaddingNumTv;
    this.topPaddingSb = topPaddingSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFramePaddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes from the XML are not turned into layout
    // params, so the caller must give the root params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFramePaddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the new root. The parent is still passed so that
    // layout params for the root are built from it.
    View root = inflater.inflate(R.layout.custom_frame_padding_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFramePaddingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first gap. If both left_padding_sb and
    // top_padding_sb are absent, id holds left_padding_sb and only that one is reported.
    missingId: {
      id = R.id.bottom_padding_num_tv;
      TextView bottomPaddingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingNumTv == null) {
        break missingId;
      }

      id = R.id.bottom_padding_sb;
      SeekBar bottomPaddingSb = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingSb == null) {
        break missingId;
      }

      id = R.id.left_padding_num_tv;
      TextView leftPaddingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (leftPaddingNumTv == null) {
        break missingId;
      }

      id = R.id.left_padding_sb;
      SeekBar leftPaddingSb = ViewBindings.findChildViewById(rootView, id);
      if (leftPaddingSb == null) {
        break missingId;
      }

      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.right_padding_num_tv;
      TextView rightPaddingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rightPaddingNumTv == null) {
        break missingId;
      }

      id = R.id.right_padding_sb;
      SeekBar rightPaddingSb = ViewBindings.findChildViewById(rootView, id);
      if (rightPaddingSb == null) {
        break missingId;
      }

      id = R.id.top_padding_num_tv;
      TextView topPaddingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingNumTv == null) {
        break missingId;
      }

      id = R.id.top_padding_sb;
      SeekBar topPaddingSb = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingSb == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even after
      // every child was found.
      return new CustomFramePaddingLayoutBinding((LinearLayout) rootView, bottomPaddingNumTv,
          bottomPaddingSb, leftPaddingNumTv, leftPaddingSb, popCloseIv, rightPaddingNumTv,
          rightPaddingSb, topPaddingNumTv, topPaddingSb);
    }
    // Turns the int id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
