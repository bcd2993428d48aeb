/*
 * Binds the seven required child views of the frame_classic_30_layout resource to final fields.
 * inflate creates the tree, then bind finds each child by ID in field order and constructs the
 * binding only when all seven are present; otherwise it throws, naming the first missing ID. The
 * fields are final, so a binding stays tied to the tree it was built from.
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

public final class FrameClassic30LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    private FrameClassic30LayoutBinding(@NonNull FrameLayout rootView, @NonNull View dividerView,
            @NonNull LinearLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
            @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDeviceTv = photoDeviceTv;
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
    public static FrameClassic30LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from that parent even
     * though attaching is deferred; attachToParent true requires a non-null parent, since addView
     * is then called on it.
     */
    @NonNull
    public static FrameClassic30LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_classic_30_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameClassic30LayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup so that a break leaves it holding exactly the ID
        // that failed.
        missingId: {
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.frame_bottom_layout;
            // The generic lookup result is cast to LinearLayout at this assignment, so a view with
            // this ID but another class throws ClassCastException rather than breaking out.
            LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            LinearLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameMainLayout == null) {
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

            // The root itself is cast here, so the layout's root element must be a FrameLayout;
            // otherwise a ClassCastException follows after all seven lookups have succeeded.
            return new FrameClassic30LayoutBinding((FrameLayout) rootView, dividerView,
                    frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv,
                    photoParamsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
