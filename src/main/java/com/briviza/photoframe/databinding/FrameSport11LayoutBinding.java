/*
 * Binds frame_sport_11_layout, a FrameLayout root with five required children, to final typed
 * fields. inflate builds the tree and passes its root to bind, which can also be used on a root
 * inflated elsewhere. bind stops at the first missing ID and throws a NullPointerException naming
 * it.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;

/**
 * A view binding class for the XML layout {@link R.layout#frame_sport_11_layout frame_sport_11_layout.xml}.
 */
public final class FrameSport11LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both container fields are FrameLayouts here; a view of another type under either ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout frameBottomLayout;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * The only text view in this layout.
   */
  @NonNull
  public final TextView photoDeviceTv;

  @NonNull
  public final RoundedImageView photoIv;

  @NonNull
  public final RefSizeImageView photoLogoIv;

  private FrameSport11LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
      @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
      @NonNull RefSizeImageView photoLogoIv) {
    this.rootView = rootView;
    this.frameBottomLayout = frameBottomLayout;
    this.frameMainLayout = frameMainLayout;
    this.photoDeviceTv = photoDeviceTv;
    this.photoIv = photoIv;
    this.photoLogoIv = photoLogoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSport11LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSport11LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns the new root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.frame_sport_11_layout, parent, false);
    // A true attachToParent with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSport11LayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the missing view. If
    // frame_main_layout and photo_logo_iv are both absent, the exception names frame_main_layout,
    // the earlier check.
    int id;
    missingId: {
      id = R.id.frame_bottom_layout;
      FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.photo_device_tv;
      TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (photoDeviceTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_logo_iv;
      RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoLogoIv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a FrameLayout for this cast.
      return new FrameSport11LayoutBinding((FrameLayout) rootView, frameBottomLayout,
          frameMainLayout, photoDeviceTv, photoIv, photoLogoIv);
    }
    // Resolves the numeric ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
