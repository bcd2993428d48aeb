/*
 * Binds the five required children of the frame_classic_36_layout resource: the bottom
 * LinearLayout, the FrameLayout main area, the device text view, the rounded photo view and the
 * logo view. inflate produces the tree and passes its root to bind, which finds each child by ID
 * and either builds the binding or throws naming the first ID not found. Fields are final and set
 * once by the private constructor.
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

public final class FrameClassic36LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final FrameLayout frameMainLayout;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    /**
     * Private; bind calls it after all five lookups succeed, so no field is ever null.
     */
    private FrameClassic36LayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout frameBottomLayout, @NonNull FrameLayout frameMainLayout,
            @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDeviceTv = photoDeviceTv;
        this.photoIv = photoIv;
        this.photoLogoIv = photoLogoIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameClassic36LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater derive the root's layout params from it; attachToParent
     * true then adds the root via addView, which needs that parent to be non-null.
     */
    @NonNull
    public static FrameClassic36LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_classic_36_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameClassic36LayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is updated before each of the five lookups, so after a break it names the view that
        // was not found.
        missingId: {
            id = R.id.frame_bottom_layout;
            LinearLayout frameBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameBottomLayout == null) {
                break missingId;
            }

            id = R.id.frame_main_layout;
            FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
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

            return new FrameClassic36LayoutBinding((FrameLayout) rootView, frameBottomLayout,
                    frameMainLayout, photoDeviceTv, photoIv, photoLogoIv);
        }
        // For example, a tree missing photo_device_tv breaks at the third lookup, and
        // getResourceName turns that id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
