/*
 * Binds the views of frame_ticket_02_layout into one object. It has the same shape as the
 * ticket-01 binding but holds a Ticket02Layout photo container and a fourth text field. Callers
 * inflate through either overload, which ends in bind, or call bind on a root they already have.
 * bind searches the root for nine ids in a fixed order and throws on the first one not found, so a
 * returned binding never has a null field.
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
import com.briviza.photoframe.model.ticket.Ticket02Layout;

public final class FrameTicket02LayoutBinding implements ViewBinding {
  /**
   * This view is what getRoot returns. bind requires it to be a FrameLayout and casts it without a
   * check.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * This field is typed as Ticket02Layout, so the layout's frame_photo_layout must be that class
   * or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final Ticket02Layout framePhotoLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView photoStickerIv;

  /**
   * The panel is kept as a plain View, so no particular widget class is required for ticket_panel.
   */
  @NonNull
  public final View ticketPanel;

  @NonNull
  public final TextView ticketText1;

  @NonNull
  public final TextView ticketText2;

  @NonNull
  public final TextView ticketText3;

  @NonNull
  public final TextView ticketText4;

  private FrameTicket02LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull Ticket02Layout framePhotoLayout,
      @NonNull ImageView photoIv, @NonNull ImageView photoStickerIv, @NonNull View ticketPanel,
      @NonNull TextView ticketText1, @NonNull TextView ticketText2, @NonNull TextView ticketText3,
      @NonNull TextView ticketText4) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoIv = photoIv;
    this.photoStickerIv = photoStickerIv;
    this.ticketPanel = ticketPanel;
    this.ticketText1 = ticketText1;
    this.ticketText2 = ticketText2;
    this.ticketText3 = ticketText3;
    this.ticketText4 = ticketText4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTicket02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller gets a detached root whose XML layout_*
    // attributes have not been applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build matching layout params,
    // and addView below does the attaching. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frame_ticket_02_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTicket02LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The id variable always holds the view currently being looked up, so breaking out reports
    // exactly the first absent view. If only ticket_text4 is missing, all eight earlier lookups
    // succeed and the error names ticket_text4.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      Ticket02Layout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ticket_text4;
      TextView ticketText4 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText4 == null) {
        break missingId;
      }

      return new FrameTicket02LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, photoStickerIv, ticketPanel, ticketText1, ticketText2,
          ticketText3, ticketText4);
    }
    // Converts the int id into its package-qualified name, such as one ending in :id/ticket_text4,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
