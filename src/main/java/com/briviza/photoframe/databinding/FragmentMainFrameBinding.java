/*
 * Binds the fragment_main_frame layout's three children, a CustomEmptyView, a MagicIndicator and a
 * ViewPager2, to final fields under a FrameLayout root. inflate creates the tree and hands it to
 * bind. bind finds each child by id in turn and throws, naming the first id not found, so an
 * instance exists only when all three are present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.photoframe.R;
import com.briviza.photoframe.view.CustomEmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView mainEmptyView;

  @NonNull
  public final MagicIndicator mainIndicator;

  @NonNull
  public final ViewPager2 mainViewPager;

  private FragmentMainFrameBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView mainEmptyView, @NonNull MagicIndicator mainIndicator,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainEmptyView = mainEmptyView;
    this.mainIndicator = mainIndicator;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the lookup that failed; for example, if
    // main_indicator is absent, main_empty_view has already passed and the message names
    // main_indicator.
    missingId: {
      id = R.id.main_empty_view;
      // Only descendants of the root are searched, and a child whose class differs from
      // CustomEmptyView throws a ClassCastException at this assignment.
      CustomEmptyView mainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyView == null) {
        break missingId;
      }

      id = R.id.main_indicator;
      MagicIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws a ClassCastException.
      return new FragmentMainFrameBinding((FrameLayout) rootView, mainEmptyView, mainIndicator,
          mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
