/*
 * Binds a small LinearLayout holding a SeekBar and a TextView. The inflate overloads build the
 * layout and pass its root to bind. bind finds both children by id and constructs the binding only
 * when both exist; otherwise it throws a NullPointerException naming the absent id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class CustomProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressNumTv;

  @NonNull
  public final SeekBar progressSb;

  private CustomProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressNumTv, @NonNull SeekBar progressSb) {
    this.rootView = rootView;
    this.progressNumTv = progressNumTv;
    this.progressSb = progressSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. When attaching, the root is added to the
    // parent afterward, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // progress_num_tv is checked first, so if both children are absent only it is named in the
    // error.
    missingId: {
      id = R.id.progress_num_tv;
      TextView progressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (progressNumTv == null) {
        break missingId;
      }

      id = R.id.progress_sb;
      SeekBar progressSb = ViewBindings.findChildViewById(rootView, id);
      if (progressSb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomProgressViewBinding((LinearLayout) rootView, progressNumTv, progressSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
