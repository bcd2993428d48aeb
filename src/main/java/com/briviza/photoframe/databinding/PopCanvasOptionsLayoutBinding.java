/*
 * Holds direct references to the views of a popup layout: a confirm text, an options RecyclerView
 * and a title text under a LinearLayout root, so callers avoid repeated lookups. Either inflate
 * overload creates the layout and passes its root to bind, and bind finds the three children by id
 * and builds the instance. bind also works on a view tree inflated elsewhere. Each field is set
 * once and is never null after construction.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCanvasOptionsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final RecyclerView optionsRv;

    @NonNull
    public final TextView popTitleTv;

    private PopCanvasOptionsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmTv, @NonNull RecyclerView optionsRv,
            @NonNull TextView popTitleTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.optionsRv = optionsRv;
        this.popTitleTv = popTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCanvasOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCanvasOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it. false defers
        // attachment, so the add below happens only when asked.
        View root = inflater.inflate(R.layout.pop_canvas_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCanvasOptionsLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last identifier tried, so after a break out of the labeled block it names
        // the view that was not found. Views are checked in field order and only the first missing
        // one is reported: with confirm_tv present and options_rv absent, the message names
        // options_rv.
        int id;
        missingId: {
            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.options_rv;
            RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
            if (optionsRv == null) {
                break missingId;
            }

            id = R.id.pop_title_tv;
            TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popTitleTv == null) {
                break missingId;
            }

            return new PopCanvasOptionsLayoutBinding((LinearLayout) rootView, confirmTv, optionsRv,
                    popTitleTv);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
