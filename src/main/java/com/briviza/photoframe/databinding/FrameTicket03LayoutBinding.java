/*
 * Gives typed access to the views of frame_ticket_03_layout. These are a main frame, a
 * Ticket03Layout photo container, one photo image, a panel and seven text fields. Unlike the other
 * ticket bindings, it has no sticker image, so a layout without photo_sticker_iv binds here. Both
 * inflate overloads end in bind. bind checks the eleven child ids in declaration order and
 * constructs the object only after every one is found, so each field is non-null for the binding's
 * lifetime.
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
import com.briviza.photoframe.model.ticket.Ticket03Layout;

public final class FrameTicket03LayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout without a check, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMainLayout;

  /**
   * Binding requires frame_photo_layout to be a Ticket03Layout. The typed assignment in bind
   * throws ClassCastException for any other class.
   */
  @NonNull
  public final Ticket03Layout framePhotoLayout;

  @NonNull
  public final ImageView photoIv;

  /**
   * Declared as View, so ticket_panel can be any widget type.
   */
  @NonNull
  public final View ticketPanel;

  /**
   * These seven text fields are filled in id order, ticket_text1 to ticket_text7, and each is
   * required.
   */
  @NonNull
  public final TextView ticketText1;

  @NonNull
  public final TextView ticketText2;

  @NonNull
  public final TextView ticketText3;

  @NonNull
  public final TextView ticketText4;

  @NonNull
  public final TextView ticketText5;

  @NonNull
  public final TextView ticketText6;

  @NonNull
  public final TextView ticketText7;

  private FrameTicket03LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMainLayout, @NonNull Ticket03Layout framePhotoLayout,
      @NonNull ImageView photoIv, @NonNull View ticketPanel, @NonNull TextView ticketText1,
      @NonNull TextView ticketText2, @NonNull TextView ticketText3, @NonNull TextView ticketText4,
      @NonNull TextView ticketText5, @NonNull TextView ticketText6, @NonNull TextView ticketText7) {
    this.rootView = rootView;
    this.frameMainLayout = frameMainLayout;
    this.framePhotoLayout = framePhotoLayout;
    this.photoIv = photoIv;
    this.ticketPanel = ticketPanel;
    this.ticketText1 = ticketText1;
    this.ticketText2 = ticketText2;
    this.ticketText3 = ticketText3;
    this.ticketText4 = ticketText4;
    this.ticketText5 = ticketText5;
    this.ticketText6 = ticketText6;
    this.ticketText7 = ticketText7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTicket03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and its XML layout_* attributes are not
    // converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTicket03LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below, so the inflater is always told false. The
    // parent still supplies layout params. That addView call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frame_ticket_03_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTicket03LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block exits on the first null, with id naming that view. For example, if ticket_text5
    // and ticket_text7 are both missing, ten lookups run: four for the containers, photo and
    // panel, four for ticket_text1 through ticket_text4, and then ticket_text5 fails. The
    // exception names only ticket_text5.
    missingId: {
      id = R.id.frame_main_layout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.frame_photo_layout;
      Ticket03Layout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoLayout == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      // Only the photo image is looked up here. There is no sticker lookup, so the layout may omit
      // photo_sticker_iv.
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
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

      id = R.id.ticket_text5;
      TextView ticketText5 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText5 == null) {
        break missingId;
      }

      id = R.id.ticket_text6;
      TextView ticketText6 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText6 == null) {
        break missingId;
      }

      id = R.id.ticket_text7;
      TextView ticketText7 = ViewBindings.findChildViewById(rootView, id);
      if (ticketText7 == null) {
        break missingId;
      }

      return new FrameTicket03LayoutBinding((FrameLayout) rootView, frameMainLayout,
          framePhotoLayout, photoIv, ticketPanel, ticketText1, ticketText2, ticketText3, ticketText4,
          ticketText5, ticketText6, ticketText7);
    }
    // getResourceName yields the package-qualified entry, such as one ending in :id/ticket_text5,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
