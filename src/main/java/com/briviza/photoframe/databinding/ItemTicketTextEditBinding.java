/*
 * Binds the item_ticket_text_edit row, a LinearLayout with a SwitchButton and two TextViews, to
 * typed fields. inflate inflates the layout without attaching, adds it to the parent when asked,
 * and hands the root to bind. bind looks up the switch, then the title, then the value, and throws
 * a NullPointerException naming the first id not found.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;
import com.suke.widget.SwitchButton;

public final class ItemTicketTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the com.suke.widget.SwitchButton class, not a platform switch. The view at
   * ticket_text_item_visible_sb must be that class for the lookup's cast to succeed.
   */
  @NonNull
  public final SwitchButton ticketTextItemVisibleSb;

  @NonNull
  public final TextView ticketTextTitleTv;

  @NonNull
  public final TextView ticketTextValueTv;

  private ItemTicketTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton ticketTextItemVisibleSb, @NonNull TextView ticketTextTitleTv,
      @NonNull TextView ticketTextValueTv) {
    this.rootView = rootView;
    this.ticketTextItemVisibleSb = ticketTextItemVisibleSb;
    this.ticketTextTitleTv = ticketTextTitleTv;
    this.ticketTextValueTv = ticketTextValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so its size
    // comes from wherever the row is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTextEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ticket_text_item_visible_sb;
      SwitchButton ticketTextItemVisibleSb = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextItemVisibleSb == null) {
        break missingId;
      }

      id = R.id.ticket_text_title_tv;
      TextView ticketTextTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextTitleTv == null) {
        break missingId;
      }

      id = R.id.ticket_text_value_tv;
      TextView ticketTextValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextValueTv == null) {
        break missingId;
      }

      return new ItemTicketTextEditBinding((LinearLayout) rootView, ticketTextItemVisibleSb,
          ticketTextTitleTv, ticketTextValueTv);
    }
    // Example: if the layout lacks ticket_text_title_tv, the switch lookup has already succeeded
    // and id holds ticket_text_title_tv, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
