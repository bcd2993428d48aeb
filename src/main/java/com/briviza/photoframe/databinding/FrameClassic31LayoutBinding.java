/*
 * Binds the two required children of the frame_classic_31_layout resource, the main LinearLayout
 * and the rounded photo view, together with the root FrameLayout. inflate builds the tree and
 * defers to bind, which checks frame_main_layout first and photo_iv second and throws, naming the
 * first ID not found.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briviza.photoframe.R;

public final class FrameClassic31LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final RoundedImageView photoIv;

    private FrameClassic31LayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout frameMainLayout, @NonNull RoundedImageView photoIv) {
        this.rootView = rootView;
        this.frameMainLayout = frameMainLayout;
        this.photoIv = photoIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameClassic31LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameClassic31LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_classic_31_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a tree that has frame_main_layout but no photo_iv passes the first lookup,
     * breaks out at the second, and the exception names photo_iv.
     */
    @NonNull
    public static FrameClassic31LayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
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

            // Reached only when both lookups returned non-null, so the two @NonNull fields are
            // satisfied; rootView must itself be a FrameLayout for the cast.
            return new FrameClassic31LayoutBinding((FrameLayout) rootView, frameMainLayout, photoIv);
        }
        // getResourceName converts the failing numeric id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
