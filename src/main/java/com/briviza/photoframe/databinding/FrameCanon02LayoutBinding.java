/*
 * Inflates frame_canon_02_layout and exposes its root FrameLayout plus six child views as public
 * final fields. Each inflate overload hands the inflated root to bind, which resolves the children
 * in a fixed order and constructs the object only if all six are found. A missing child stops bind
 * with a NullPointerException naming the first id it could not find.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;
import com.briviza.photoframe.view.RefSizeImageView;

public final class FrameCanon02LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameBottomLayout;

    /**
     * Here frame_main_layout is bound as a FrameLayout, not the LinearLayout used for the same id
     * in FrameCanon01LayoutBinding, so each binding's types must match its own layout file.
     */
    @NonNull
    public final FrameLayout frameMainLayout;

    @NonNull
    public final LinearLayout frameParamsLayout;

    /**
     * The view under photo_iv must be a RoundedImageView or a subclass of it, or the assignment in
     * bind fails.
     */
    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private FrameCanon02LayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBottomLayout,
            @NonNull FrameLayout frameMainLayout, @NonNull LinearLayout frameParamsLayout,
            @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv,
            @NonNull TextView photoParamsTv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.frameParamsLayout = frameParamsLayout;
        this.photoIv = photoIv;
        this.photoLogoIv = photoLogoIv;
        this.photoParamsTv = photoParamsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCanon02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root keeps no parent-derived layout params and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCanon02LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflated root as the return value; adding it
        // to the parent is done separately below.
        View root = inflater.inflate(R.layout.frame_canon_02_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCanon02LayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // With both frame_main_layout and photo_iv missing, the loop breaks at the second
            // lookup, so the message names frame_main_layout and the later ids are never checked.
            id = R.id.frame_bottom_layout;
            FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameMainLayout == null) {
                break missingId;
            }

            id = R.id.frame_params_layout;
            LinearLayout frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameParamsLayout == null) {
                break missingId;
            }

            id = R.id.photo_iv;
            RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.photo_logo_iv;
            RefSizeImageView photoLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoLogoIv == null) {
                break missingId;
            }

            id = R.id.photo_params_tv;
            TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
            if (photoParamsTv == null) {
                break missingId;
            }

            // The layout's root element must be a FrameLayout for this cast to succeed.
            return new FrameCanon02LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
                    frameParamsLayout, photoIv, photoLogoIv, photoParamsTv);
        }
        // id still holds the failed lookup, and getResourceName gives its "package:id/name" form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
