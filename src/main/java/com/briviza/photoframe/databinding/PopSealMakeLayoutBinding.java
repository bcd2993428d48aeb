/*
 * Binds the nine required child views of pop_seal_make_layout to typed fields, with a LinearLayout
 * as the root. Every path into the class goes through bind: the inflate overloads call it on a
 * freshly inflated root, and other callers may call it on an existing root. bind checks the views
 * in declaration order and stops at the first one that is absent. The private constructor runs
 * only after all nine are found, so each public field on a returned instance refers to a live view
 * of the expected type.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class PopSealMakeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.pop_close_iv and R.id.pop_confirm_iv are also used by the template popup. Because each
   * lookup is scoped to its own root, the two layouts can share these ids.
   */
  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final ImageView popConfirmIv;

  @NonNull
  public final FrameLayout sealPreviewLayout;

  @NonNull
  public final RecyclerView sealStyleRv;

  /**
   * The four text fields are separate required views, so a layout that drops any one of them makes
   * bind throw rather than return a partial binding.
   */
  @NonNull
  public final EditText sealText1Et;

  @NonNull
  public final EditText sealText2Et;

  @NonNull
  public final EditText sealText3Et;

  @NonNull
  public final EditText sealText4Et;

  /**
   * Typed as the rounded image library's view, so a plain ImageView under seal_text_color_iv would
   * fail the lookup's cast.
   */
  @NonNull
  public final RoundedImageView sealTextColorIv;

  private PopSealMakeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView popCloseIv,
      @NonNull ImageView popConfirmIv, @NonNull FrameLayout sealPreviewLayout,
      @NonNull RecyclerView sealStyleRv, @NonNull EditText sealText1Et,
      @NonNull EditText sealText2Et, @NonNull EditText sealText3Et, @NonNull EditText sealText4Et,
      @NonNull RoundedImageView sealTextColorIv) {
    this.rootView = rootView;
    this.popCloseIv = popCloseIv;
    this.popConfirmIv = popConfirmIv;
    this.sealPreviewLayout = sealPreviewLayout;
    this.sealStyleRv = sealStyleRv;
    this.sealText1Et = sealText1Et;
    this.sealText2Et = sealText2Et;
    this.sealText3Et = sealText3Et;
    this.sealText4Et = sealText4Et;
    this.sealTextColorIv = sealTextColorIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSealMakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSealMakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.pop_seal_make_layout, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSealMakeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_confirm_iv;
      ImageView popConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (popConfirmIv == null) {
        break missingId;
      }

      id = R.id.seal_preview_layout;
      FrameLayout sealPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sealPreviewLayout == null) {
        break missingId;
      }

      id = R.id.seal_style_rv;
      RecyclerView sealStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (sealStyleRv == null) {
        break missingId;
      }

      id = R.id.seal_text1_et;
      // The four text lookups run in order 1 to 4. If seal_text3_et is the first one missing, id
      // points at it when the block is left, and seal_text4_et and the later ids are not checked.
      EditText sealText1Et = ViewBindings.findChildViewById(rootView, id);
      if (sealText1Et == null) {
        break missingId;
      }

      id = R.id.seal_text2_et;
      EditText sealText2Et = ViewBindings.findChildViewById(rootView, id);
      if (sealText2Et == null) {
        break missingId;
      }

      id = R.id.seal_text3_et;
      EditText sealText3Et = ViewBindings.findChildViewById(rootView, id);
      if (sealText3Et == null) {
        break missingId;
      }

      id = R.id.seal_text4_et;
      EditText sealText4Et = ViewBindings.findChildViewById(rootView, id);
      if (sealText4Et == null) {
        break missingId;
      }

      id = R.id.seal_text_color_iv;
      RoundedImageView sealTextColorIv = ViewBindings.findChildViewById(rootView, id);
      if (sealTextColorIv == null) {
        break missingId;
      }

      // All nine references are non-null here, matching the constructor's NonNull contract. The
      // root cast is the last step that can still fail.
      return new PopSealMakeLayoutBinding((LinearLayout) rootView, popCloseIv, popConfirmIv,
          sealPreviewLayout, sealStyleRv, sealText1Et, sealText2Et, sealText3Et, sealText4Et,
          sealTextColorIv);
    }
    // The message carries the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
