/*
 * Binds the FrameLayout root of frame_travel_03_layout and six of its children to public final
 * fields. The inflate overloads create the view tree and call bind on its root. bind looks the ids
 * up one by one and either builds the binding with every view found or throws, naming the first id
 * that failed. The set of views matches a frame with device and params text, a rounded photo and a
 * sticker image.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class FrameTravel03LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The declared type is enforced at the assignment in bind, so a view of another class under
     * frame_bottom_layout fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final TextView photoParamsTv;

    @NonNull
    public final ImageView photoStickerIv;

    /**
     * Only bind reaches this constructor, and bind has ruled out null for every argument first.
     */
    private FrameTravel03LayoutBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout frameBottomLayout, @NonNull LinearLayout frameMainLayout,
                                       @NonNull TextView photoDeviceTv, @NonNull RoundedImageView photoIv,
                                       @NonNull TextView photoParamsTv, @NonNull ImageView photoStickerIv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoDeviceTv = photoDeviceTv;
        this.photoIv = photoIv;
        this.photoParamsTv = photoParamsTv;
        this.photoStickerIv = photoStickerIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTravel03LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the XML root's layout parameters are not resolved and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTravel03LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs. The parent still supplies layout parameters for that root before the
        // optional addView.
        View root = inflater.inflate(R.layout.frame_travel_03_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTravel03LayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The ids are checked in this order, so with frame_bottom_layout and photo_iv both
            // absent, the message names frame_bottom_layout.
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

            id = R.id.photo_params_tv;
            TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
            if (photoParamsTv == null) {
                break missingId;
            }

            id = R.id.photo_sticker_iv;
            ImageView photoStickerIv = ViewBindings.findChildViewById(rootView, id);
            if (photoStickerIv == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed, so the binding never carries a null
            // view.
            return new FrameTravel03LayoutBinding((FrameLayout) rootView, frameBottomLayout,
                    frameMainLayout, photoDeviceTv, photoIv, photoParamsTv, photoStickerIv);
        }
        // For example, "com.briviza.photoframe:id/photo_sticker_iv".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to catch it. Only the first absent view is reported
        // per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
