/*
 * Holds the views of the item_topic_card layout, whose root is a CardView wrapping a
 * RoundedImageView cover and two TextViews. inflate produces the hierarchy and calls bind. bind
 * resolves cover, intro and title in that order, then either builds the holder or throws naming
 * the first missing id. getRoot is typed CardView, so card properties can be set without a cast.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ItemTopicCardBinding implements ViewBinding {
  /**
   * Typed as CardView rather than View; bind's cast requires the layout's top-level element to be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView topicCoverIv;

  @NonNull
  public final TextView topicIntroTv;

  @NonNull
  public final TextView topicTitleTv;

  private ItemTopicCardBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView topicCoverIv, @NonNull TextView topicIntroTv,
      @NonNull TextView topicTitleTv) {
    this.rootView = rootView;
    this.topicCoverIv = topicCoverIv;
    this.topicIntroTv = topicIntroTv;
    this.topicTitleTv = topicTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_card, parent, false);
    // Passing attachToParent as true with a null parent fails here, because parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.topic_cover_iv;
      RoundedImageView topicCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (topicCoverIv == null) {
        break missingId;
      }

      id = R.id.topic_intro_tv;
      TextView topicIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (topicIntroTv == null) {
        break missingId;
      }

      id = R.id.topic_title_tv;
      TextView topicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTv == null) {
        break missingId;
      }

      // All three children have been found by this point; only a root that is not a CardView can
      // still fail, through the cast.
      return new ItemTopicCardBinding((CardView) rootView, topicCoverIv, topicIntroTv, topicTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
