/*
 * Holds the views of the phrase chooser layout: a FrameLayout root with a TextView, a RecyclerView
 * and a MagicIndicator from the net.lucode.hackware library. Either inflate overload creates the
 * layout and calls bind. bind fetches the three children by id in field order and throws on the
 * first one missing. Only when all three are found does it run the private constructor, so every
 * public field is non-null.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CustomPhraseChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customEmptyTv;

  @NonNull
  public final RecyclerView customIconRv;

  @NonNull
  public final MagicIndicator customTypeIndicator;

  private CustomPhraseChooseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customEmptyTv, @NonNull RecyclerView customIconRv,
      @NonNull MagicIndicator customTypeIndicator) {
    this.rootView = rootView;
    this.customEmptyTv = customEmptyTv;
    this.customIconRv = customIconRv;
    this.customTypeIndicator = customTypeIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhraseChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhraseChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs. The parent only supplies layout params, and the root is added to it by hand when
    // attaching.
    View root = inflater.inflate(R.layout.custom_phrase_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhraseChooseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // If custom_icon_rv is absent, the lookup of custom_type_indicator is never reached and the
    // message names custom_icon_rv.
    missingId: {
      id = R.id.custom_empty_tv;
      TextView customEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyTv == null) {
        break missingId;
      }

      id = R.id.custom_icon_rv;
      RecyclerView customIconRv = ViewBindings.findChildViewById(rootView, id);
      if (customIconRv == null) {
        break missingId;
      }

      id = R.id.custom_type_indicator;
      MagicIndicator customTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customTypeIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new CustomPhraseChooseLayoutBinding((FrameLayout) rootView, customEmptyTv,
          customIconRv, customTypeIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
