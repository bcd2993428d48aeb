/*
 * Binds the activity_main layout, whose root is a FrameLayout, to a container FrameLayout, a
 * MagicIndicator and an ImageView. inflate builds the view tree from the layout resource and hands
 * it to bind, and bind can also take a tree inflated elsewhere. bind resolves the three ids in
 * turn and returns a binding only when all three exist; otherwise it throws, naming the first one
 * it could not find.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView tabTakePhotoBtn;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView tabTakePhotoBtn) {
    this.rootView = rootView;
    this.container = container;
    this.magicIndicator = magicIndicator;
    this.tabTakePhotoBtn = tabTakePhotoBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // to the root. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tab_take_photo_btn;
      ImageView tabTakePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabTakePhotoBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // even after all three lookups pass.
      return new ActivityMainBinding((FrameLayout) rootView, container, magicIndicator,
          tabTakePhotoBtn);
    }
    // If container resolves but magic_indicator does not, id still holds R.id.magic_indicator
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
