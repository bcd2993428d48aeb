/*
 * Gives typed, non-null access to the child views of the frame_classic_29_layout resource. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up ten required
 * children by ID and hands them, with the root, to the private constructor. An instance exists
 * only after every lookup has succeeded, so each public field refers to a view found under
 * getRoot's tree and never changes. A tree lacking any of the IDs makes bind throw rather than
 * return a partial binding.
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

public final class FrameClassic29LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dividerLdView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final TextView photoDateTv;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final TextView photoLatTv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private FrameClassic29LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerLdView,
            @NonNull View dividerView, @NonNull LinearLayout frameBottomLayout,
            @NonNull LinearLayout frameMainLayout, @NonNull TextView photoDateTv,
            @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
            @NonNull TextView photoLatTv, @NonNull RefSizeImageView photoLogoIv,
            @NonNull TextView photoParamsTv) {
        this.rootView = rootView;
        this.dividerLdView = dividerLdView;
        this.dividerView = dividerView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDateTv = photoDateTv;
        this.photoDeviceTv = photoDeviceTv;
        this.photoIv = photoIv;
        this.photoLatTv = photoLatTv;
        this.photoLogoIv = photoLogoIv;
        this.photoParamsTv = photoParamsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameClassic29LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameClassic29LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does it instead: with attach set
        // to true the inflater would return the parent rather than the layout's own root, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.frame_classic_29_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree of this layout and checks the IDs in a fixed order, so the
     * first absent one ends the search. For example, with photo_iv missing, the six lookups before
     * it succeed, the three after it are never tried, and the exception names photo_iv even if
     * photo_lat_tv is absent as well.
     */
    @NonNull
    public static FrameClassic29LayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider_ld_view;
            View dividerLdView = ViewBindings.findChildViewById(rootView, id);
            if (dividerLdView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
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

            id = R.id.photo_device_tv;
            TextView photoDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (photoDeviceTv == null) {
                break missingId;
            }

            id = R.id.photo_iv;
            RoundedImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.photo_lat_tv;
            TextView photoLatTv = ViewBindings.findChildViewById(rootView, id);
            if (photoLatTv == null) {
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

            return new FrameClassic29LayoutBinding((FrameLayout) rootView, dividerLdView, dividerView,
                    frameBottomLayout, frameMainLayout, photoDateTv, photoDeviceTv, photoIv,
                    photoLatTv, photoLogoIv, photoParamsTv);
        }
        // Reached only by a break; getResourceName turns the failing id into its full
        // package:type/entry name for the message, and this local String does not clash with the
        // block label because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
