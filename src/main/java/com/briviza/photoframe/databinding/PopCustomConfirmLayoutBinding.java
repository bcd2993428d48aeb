/*
 * Binds a confirm popup layout with title, content, cancel and confirm texts under a LinearLayout
 * root. Callers either inflate the layout, optionally adding it to a parent, or pass an existing
 * root to bind. Both routes end in bind, which resolves the four texts and hands them to the
 * private constructor. Construction happens only after every lookup succeeds, so none of the
 * public fields is ever null.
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

public final class PopCustomConfirmLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final TextView popConfirmTv;

    @NonNull
    public final TextView popContentTv;

    @NonNull
    public final TextView popTitleTv;

    private PopCustomConfirmLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popCancelTv, @NonNull TextView popConfirmTv,
            @NonNull TextView popContentTv, @NonNull TextView popTitleTv) {
        this.rootView = rootView;
        this.popCancelTv = popCancelTv;
        this.popConfirmTv = popConfirmTv;
        this.popContentTv = popContentTv;
        this.popTitleTv = popTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added
        // just below, so bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.pop_custom_confirm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomConfirmLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If pop_cancel_tv and pop_confirm_tv resolve but pop_content_tv does not, the break
        // happens with id equal to R.id.pop_content_tv. The message then names that view, even if
        // pop_title_tv is absent as well.
        missingId: {
            id = R.id.pop_cancel_tv;
            TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (popCancelTv == null) {
                break missingId;
            }

            id = R.id.pop_confirm_tv;
            TextView popConfirmTv = ViewBindings.findChildViewById(rootView, id);
            if (popConfirmTv == null) {
                break missingId;
            }

            id = R.id.pop_content_tv;
            TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
            if (popContentTv == null) {
                break missingId;
            }

            id = R.id.pop_title_tv;
            TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popTitleTv == null) {
                break missingId;
            }

            return new PopCustomConfirmLayoutBinding((LinearLayout) rootView, popCancelTv,
                    popConfirmTv, popContentTv, popTitleTv);
        }
        // This line is reached only through a break, so id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
