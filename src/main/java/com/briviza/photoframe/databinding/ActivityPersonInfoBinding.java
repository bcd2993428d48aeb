/*
 * Binds the activity_person_info layout, rooted in a LinearLayout, to six typed children: a back
 * ImageView, two TextViews, a RoundedImageView and two LinearLayouts. inflate builds the tree and
 * passes it to bind. bind resolves the six ids in a fixed sequence and returns a binding only when
 * all are found; the first absent id ends the search and is reported in the thrown exception.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView userDestroyTv;

  @NonNull
  public final RoundedImageView userHeaderIv;

  @NonNull
  public final LinearLayout userHeaderLl;

  @NonNull
  public final LinearLayout userNameLl;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the references only. bind calls it after every lookup has passed, so no argument is
   * null.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView userDestroyTv, @NonNull RoundedImageView userHeaderIv,
      @NonNull LinearLayout userHeaderLl, @NonNull LinearLayout userNameLl,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.userDestroyTv = userDestroyTv;
    this.userHeaderIv = userHeaderIv;
    this.userHeaderLl = userHeaderLl;
    this.userNameLl = userNameLl;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so parent only shapes the layout
    // parameters. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.user_destroy_tv;
      TextView userDestroyTv = ViewBindings.findChildViewById(rootView, id);
      if (userDestroyTv == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      // The assignment casts the found view to RoundedImageView, so an ordinary ImageView under
      // user_header_iv throws ClassCastException instead of breaking out.
      RoundedImageView userHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderIv == null) {
        break missingId;
      }

      id = R.id.user_header_ll;
      LinearLayout userHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderLl == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      LinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to pass.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, backIv, userDestroyTv,
          userHeaderIv, userHeaderLl, userNameLl, userNameTv);
    }
    // For example, with back_iv and user_destroy_tv present but user_header_iv absent, id is
    // R.id.user_header_iv and the message ends with its full resource name. The later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
