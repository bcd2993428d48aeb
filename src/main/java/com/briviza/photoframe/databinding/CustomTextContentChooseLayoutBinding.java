/*
 * Wraps one inflated view tree for the custom_text_content_choose_layout resource and exposes its
 * child views as final typed fields, so callers avoid repeated findViewById calls. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each required child by id and
 * stops at the first one that is absent, reporting it as a NullPointerException that names that
 * resource. Only after every lookup succeeds does bind call the private constructor, so none of a
 * created instance's view fields is null. The instance keeps no other state, and the views stay
 * owned by their Android hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.suke.widget.SwitchButton;

/**
 * Holds references only. Creating it does not change the views, and each field points to the same
 * object found during bind.
 */
public final class CustomTextContentChooseLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the tree, returned by getRoot. It is the bind argument cast to
   * LinearLayout, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of address, location, name, phrase, sign, themeName and time has a LinearLayout, a
   * SwitchButton, a title TextView and a value TextView. Lens has the layout and two TextViews but
   * no SwitchButton.
   */
  @NonNull
  public final LinearLayout addressItemLayout;

  @NonNull
  public final SwitchButton addressItemVisibleSb;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView addressValueTv;

  /**
   * The content fields are a close ImageView, a container LinearLayout, a NestedScrollView and a
   * title TextView, and bind requires each of them like the rest.
   */
  @NonNull
  public final ImageView contentCloseIv;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView contentTitleTv;

  /**
   * This SwitchButton stands alone: there is no exif layout or TextView field beside it.
   */
  @NonNull
  public final SwitchButton exifItemVisibleSb;

  /**
   * FormatIv ImageViews exist only for lens, location and time.
   */
  @NonNull
  public final ImageView lensFormatIv;

  @NonNull
  public final LinearLayout lensItemLayout;

  @NonNull
  public final TextView lensTitleTv;

  @NonNull
  public final TextView lensValueTv;

  @NonNull
  public final ImageView locationFormatIv;

  @NonNull
  public final LinearLayout locationItemLayout;

  @NonNull
  public final SwitchButton locationItemVisibleSb;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView locationValueTv;

  @NonNull
  public final LinearLayout nameItemLayout;

  @NonNull
  public final SwitchButton nameItemVisibleSb;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameValueTv;

  @NonNull
  public final LinearLayout phraseItemLayout;

  @NonNull
  public final SwitchButton phraseItemVisibleSb;

  @NonNull
  public final TextView phraseTitleTv;

  @NonNull
  public final TextView phraseValueTv;

  @NonNull
  public final LinearLayout signItemLayout;

  @NonNull
  public final SwitchButton signItemVisibleSb;

  @NonNull
  public final TextView signTitleTv;

  @NonNull
  public final TextView signValueTv;

  @NonNull
  public final LinearLayout themeNameItemLayout;

  @NonNull
  public final SwitchButton themeNameItemVisibleSb;

  @NonNull
  public final TextView themeNameTitleTv;

  @NonNull
  public final TextView themeNameValueTv;

  @NonNull
  public final ImageView timeFormatIv;

  @NonNull
  public final LinearLayout timeItemLayout;

  @NonNull
  public final SwitchButton timeItemVisibleSb;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final TextView timeValueTv;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument list in bind exactly, because many parameters
   * share a type and a swapped pair would still compile while wiring the wrong view to a field.
   */
  private CustomTextContentChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressItemLayout, @NonNull SwitchButton addressItemVisibleSb,
      @NonNull TextView addressTitleTv, @NonNull TextView addressValueTv,
      @NonNull ImageView contentCloseIv, @NonNull LinearLayout contentContainerLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView contentTitleTv,
      @NonNull SwitchButton exifItemVisibleSb, @NonNull ImageView lensFormatIv,
      @NonNull LinearLayout lensItemLayout, @NonNull TextView lensTitleTv,
      @NonNull TextView lensValueTv, @NonNull ImageView locationFormatIv,
      @NonNull LinearLayout locationItemLayout, @NonNull SwitchButton locationItemVisibleSb,
      @NonNull TextView locationTitleTv, @NonNull TextView locationValueTv,
      @NonNull LinearLayout nameItemLayout, @NonNull SwitchButton nameItemVisibleSb,
      @NonNull TextView nameTitleTv, @NonNull TextView nameValueTv,
      @NonNull LinearLayout phraseItemLayout, @NonNull SwitchButton phraseItemVisibleSb,
      @NonNull TextView phraseTitleTv, @NonNull TextView phraseValueTv,
      @NonNull LinearLayout signItemLayout, @NonNull SwitchButton signItemVisibleSb,
      @NonNull TextView signTitleTv, @NonNull TextView signValueTv,
      @NonNull LinearLayout themeNameItemLayout, @NonNull SwitchButton themeNameItemVisibleSb,
      @NonNull TextView themeNameTitleTv, @NonNull TextView themeNameValueTv,
      @NonNull ImageView timeFormatIv, @NonNull LinearLayout timeItemLayout,
      @NonNull SwitchButton timeItemVisibleSb, @NonNull TextView timeTitleTv,
      @NonNull TextView timeValueTv) {
    this.rootView = rootView;
    this.addressItemLayout = addressItemLayout;
    this.addressItemVisibleSb = addressItemVisibleSb;
    this.addressTitleTv = addressTitleTv;
    this.addressValueTv = addressValueTv;
    this.contentCloseIv = contentCloseIv;
    this.contentContainerLayout = contentContainerLayout;
    this.contentScrollView = contentScrollView;
    this.contentTitleTv = contentTitleTv;
    this.exifItemVisibleSb = exifItemVisibleSb;
    this.lensFormatIv = lensFormatIv;
    this.lensItemLayout = lensItemLayout;
    this.lensTitleTv = lensTitleTv;
    this.lensValueTv = lensValueTv;
    this.locationFormatIv = locationFormatIv;
    this.locationItemLayout = locationItemLayout;
    this.locationItemVisibleSb = locationItemVisibleSb;
    this.locationTitleTv = locationTitleTv;
    this.locationValueTv = locationValueTv;
    this.nameItemLayout = nameItemLayout;
    this.nameItemVisibleSb = nameItemVisibleSb;
    this.nameTitleTv = nameTitleTv;
    this.nameValueTv = nameValueTv;
    this.phraseItemLayout = phraseItemLayout;
    this.phraseItemVisibleSb = phraseItemVisibleSb;
    this.phraseTitleTv = phraseTitleTv;
    this.phraseValueTv = phraseValueTv;
    this.signItemLayout = signItemLayout;
    this.signItemVisibleSb = signItemVisibleSb;
    this.signTitleTv = signTitleTv;
    this.signValueTv = signValueTv;
    this.themeNameItemLayout = themeNameItemLayout;
    this.themeNameItemVisibleSb = themeNameItemVisibleSb;
    this.themeNameTitleTv = themeNameTitleTv;
    this.themeNameValueTv = themeNameValueTv;
    this.timeFormatIv = timeFormatIv;
    this.timeItemLayout = timeItemLayout;
    this.timeItemVisibleSb = timeItemVisibleSb;
    this.timeTitleTv = timeTitleTv;
    this.timeValueTv = timeValueTv;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attaching, so the root's XML layout attributes
   * produce no LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static CustomTextContentChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. The returned binding is the same either way.
   */
  @NonNull
  public static CustomTextContentChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.custom_text_content_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not verify the children; bind does. With attachToParent true, bind can
    // throw after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids. The root itself must be a LinearLayout,
   * or the final cast throws ClassCastException, and that cast runs only after all lookups
   * succeed.
   */
  @NonNull
  public static CustomTextContentChooseLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code, so
    // leaving the block without returning always means a view was missing.
    missingId: {
      // Lookups run in declaration order and the first failure ends the search. If both
      // address_item_layout and time_value_tv were absent, only address_item_layout would be
      // reported.
      id = R.id.address_item_layout;
      // findChildViewById returns null rather than throwing when no view matches, which the null
      // checks rely on. The result is cast to the declared type at this assignment, so a view with
      // the right id but another class throws ClassCastException here.
      LinearLayout addressItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressItemLayout == null) {
        break missingId;
      }

      id = R.id.address_item_visible_sb;
      SwitchButton addressItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (addressItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.address_value_tv;
      TextView addressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (addressValueTv == null) {
        break missingId;
      }

      id = R.id.content_close_iv;
      ImageView contentCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (contentCloseIv == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_view;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = R.id.exif_item_visible_sb;
      SwitchButton exifItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (exifItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.lens_format_iv;
      ImageView lensFormatIv = ViewBindings.findChildViewById(rootView, id);
      if (lensFormatIv == null) {
        break missingId;
      }

      id = R.id.lens_item_layout;
      LinearLayout lensItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (lensItemLayout == null) {
        break missingId;
      }

      id = R.id.lens_title_tv;
      TextView lensTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lensTitleTv == null) {
        break missingId;
      }

      id = R.id.lens_value_tv;
      TextView lensValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lensValueTv == null) {
        break missingId;
      }

      id = R.id.location_format_iv;
      ImageView locationFormatIv = ViewBindings.findChildViewById(rootView, id);
      if (locationFormatIv == null) {
        break missingId;
      }

      id = R.id.location_item_layout;
      LinearLayout locationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationItemLayout == null) {
        break missingId;
      }

      id = R.id.location_item_visible_sb;
      SwitchButton locationItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (locationItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.location_value_tv;
      TextView locationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (locationValueTv == null) {
        break missingId;
      }

      id = R.id.name_item_layout;
      LinearLayout nameItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameItemLayout == null) {
        break missingId;
      }

      id = R.id.name_item_visible_sb;
      SwitchButton nameItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (nameItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.name_value_tv;
      TextView nameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameValueTv == null) {
        break missingId;
      }

      id = R.id.phrase_item_layout;
      LinearLayout phraseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (phraseItemLayout == null) {
        break missingId;
      }

      id = R.id.phrase_item_visible_sb;
      SwitchButton phraseItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (phraseItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.phrase_title_tv;
      TextView phraseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phraseTitleTv == null) {
        break missingId;
      }

      id = R.id.phrase_value_tv;
      TextView phraseValueTv = ViewBindings.findChildViewById(rootView, id);
      if (phraseValueTv == null) {
        break missingId;
      }

      id = R.id.sign_item_layout;
      LinearLayout signItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (signItemLayout == null) {
        break missingId;
      }

      id = R.id.sign_item_visible_sb;
      SwitchButton signItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (signItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.sign_title_tv;
      TextView signTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signTitleTv == null) {
        break missingId;
      }

      id = R.id.sign_value_tv;
      TextView signValueTv = ViewBindings.findChildViewById(rootView, id);
      if (signValueTv == null) {
        break missingId;
      }

      id = R.id.theme_name_item_layout;
      LinearLayout themeNameItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeNameItemLayout == null) {
        break missingId;
      }

      id = R.id.theme_name_item_visible_sb;
      SwitchButton themeNameItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (themeNameItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.theme_name_title_tv;
      TextView themeNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTitleTv == null) {
        break missingId;
      }

      id = R.id.theme_name_value_tv;
      TextView themeNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (themeNameValueTv == null) {
        break missingId;
      }

      id = R.id.time_format_iv;
      ImageView timeFormatIv = ViewBindings.findChildViewById(rootView, id);
      if (timeFormatIv == null) {
        break missingId;
      }

      id = R.id.time_item_layout;
      LinearLayout timeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeItemLayout == null) {
        break missingId;
      }

      id = R.id.time_item_visible_sb;
      SwitchButton timeItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (timeItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.time_value_tv;
      TextView timeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order one to one.
      return new CustomTextContentChooseLayoutBinding((LinearLayout) rootView, addressItemLayout,
          addressItemVisibleSb, addressTitleTv, addressValueTv, contentCloseIv,
          contentContainerLayout, contentScrollView, contentTitleTv, exifItemVisibleSb,
          lensFormatIv, lensItemLayout, lensTitleTv, lensValueTv, locationFormatIv,
          locationItemLayout, locationItemVisibleSb, locationTitleTv, locationValueTv,
          nameItemLayout, nameItemVisibleSb, nameTitleTv, nameValueTv, phraseItemLayout,
          phraseItemVisibleSb, phraseTitleTv, phraseValueTv, signItemLayout, signItemVisibleSb,
          signTitleTv, signValueTv, themeNameItemLayout, themeNameItemVisibleSb, themeNameTitleTv,
          themeNameValueTv, timeFormatIv, timeItemLayout, timeItemVisibleSb, timeTitleTv,
          timeValueTv);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields the
    // package, type and entry name of exactly that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException, so callers that want to recover must catch
    // that type. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
