/*
 * Inflates frame_bottom_tool_item_layout and keeps typed references to its root FrameLayout, an
 * ImageView and a TextView. Both inflate overloads end in bind, which finds each child by id
 * before calling the private constructor, so a binding exists only when every view was found.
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

public final class FrameBottomToolItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView toolIconIv;

    @NonNull
    public final TextView toolNameTv;

    private FrameBottomToolItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView toolIconIv,
            @NonNull TextView toolNameTv) {
        this.rootView = rootView;
        this.toolIconIv = toolIconIv;
        this.toolNameTv = toolNameTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBottomToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBottomToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent, not
        // the inflated root that bind needs.
        View root = inflater.inflate(R.layout.frame_bottom_tool_item_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBottomToolItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order, so if both ids are absent the message names tool_icon_iv.
            id = R.id.tool_icon_iv;
            ImageView toolIconIv = ViewBindings.findChildViewById(rootView, id);
            if (toolIconIv == null) {
                break missingId;
            }

            id = R.id.tool_name_tv;
            TextView toolNameTv = ViewBindings.findChildViewById(rootView, id);
            if (toolNameTv == null) {
                break missingId;
            }

            // The layout's root element must be a FrameLayout or this cast throws
            // ClassCastException.
            return new FrameBottomToolItemLayoutBinding((FrameLayout) rootView, toolIconIv, toolNameTv);
        }
        // If tool_icon_iv is found but tool_name_tv is not, id still holds tool_name_tv and the
        // message reads like "Missing required view with ID: <package>:id/tool_name_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
