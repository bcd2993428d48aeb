/*
 * Wraps the views of frame_ticket_04_layout: a main frame, a Ticket04Layout photo container, the
 * photo and sticker images, a panel and three text fields. The inflate overloads create the layout
 * and pass its root to bind. bind also works on a root inflated elsewhere. All eight children must
 * be found before the private constructor runs, so a returned binding never holds a null field.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.briviza.photoframe.model.ticket.Ticket04Layout;

public final class FrameTicket04LayoutBinding implements ViewBinding {
  /**
   * getRoot hands out this view. bind casts the incoming root to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * The typed assignment in bind requires frame_photo_layout to be a Ticket04Layout. Any other
   * class throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final Ticket04Layout framePhotoLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * Kept as a plain View, so ticket_panel is not tied to any widget class.
   */
  @NonNull
  public final View ticketPanel;

  @NonNull
  public final TextView ticketText1;

  @NonNull
  public final TextView ticketText2;

  @NonNull
  public final TextView ticketText3;

  private FrameTicket04LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull Ticket04Layout framePhotoLayout,
      @NonNull ImageView photoIv, @NonNull ImageView photoStickerIv, @NonNull View ticketPanel,
      @NonNull TextView ticketText1, @NonNull TextView ticketText2, @NonNull TextView ticketText3) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoIv = photoIv;
    this.photoStickerIv = photoStickerIv;
    this.ticketPanel = ticketPanel;
    this.ticketText1 = ticketText1;
    this.ticketText2 = ticketText2;
    this.ticketText3 = ticketText3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTicket04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket04LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only provides layout
    // params, and attaching happens in addView below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frame_ticket_04_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTicket04LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, leaving its id behind. If
    // photo_sticker_iv is absent, the three earlier lookups succeed and the exception names
    // photo_sticker_iv. The panel and text views are not checked at all.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      Ticket04Layout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_sticker_iv;
      ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
      if (photoStickerIv == null) {
        break missingId;
      }

      id = R.id.ticket_panel;
      View ticketPanel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPanel == null) {
        break missingId;
      }

      id = R.id.ticket_text1;
      TextView ticketText1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText1 == null) {
        break missingId;
      }

      id = R.id.ticket_text2;
      TextView ticketText2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText2 == null) {
        break missingId;
      }

      id = R.id.ticket_text3;
      TextView ticketText3 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText3 == null) {
        break missingId;
      }

      return new FrameTicket04LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, photoStickerIv, ticketPanel, ticketText1, ticketText2,
          ticketText3);
    }
    // The message uses the package-qualified resource name, such as one ending in
    // :id/photo_sticker_iv, rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
