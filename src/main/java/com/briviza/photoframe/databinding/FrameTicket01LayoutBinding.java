/*
 * Holds typed references to the views of frame_ticket_01_layout: a main frame, a TicketStubLayout
 * photo container, the photo and sticker images, a panel and three text fields. The one-argument
 * inflate delegates to the three-argument one with no parent. That overload inflates the resource,
 * adds it to the parent on request and hands the root to bind. bind resolves all eight children
 * before calling the private constructor, so each public field is non-null once an instance
 * exists.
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
import com.briviza.photoframe.model.ticket.TicketStubLayout;

public final class FrameTicket01LayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of any other type fails with ClassCastException
   * before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final TicketStubLayout framePhotoLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * This field is declared as a plain View, so any view type carrying the ticket_panel id
   * satisfies bind.
   */
  @NonNull
  public final View ticketPanel;

  @NonNull
  public final TextView ticketText1;

  @NonNull
  public final TextView ticketText2;

  @NonNull
  public final TextView ticketText3;

  private FrameTicket01LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull TicketStubLayout framePhotoLayout,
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
  public static FrameTicket01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket01LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the parent only supplies layout params during
    // inflation. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frame_ticket_01_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTicket01LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just tried. For example, if
    // ticket_text2 is missing, frame_main_layout through ticket_text1 succeed and the exception
    // names ticket_text2. Ticket_text3 is never checked in that case.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      // Assignment casts the result to TicketStubLayout. A frame_photo_layout of another class
      // throws ClassCastException instead of taking the missing-view path.
      TicketStubLayout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new FrameTicket01LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, photoStickerIv, ticketPanel, ticketText1, ticketText2,
          ticketText3);
    }
    // The reported name is the package-qualified resource entry, such as one ending in
    // :id/ticket_text2, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
