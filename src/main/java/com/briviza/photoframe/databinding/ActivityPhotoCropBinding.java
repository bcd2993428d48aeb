/*
 * Binds the activity_photo_crop layout, rooted in a LinearLayout, to a back ImageView, a commit
 * TextView, a RecyclerView, a UCropView from the uCrop library and a FrameLayout. inflate produces
 * the tree and hands it to bind. bind looks up the five ids in turn and builds the binding only
 * when all are present; otherwise it throws with the first missing id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPhotoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView cropRatioRv;

  /**
   * Declared as UCropView, so bind's assignment casts whatever view carries R.id.ucrop to that
   * class. If that view is of some other class, it throws ClassCastException.
   */
  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  private ActivityPhotoCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commitTv, @NonNull RecyclerView cropRatioRv, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.cropRatioRv = cropRatioRv;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. Any attaching happens in the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.crop_ratio_rv;
      RecyclerView cropRatioRv = ViewBindings.findChildViewById(rootView, id);
      if (cropRatioRv == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though all five children were
      // found.
      return new ActivityPhotoCropBinding((LinearLayout) rootView, backIv, commitTv, cropRatioRv,
          ucrop, ucropFrame);
    }
    // If ucrop resolves but ucrop_frame does not, id holds R.id.ucrop_frame and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
