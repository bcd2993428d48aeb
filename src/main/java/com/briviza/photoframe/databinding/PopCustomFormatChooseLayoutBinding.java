/*
 * Exposes the views of a popup: a RecyclerView list, close and confirm icons and a title text
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind looks up the
 * four children in order and throws a NullPointerException naming the first one it cannot find. A
 * binding exists only after all four are found, so the public fields need no null checks.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCustomFormatChooseLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView formatRv;

    @NonNull
    public final ImageView popCloseIv;

    @NonNull
    public final ImageView popConfirmIv;

    @NonNull
    public final TextView popTitleTv;

    private PopCustomFormatChooseLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView formatRv, @NonNull ImageView popCloseIv,
            @NonNull ImageView popConfirmIv, @NonNull TextView popTitleTv) {
        this.rootView = rootView;
        this.formatRv = formatRv;
        this.popCloseIv = popCloseIv;
        this.popConfirmIv = popConfirmIv;
        this.popTitleTv = popTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomFormatChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomFormatChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root. attachToParent may be true
        // only when parent is non-null, because the add below is called on it.
        View root = inflater.inflate(R.layout.pop_custom_format_choose_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomFormatChooseLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so the error path can report which of format_rv,
        // pop_close_iv, pop_confirm_iv and pop_title_tv was missing. Only the first absent one in
        // that order is named.
        missingId: {
            id = R.id.format_rv;
            RecyclerView formatRv = ViewBindings.findChildViewById(rootView, id);
            if (formatRv == null) {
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

            // The root is cast to LinearLayout; getRoot returns this same instance.
            return new PopCustomFormatChooseLayoutBinding((LinearLayout) rootView, formatRv,
                    popCloseIv, popConfirmIv, popTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
