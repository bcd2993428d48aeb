/*
 * Exposes the views of the item_switch_template_layout tile, whose root is a FrameLayout holding a
 * RoundedImageView cover and an ImageView edit icon. Inflation goes through bind, which finds the
 * cover and then the edit icon by id and throws with the name of the first one missing. The root
 * also serves as templateSelectLayout, so that field and getRoot refer to the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ItemSwitchTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView templateCoverIv;

  @NonNull
  public final ImageView templateEditIv;

  /**
   * Same instance as rootView, so changing it, for example its background, changes the whole tile.
   */
  @NonNull
  public final FrameLayout templateSelectLayout;

  private ItemSwitchTemplateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView templateCoverIv, @NonNull ImageView templateEditIv,
      @NonNull FrameLayout templateSelectLayout) {
    this.rootView = rootView;
    this.templateCoverIv = templateCoverIv;
    this.templateEditIv = templateEditIv;
    this.templateSelectLayout = templateSelectLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchTemplateLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.template_cover_iv;
      RoundedImageView templateCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (templateCoverIv == null) {
        break missingId;
      }

      id = R.id.template_edit_iv;
      ImageView templateEditIv = ViewBindings.findChildViewById(rootView, id);
      if (templateEditIv == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused, so there is no id to record and this
      // step cannot break out of the block.
      FrameLayout templateSelectLayout = (FrameLayout) rootView;

      return new ItemSwitchTemplateLayoutBinding((FrameLayout) rootView, templateCoverIv,
          templateEditIv, templateSelectLayout);
    }
    // Reached only from the two breaks above, so id is template_cover_iv or template_edit_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
