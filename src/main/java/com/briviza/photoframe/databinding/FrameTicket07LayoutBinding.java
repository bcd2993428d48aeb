/*
 * Holds typed references to nine frame_ticket_07_layout views: the root, a FrameLayout, a
 * Ticket07Layout, two ImageViews, a panel View and three TextViews. inflate builds the tree and
 * passes it to bind. bind resolves the eight child ids in declaration order and constructs the
 * instance only if all of them exist, otherwise it throws naming the first one it missed.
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
import com.briviza.photoframe.model.ticket.Ticket07Layout;

public final class FrameTicket07LayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout for this field, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * The lookup assigns to Ticket07Layout, so a frame_photo_layout of another view class fails with
   * ClassCastException.
   */
  @NonNull
  public final Ticket07Layout framePhotoLayout;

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

  /**
   * Private so that every instance comes out of bind with all nine views resolved.
   */
  private FrameTicket07LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull Ticket07Layout framePhotoLayout,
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

  /**
   * Same as the three-argument form with a null parent and no attach; the root's layout_
   * attributes then yield no LayoutParams.
   */
  @NonNull
  public static FrameTicket07LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket07LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so attaching stays a separate step after inflation.
    View root = inflater.inflate(R.layout.frame_ticket_07_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTicket07LayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump straight to the error path; a full pass returns from
    // inside the block instead.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      Ticket07Layout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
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

      return new FrameTicket07LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, photoStickerIv, ticketPanel, ticketText1, ticketText2,
          ticketText3);
    }
    // If, say, ticket_text3 is the first missing view, id still equals R.id.ticket_text3 and the
    // message ends in ":id/ticket_text3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
