/*
 * Binds the photo card layout, whose root FrameLayout also serves as the card root, to typed
 * fields for the CardView and its RoundedImageView. bind checks the two child ids in order and
 * throws, naming the first one missing; inflate feeds freshly inflated views through the same
 * bind.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class CardPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final FrameLayout cardRootLayout;

  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final RoundedImageView photoIv;

  private CardPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardRootLayout, @NonNull CardView photoCardView,
      @NonNull RoundedImageView photoIv) {
    this.rootView = rootView;
    this.cardRootLayout = cardRootLayout;
    this.photoCardView = photoCardView;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the card root: it is the passed view itself, and a root of another
      // type fails here with a ClassCastException before any id check.
      FrameLayout cardRootLayout = (FrameLayout) rootView;

      id = R.id.photo_card_view;
      CardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new CardPhotoLayoutBinding((FrameLayout) rootView, cardRootLayout, photoCardView,
          photoIv);
    }
    // Here id is photo_card_view or photo_iv, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
