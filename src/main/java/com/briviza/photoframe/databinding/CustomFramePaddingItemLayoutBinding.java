/*
 * Binds one frame-padding item row (a name label, a number label and a SeekBar under a
 * LinearLayout) to typed fields. Callers inflate the row, optionally adding it to a parent, or
 * bind an existing row. bind resolves the three ids in order and returns a full binding or throws,
 * naming the first missing one.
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

public final class CustomFramePaddingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paddingNameTv;

  @NonNull
  public final TextView paddingNumTv;

  @NonNull
  public final SeekBar paddingSb;

  private CustomFramePaddingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paddingNameTv, @NonNull TextView paddingNumTv, @NonNull SeekBar paddingSb) {
    this.rootView = rootView;
    this.paddingNameTv = paddingNameTv;
    this.paddingNumTv = paddingNumTv;
    this.paddingSb = paddingSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFramePaddingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFramePaddingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the root through
    // addView right after inflation.
    View root = inflater.inflate(R.layout.custom_frame_padding_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFramePaddingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a row missing only padding_sb passes the name and number lookups, breaks with id
      // set to R.id.padding_sb, and the exception names padding_sb.
      id = R.id.padding_name_tv;
      TextView paddingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paddingNameTv == null) {
        break missingId;
      }

      id = R.id.padding_num_tv;
      TextView paddingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (paddingNumTv == null) {
        break missingId;
      }

      id = R.id.padding_sb;
      SeekBar paddingSb = ViewBindings.findChildViewById(rootView, id);
      if (paddingSb == null) {
        break missingId;
      }

      return new CustomFramePaddingItemLayoutBinding((LinearLayout) rootView, paddingNameTv,
          paddingNumTv, paddingSb);
    }
    // The name is resolved only on failure, so the successful path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
