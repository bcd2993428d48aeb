/*
 * Binds the activity_launch layout, whose FrameLayout root must contain an image with id
 * launch_logo_iv. inflate builds the layout unattached, optionally adds it to a parent and calls
 * bind. bind returns a binding only when the image is found and the root is a FrameLayout.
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

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView launchLogoIv;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView launchLogoIv) {
    this.rootView = rootView;
    this.launchLogoIv = launchLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.launch_logo_iv;
      ImageView launchLogoIv = ViewBindings.findChildViewById(rootView, id);
      // The only required child; if it is absent, the exception message carries its full resource
      // name.
      if (launchLogoIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityLaunchBinding((FrameLayout) rootView, launchLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
