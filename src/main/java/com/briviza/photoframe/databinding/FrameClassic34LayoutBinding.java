/*
 * Gives typed access to six required children of the frame_classic_34_layout resource, including
 * the date, device and lat text views and the rounded photo view. Data flows from inflate, which
 * builds the tree, into bind, which looks up each child by ID and only then calls the private
 * constructor. Here frame_main_layout is typed as a FrameLayout, so the layout must declare that
 * ID on a FrameLayout.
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

public final class FrameClassic34LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final FrameLayout frameMainLayout;

    @NonNull
    public final TextView photoDateTv;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final TextView photoLatTv;

    private FrameClassic34LayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
            @NonNull TextView photoDateTv, @NonNull TextView photoDeviceTv,
            @NonNull RoundedImageView photoIv, @NonNull TextView photoLatTv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDateTv = photoDateTv;
        this.photoDeviceTv = photoDeviceTv;
        this.photoIv = photoIv;
        this.photoLatTv = photoLatTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameClassic34LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on it; the
     * parent is also passed to the inflater so the root gets layout params from it.
     */
    @NonNull
    public static FrameClassic34LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_classic_34_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six IDs in field order and stops at the first miss. For example, if photo_date_tv
     * and photo_lat_tv are both absent, bind passes frame_bottom_layout and frame_main_layout,
     * breaks at photo_date_tv, never reaches photo_lat_tv, and the exception names only
     * photo_date_tv.
     */
    @NonNull
    public static FrameClassic34LayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.frame_bottom_layout;
            LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            // The generic result is cast to FrameLayout on assignment, so a frame_main_layout
            // declared as a LinearLayout would throw ClassCastException here instead of breaking
            // out.
            FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

            return new FrameClassic34LayoutBinding((FrameLayout) rootView, frameBottomLayout,
                    frameMainLayout, photoDateTv, photoDeviceTv, photoIv, photoLatTv);
        }
        // Only reached through a break, with id still holding the failed lookup's ID, which
        // getResourceName expands to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
