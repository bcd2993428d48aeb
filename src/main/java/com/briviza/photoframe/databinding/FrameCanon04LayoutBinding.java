/*
 * Inflates frame_canon_04_layout and exposes its root FrameLayout plus four child views: two
 * containers, a RoundedImageView and a RefSizeImageView. Both inflate overloads pass the inflated
 * root to bind, which resolves the four ids in order and builds the object only when all are
 * found. Any missing child ends bind with a NullPointerException naming that id.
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
import com.briviza.photoframe.view.RefSizeImageView;

public final class FrameCanon04LayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The class declared for each field must match its view in the layout, since bind assigns each
     * lookup result with an implicit cast.
     */
    @NonNull
    public final FrameLayout frameBottomLayout;

    @NonNull
    public final LinearLayout frameMainLayout;

    @NonNull
    public final RoundedImageView photoIv;

    @NonNull
    public final RefSizeImageView photoLogoIv;

    private FrameCanon04LayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameBottomLayout,
            @NonNull LinearLayout frameMainLayout, @NonNull RoundedImageView photoIv,
            @NonNull RefSizeImageView photoLogoIv) {
        this.rootView = rootView;
        this.frameBottomLayout = frameBottomLayout;
        this.frameMainLayout = frameMainLayout;
        this.photoIv = photoIv;
        this.photoLogoIv = photoLogoIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCanon04LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCanon04LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, comes back and reaches
        // bind.
        View root = inflater.inflate(R.layout.frame_canon_04_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCanon04LayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // If only photo_logo_iv is missing, three lookups succeed and the fourth breaks out
            // with id set to photo_logo_iv.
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

            // Requires a FrameLayout as the layout's root element.
            return new FrameCanon04LayoutBinding((FrameLayout) rootView, frameBottomLayout, frameMainLayout, photoIv,
                    photoLogoIv);
        }
        // getResourceName maps the failed id to its "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
