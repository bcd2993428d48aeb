/*
 * Binds the activity_scan layout, rooted in a LinearLayout, to a MagicIndicator and a ViewPager2.
 * inflate creates the tree and passes it to bind. bind resolves both ids in that order and returns
 * a binding only when both exist; otherwise it throws, naming the absent one.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator mainIndicator;

  @NonNull
  public final ViewPager2 mainViewPager;

  private ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator mainIndicator, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. Attaching goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // If mainIndicator is missing, the search stops here and mainViewPager is never looked up.
      id = R.id.mainIndicator;
      MagicIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityScanBinding((LinearLayout) rootView, mainIndicator, mainViewPager);
    }
    // With mainIndicator present and mainViewPager absent, id is R.id.mainViewPager and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
