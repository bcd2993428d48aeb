/*
 * Inflates frame_canon_03_layout and exposes its root FrameLayout plus six child views, including
 * a plain View and a date TextView. Both inflate overloads pass the inflated root to bind, which
 * looks each child up in a fixed order and builds the object only when none is missing. Otherwise
 * bind throws a NullPointerException that names the first missing id.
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

public final class FrameCanon03LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class under dot_date_view satisfies the lookup; only the id
     * is checked.
     */
    @NonNull
    public final View dotDateView;

    /**
     * In this layout frame_bottom_layout is bound as a LinearLayout, unlike the FrameLayout used
     * for that id in other frame bindings.
     */
    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final TextView photoDateTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    private FrameCanon03LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dotDateView,
            @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
            @NonNull TextView photoDateTv, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv) {
        this.rootView = rootView;
        this.dotDateView = dotDateView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDateTv = photoDateTv;
        this.photoIv = photoIv;
        this.photoLogoIv = photoLogoIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCanon03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCanon03LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root instead of the parent; any
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.frame_canon_03_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCanon03LayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // dot_date_view is checked first, so when it and photo_date_tv are both absent the
            // message names dot_date_view.
            id = R.id.dot_date_view;
            View dotDateView = ViewBindings.findChildViewById(rootView, id);
            if (dotDateView == null) {
                break missingId;
            }

            id = R.id.frame_bottom_layout;
            LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameMainLayout == null) {
                break missingId;
            }

            id = R.id.photo_date_tv;
            TextView photoDateTv = ViewBindings.findChildViewById(rootView, id);
            if (photoDateTv == null) {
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

            // Throws ClassCastException unless the layout's root element is a FrameLayout.
            return new FrameCanon03LayoutBinding((FrameLayout) rootView, dotDateView, frameBottomLayout,
                    frameMainLayout, photoDateTv, photoIv, photoLogoIv);
        }
        // Reached only by a break, with id holding the failed lookup; getResourceName renders it
        // as "package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
