/*
 * Binds the children of frame_video_classic_01_layout, including a StickerView and a
 * RefSizeImageView, to final fields so callers can set the photo, device text, logo and bottom
 * sticker directly. The inflate overloads build the tree and hand its root to bind. bind looks up
 * six ids in a fixed order and either constructs a complete binding or throws, naming the first id
 * it could not find. In this layout the bottom container is a LinearLayout and the main container
 * is a FrameLayout.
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
import com.briviza.photoframe.view.sticker.StickerView;

public final class FrameVideoClassic01LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as StickerView, so the view found under bottom_sticker_view must be that class, or a
     * subclass, for bind to succeed.
     */
    @NonNull
    public final StickerView bottomStickerView;

    /**
     * The lookup result is assigned to LinearLayout, so a different container class under
     * frame_bottom_layout in the XML throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout frameBottomLayout;

    @NonNull
    public final FrameLayout frameMainLayout;

    @NonNull
    public final TextView photoDeviceTv;

    @NonNull
    public final RoundedImageView photoIv;

    /**
     * Assigned from the photo_logo_iv lookup, so the XML must declare a RefSizeImageView there,
     * not a plain ImageView.
     */
    @NonNull
    public final RefSizeImageView photoLogoIv;

    /**
     * Private, so bind, which checks every argument for null first, is the only way to build an
     * instance.
     */
    private FrameVideoClassic01LayoutBinding(@NonNull FrameLayout rootView,
                                             @NonNull StickerView bottomStickerView, @NonNull LinearLayout frameBottomLayout,
                                             @NonNull FrameLayout frameMainLayout, @NonNull TextView photoDeviceTv,
                                             @NonNull RoundedImageView photoIv, @NonNull RefSizeImageView photoLogoIv) {
        this.rootView = rootView;
        this.bottomStickerView = bottomStickerView;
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
    public static FrameVideoClassic01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the XML root's layout parameters are not resolved and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameVideoClassic01LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of the parent, so
        // bind gets the view it expects. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.frame_video_classic_01_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameVideoClassic01LayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // bottom_sticker_view is checked first, so if it and photo_logo_iv are both absent,
            // the message names bottom_sticker_view.
            id = R.id.bottom_sticker_view;
            StickerView bottomStickerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomStickerView == null) {
                break missingId;
            }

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

            // Reached only when all six lookups returned non-null. The arguments follow the same
            // order as the lookups.
            return new FrameVideoClassic01LayoutBinding((FrameLayout) rootView, bottomStickerView,
                    frameBottomLayout, frameMainLayout, photoDeviceTv, photoIv, photoLogoIv);
        }
        // For example, "com.briviza.photoframe:id/photo_logo_iv".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to catch it. Only the first absent view is reported
        // per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
