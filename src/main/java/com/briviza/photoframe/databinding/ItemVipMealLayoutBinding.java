/*
 * Binds the item_vip_meal_layout layout to typed fields. Either inflate builds the view tree and
 * hands its root to bind. bind looks up seven child views by id and passes them, with the root, to
 * the private constructor. The result holds only final references, so after one inflate or bind
 * call a caller reads the text views straight from the fields. If any child is missing, bind
 * throws instead of returning a partial binding, so no field of a built binding is ever null.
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

import com.briviza.photoframe.R;

public final class ItemVipMealLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to FrameLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainerLayout;

  @NonNull
  public final TextView itemIntroTv;

  @NonNull
  public final TextView itemLabelTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemOriginPriceTv;

  @NonNull
  public final TextView itemPriceTv;

  @NonNull
  public final TextView itemUnitTv;

  private ItemVipMealLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemContainerLayout, @NonNull TextView itemIntroTv,
      @NonNull TextView itemLabelTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemOriginPriceTv, @NonNull TextView itemPriceTv,
      @NonNull TextView itemUnitTv) {
    this.rootView = rootView;
    this.itemContainerLayout = itemContainerLayout;
    this.itemIntroTv = itemIntroTv;
    this.itemLabelTv = itemLabelTv;
    this.itemNameTv = itemNameTv;
    this.itemOriginPriceTv = itemOriginPriceTv;
    this.itemPriceTv = itemPriceTv;
    this.itemUnitTv = itemUnitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means parent only supplies layout params during
    // inflation, and the returned View is the layout's own root rather than parent, which is what
    // bind expects. If attachToParent is true, parent must be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.item_vip_meal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMealLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so on an early exit it names the first missing child in
    // the order checked below, e.g. item_intro_tv when the container exists but the intro view
    // does not.
    int id;
    missingId: {
      id = R.id.item_container_layout;
      FrameLayout itemContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLayout == null) {
        // Breaking out of the labeled block skips the return and falls through to the throw after
        // it.
        break missingId;
      }

      id = R.id.item_intro_tv;
      TextView itemIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroTv == null) {
        break missingId;
      }

      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_origin_price_tv;
      TextView itemOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemVipMealLayoutBinding((FrameLayout) rootView, itemContainerLayout, itemIntroTv,
          itemLabelTv, itemNameTv, itemOriginPriceTv, itemPriceTv, itemUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
