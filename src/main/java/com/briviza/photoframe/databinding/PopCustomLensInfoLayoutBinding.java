/*
 * Holds typed references to a popup's views under a LinearLayout root. These are aperture, focal,
 * ISO and shutter EditText inputs, a parameters panel layout, a free-text input, two tab texts, a
 * title, and close and confirm icons. inflate creates the layout and hands the root to bind, which
 * resolves the eleven children one by one and only then calls the private constructor. Any missing
 * child stops binding with a NullPointerException naming its id, so a returned binding has every
 * field set.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCustomLensInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText apertureEt;

    @NonNull
    public final EditText focalEt;

    @NonNull
    public final EditText freeTextEt;

    @NonNull
    public final EditText isoEt;

    /**
     * A LinearLayout like the root, but it is a separate required child found under
     * params_panel_layout, not the root itself.
     */
    @NonNull
    public final LinearLayout paramsPanelLayout;

    @NonNull
    public final ImageView popCloseIv;

    @NonNull
    public final ImageView popConfirmIv;

    @NonNull
    public final TextView popTitleTv;

    @NonNull
    public final EditText shutterEt;

    @NonNull
    public final TextView tabFreeTv;

    @NonNull
    public final TextView tabParamsTv;

    private PopCustomLensInfoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText apertureEt, @NonNull EditText focalEt, @NonNull EditText freeTextEt,
            @NonNull EditText isoEt, @NonNull LinearLayout paramsPanelLayout,
            @NonNull ImageView popCloseIv, @NonNull ImageView popConfirmIv,
            @NonNull TextView popTitleTv, @NonNull EditText shutterEt, @NonNull TextView tabFreeTv,
            @NonNull TextView tabParamsTv) {
        this.rootView = rootView;
        this.apertureEt = apertureEt;
        this.focalEt = focalEt;
        this.freeTextEt = freeTextEt;
        this.isoEt = isoEt;
        this.paramsPanelLayout = paramsPanelLayout;
        this.popCloseIv = popCloseIv;
        this.popConfirmIv = popConfirmIv;
        this.popTitleTv = popTitleTv;
        this.shutterEt = shutterEt;
        this.tabFreeTv = tabFreeTv;
        this.tabParamsTv = tabParamsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomLensInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomLensInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the root is added below,
        // which keeps the tree passed to bind rooted at the layout's LinearLayout rather than at
        // parent.
        View root = inflater.inflate(R.layout.pop_custom_lens_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomLensInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Eleven checks share one labeled block, and before each search id is set to the next
        // required identifier. A null result therefore breaks out with id naming that view. If
        // apertureEt through paramsPanelLayout are found and pop_close_iv is absent, the sixth
        // check breaks and the message names pop_close_iv. The five later ids are never searched.
        missingId: {
            id = R.id.aperture_et;
            EditText apertureEt = ViewBindings.findChildViewById(rootView, id);
            if (apertureEt == null) {
                break missingId;
            }

            id = R.id.focal_et;
            EditText focalEt = ViewBindings.findChildViewById(rootView, id);
            if (focalEt == null) {
                break missingId;
            }

            id = R.id.free_text_et;
            EditText freeTextEt = ViewBindings.findChildViewById(rootView, id);
            if (freeTextEt == null) {
                break missingId;
            }

            id = R.id.iso_et;
            EditText isoEt = ViewBindings.findChildViewById(rootView, id);
            if (isoEt == null) {
                break missingId;
            }

            id = R.id.params_panel_layout;
            LinearLayout paramsPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (paramsPanelLayout == null) {
                break missingId;
            }

            id = R.id.pop_close_iv;
            ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (popCloseIv == null) {
                break missingId;
            }

            id = R.id.pop_confirm_iv;
            ImageView popConfirmIv = ViewBindings.findChildViewById(rootView, id);
            if (popConfirmIv == null) {
                break missingId;
            }

            id = R.id.pop_title_tv;
            TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popTitleTv == null) {
                break missingId;
            }

            id = R.id.shutter_et;
            EditText shutterEt = ViewBindings.findChildViewById(rootView, id);
            if (shutterEt == null) {
                break missingId;
            }

            id = R.id.tab_free_tv;
            TextView tabFreeTv = ViewBindings.findChildViewById(rootView, id);
            if (tabFreeTv == null) {
                break missingId;
            }

            id = R.id.tab_params_tv;
            TextView tabParamsTv = ViewBindings.findChildViewById(rootView, id);
            if (tabParamsTv == null) {
                break missingId;
            }

            // Arguments follow the constructor order. apertureEt, focalEt, freeTextEt, isoEt and
            // shutterEt are all EditText, so swapping two would compile and bind the wrong inputs.
            return new PopCustomLensInfoLayoutBinding((LinearLayout) rootView, apertureEt, focalEt,
                    freeTextEt, isoEt, paramsPanelLayout, popCloseIv, popConfirmIv, popTitleTv,
                    shutterEt, tabFreeTv, tabParamsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view produces the same exception type, with the full resource name
        // appended to a constant prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
