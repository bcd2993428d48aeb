/*
 * Binds the title, the close icon and the container of pop_theme_choose_layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * three ids in order and either returns a binding holding all of them or throws, naming the first
 * missing id.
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

import com.briviza.photoframe.R;

public final class PopThemeChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so bind accepts any LinearLayout, or subclass of it, under
   * theme_choose_rg.
   */
  @NonNull
  public final LinearLayout themeChooseRg;

  @NonNull
  public final ImageView themeCloseIv;

  @NonNull
  public final TextView themeTitleTv;

  private PopThemeChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout themeChooseRg, @NonNull ImageView themeCloseIv,
      @NonNull TextView themeTitleTv) {
    this.rootView = rootView;
    this.themeChooseRg = themeChooseRg;
    this.themeCloseIv = themeCloseIv;
    this.themeTitleTv = themeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopThemeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopThemeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the return value is the inflated root; a non-null parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.pop_theme_choose_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopThemeChooseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.theme_choose_rg;
      // This is the first id checked. If it is missing, neither of the other two is looked up
      // before the exception.
      LinearLayout themeChooseRg = ViewBindings.findChildViewById(rootView, id);
      if (themeChooseRg == null) {
        break missingId;
      }

      id = R.id.theme_close_iv;
      ImageView themeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (themeCloseIv == null) {
        break missingId;
      }

      id = R.id.theme_title_tv;
      TextView themeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (themeTitleTv == null) {
        break missingId;
      }

      // The instance is built only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new PopThemeChooseLayoutBinding((LinearLayout) rootView, themeChooseRg, themeCloseIv,
          themeTitleTv);
    }
    // The integer id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
