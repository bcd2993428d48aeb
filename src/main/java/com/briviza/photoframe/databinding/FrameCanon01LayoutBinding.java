/*
 * Inflates frame_canon_01_layout and exposes its root FrameLayout plus seven child views as public
 * final fields. The three-argument inflate and bind share one path: inflate the layout, optionally
 * add it to a parent, then have bind resolve each child id in a fixed order. bind constructs the
 * object only after all seven lookups succeed, and otherwise throws a NullPointerException naming
 * the first id it could not find.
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

public final class FrameCanon01LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field's declared class must match its view in the layout: findChildViewById returns a
     * generic type that is cast on assignment in bind, so a mismatch throws ClassCastException
     * there.
     */
    @NonNull
    public final FrameLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final LinearLayout frameParamsLayout;

    @NonNull
    public final FrameLayout framePhotoLayout;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    @NonNull
    public final TextView photoParamsTv;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FrameCanon01LayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBottomLayout,
            @NonNull LinearLayout frameMainLayout, @NonNull LinearLayout frameParamsLayout,
            @NonNull FrameLayout framePhotoLayout, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv, @NonNull TextView photoParamsTv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.frameParamsLayout = frameParamsLayout;
        this.framePhotoLayout = framePhotoLayout;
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
    public static FrameCanon01LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to form layout params,
        // and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCanon01LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so layout params can be built for the root; adding it is left
        // to the next step so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.frame_canon_01_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCanon01LayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order matters for the error: if photo_logo_iv is absent, the first five lookups
            // succeed, the sixth breaks out with id still set to photo_logo_iv, and
            // photo_params_tv is never looked up.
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

            id = R.id.frame_params_layout;
            LinearLayout frameParamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameParamsLayout == null) {
                break missingId;
            }

            id = R.id.frame_photo_layout;
            FrameLayout framePhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (framePhotoLayout == null) {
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

            // Fails with ClassCastException if the layout's root element is not a FrameLayout.
            return new FrameCanon01LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout,
                    frameParamsLayout, framePhotoLayout, photoIv, photoLogoIv, photoParamsTv);
        }
        // getResourceName turns the numeric id into its "package:id/name" form so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
