/*
 * Inflates frame_canon_05_layout and exposes its root FrameLayout plus five child views, among
 * them a RoundedImageView, a RefSizeImageView and a TextView under photo_params_tv. Both inflate
 * overloads send the inflated root to bind, which checks the five ids in order and builds the
 * object only if all are present. A missing child makes bind throw a NullPointerException naming
 * the first missing id.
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

public final class FrameCanon05LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    /**
     * Must be a TextView (or subclass) in the layout, since bind assigns the lookup result with an
     * implicit cast.
     */
    @NonNull
    public final TextView photoParamsTv;

    private FrameCanon05LayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBottomLayout,
            @NonNull LinearLayout frameMainLayout, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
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
    public static FrameCanon05LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCanon05LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; passing false keeps the inflated root as the
        // return value.
        View root = inflater.inflate(R.layout.frame_canon_05_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCanon05LayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // If photo_iv and photo_params_tv are both missing, the loop stops at the third lookup
            // and the message names photo_iv.
            id = R.id.frame_bottom_layout;
            FrameLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameMainLayout == null) {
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

            // The cast fails with ClassCastException if the layout's root element is not a
            // FrameLayout.
            return new FrameCanon05LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout, photoIv,
                    photoLogoIv, photoParamsTv);
        }
        // getResourceName renders the id of the failed lookup as "package:id/name" for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
