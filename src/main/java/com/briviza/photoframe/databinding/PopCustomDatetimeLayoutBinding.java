/*
 * Holds typed references to the views of a popup: a title, close and confirm icons, two tab texts,
 * a panel LinearLayout, a CalendarView, a free-text input and a value text. inflate creates the
 * layout and passes its root to bind, which resolves all nine views by id in turn before calling
 * the private constructor. The root must be a LinearLayout. Any one missing child aborts binding
 * with a NullPointerException that names it. The binding only exposes the views; it keeps no other
 * state.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCustomDatetimeLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as the LinearLayout that the
     * cast in bind guarantees.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout calendarPanelLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final EditText freeTextEt;

    @NonNull
    public final ImageView popCloseIv;

    @NonNull
    public final ImageView popConfirmIv;

    @NonNull
    public final TextView popTitleTv;

    @NonNull
    public final TextView tabCalendarTv;

    @NonNull
    public final TextView tabFreeTv;

    @NonNull
    public final TextView timeValueTv;

    private PopCustomDatetimeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout calendarPanelLayout, @NonNull CalendarView calendarView,
            @NonNull EditText freeTextEt, @NonNull ImageView popCloseIv,
            @NonNull ImageView popConfirmIv, @NonNull TextView popTitleTv,
            @NonNull TextView tabCalendarTv, @NonNull TextView tabFreeTv,
            @NonNull TextView timeValueTv) {
        this.rootView = rootView;
        this.calendarPanelLayout = calendarPanelLayout;
        this.calendarView = calendarView;
        this.freeTextEt = freeTextEt;
        this.popCloseIv = popCloseIv;
        this.popConfirmIv = popConfirmIv;
        this.popTitleTv = popTitleTv;
        this.tabCalendarTv = tabCalendarTv;
        this.tabFreeTv = tabFreeTv;
        this.timeValueTv = timeValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomDatetimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This is the only layout the class reads. Its root type and child ids must match what
        // bind expects.
        View root = inflater.inflate(R.layout.pop_custom_datetime_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomDatetimeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups share one labeled block, and each sets id before searching, so a break at
        // any step leaves id on the view that was not found. If the first five resolve and
        // pop_title_tv is absent, the sixth check breaks and the message names pop_title_tv. The
        // three later views are never searched.
        missingId: {
            id = R.id.calendar_panel_layout;
            LinearLayout calendarPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (calendarPanelLayout == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.free_text_et;
            EditText freeTextEt = ViewBindings.findChildViewById(rootView, id);
            if (freeTextEt == null) {
                break missingId;
            }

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

            id = R.id.pop_title_tv;
            TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popTitleTv == null) {
                break missingId;
            }

            id = R.id.tab_calendar_tv;
            TextView tabCalendarTv = ViewBindings.findChildViewById(rootView, id);
            if (tabCalendarTv == null) {
                break missingId;
            }

            id = R.id.tab_free_tv;
            TextView tabFreeTv = ViewBindings.findChildViewById(rootView, id);
            if (tabFreeTv == null) {
                break missingId;
            }

            id = R.id.time_value_tv;
            TextView timeValueTv = ViewBindings.findChildViewById(rootView, id);
            if (timeValueTv == null) {
                break missingId;
            }

            // Views are passed in constructor parameter order. Four of them are TextViews, so
            // swapping two would still compile but would bind the wrong views.
            return new PopCustomDatetimeLayoutBinding((LinearLayout) rootView, calendarPanelLayout,
                    calendarView, freeTextEt, popCloseIv, popConfirmIv, popTitleTv, tabCalendarTv,
                    tabFreeTv, timeValueTv);
        }
        // This line is reached only after a break, so id always holds the identifier whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
