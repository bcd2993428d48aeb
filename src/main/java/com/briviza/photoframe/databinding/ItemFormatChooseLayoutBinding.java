/*
 * Binds the item_format_choose_layout resource, whose root is itself a TextView, so the binding
 * holds that one view twice: as the root and as formatTv. No child lookup takes place. bind
 * therefore cannot fail on a missing id, only on a null or non-TextView root.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briviza.photoframe.R;

public final class ItemFormatChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView formatTv;

  private ItemFormatChooseLayoutBinding(@NonNull TextView rootView, @NonNull TextView formatTv) {
    this.rootView = rootView;
    this.formatTv = formatTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormatChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormatChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_format_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormatChooseLayoutBinding bind(@NonNull View rootView) {
    // This check takes the place of the missing-id failure in the other bindings; a null root
    // throws here rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the format text view.
    TextView formatTv = (TextView) rootView;

    // Both arguments are the same object; a root that is not a TextView has already thrown
    // ClassCastException at the cast above.
    return new ItemFormatChooseLayoutBinding((TextView) rootView, formatTv);
  }
}
