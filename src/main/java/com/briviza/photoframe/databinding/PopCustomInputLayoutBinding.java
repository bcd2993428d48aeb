/*
 * Binds a text input popup: a title, an AppCompatEditText for content, and cancel and confirm
 * texts, all under a LinearLayout root. inflate creates the view tree and passes the root to bind.
 * bind finds each child by id and builds the instance only when all four exist. A layout missing
 * any of them fails at bind time with a NullPointerException naming the missing id.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCustomInputLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popCancelTv;

    @NonNull
    public final TextView popConfirmTv;

    /**
     * Typed as AppCompatEditText, so the view under pop_content_et must be that class or a
     * subclass. A view of another type under that id fails with ClassCastException in bind.
     */
    @NonNull
    public final AppCompatEditText popContentEt;

    @NonNull
    public final TextView popTitleTv;

    private PopCustomInputLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popCancelTv, @NonNull TextView popConfirmTv,
            @NonNull AppCompatEditText popContentEt, @NonNull TextView popTitleTv) {
        this.rootView = rootView;
        this.popCancelTv = popCancelTv;
        this.popConfirmTv = popConfirmTv;
        this.popContentEt = popContentEt;
        this.popTitleTv = popTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned on its own for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_custom_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomInputLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order: pop_cancel_tv, pop_confirm_tv, pop_content_et,
        // pop_title_tv. If both the cancel and title views are missing, only pop_cancel_tv is
        // reported, because the first failed check breaks out.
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

            id = R.id.pop_content_et;
            AppCompatEditText popContentEt = ViewBindings.findChildViewById(rootView, id);
            if (popContentEt == null) {
                break missingId;
            }

            id = R.id.pop_title_tv;
            TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popTitleTv == null) {
                break missingId;
            }

            return new PopCustomInputLayoutBinding((LinearLayout) rootView, popCancelTv,
                    popConfirmTv, popContentEt, popTitleTv);
        }
        // getResourceName gives the id's full resource name, so the message shows a name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
