/*
 * Holds typed references to ten views of frame_ticket_08_layout: the root, a FrameLayout, a
 * Ticket08Layout, two ImageViews, a panel View and four TextViews. This is the same set as the
 * ticket 05 binding, but with a Ticket08Layout and its own resource. Both inflate overloads funnel
 * into bind, which can also be used on an already inflated root. bind resolves each id in turn and
 * either builds the object through the private constructor or throws with the first missing id, so
 * returned bindings never hold null views.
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
import com.briviza.photoframe.model.ticket.Ticket08Layout;

public final class FrameTicket08LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * Must be a Ticket08Layout in the layout file; the typed lookup in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final Ticket08Layout framePhotoLayout;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView photoStickerIv;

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

  /**
   * Stores what bind found; there are no checks here because bind has already rejected any null.
   */
  private FrameTicket08LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull Ticket08Layout framePhotoLayout,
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

  /**
   * Exposes the private root; the FrameLayout return type narrows ViewBinding's View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static FrameTicket08LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket08LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only feeds the root's LayoutParams.
    View root = inflater.inflate(R.layout.frame_ticket_08_layout, parent, false);
    // parent has to be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure after attaching leaves the inflated view added to parent.
    return bind(root);
  }

  @NonNull
  public static FrameTicket08LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labelled block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      Ticket08Layout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException unless the bound root is a FrameLayout.
      return new FrameTicket08LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, photoStickerIv, ticketPanel, ticketText1, ticketText2,
          ticketText3, ticketText4);
    }
    // The message carries the full package:type/entry name, for example ending in
    // ":id/ticket_text4" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
