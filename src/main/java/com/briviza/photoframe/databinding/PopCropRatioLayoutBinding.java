/*
 * Binds a crop ratio popup layout: cancel and confirm texts, width and height input fields and a
 * tip text under a LinearLayout root. inflate creates the view tree and hands the root to bind.
 * bind looks up the five children and only then calls the private constructor, so every public
 * field refers to a found view. A layout missing any of them fails with a NullPointerException
 * naming the id, so no partial binding is returned.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.photoframe.R;

public final class PopCropRatioLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final EditText cropHeightEt;

    @NonNull
    public final EditText cropWidthEt;

    @NonNull
    public final TextView popTipTv;

    private PopCropRatioLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView confirmTv, @NonNull EditText cropHeightEt,
            @NonNull EditText cropWidthEt, @NonNull TextView popTipTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.cropHeightEt = cropHeightEt;
        this.cropWidthEt = cropWidthEt;
        this.popTipTv = popTipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCropRatioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is returned unattached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCropRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_crop_ratio_layout, parent, false);
        // The view is attached here rather than by the inflater. An inflater asked to attach would
        // return the parent, but this way bind always receives the layout root, attached or not.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCropRatioLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. A null result jumps past the return to the error path,
            // with id still set to the identifier that failed.
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.crop_height_et;
            EditText cropHeightEt = ViewBindings.findChildViewById(rootView, id);
            if (cropHeightEt == null) {
                break missingId;
            }

            id = R.id.crop_width_et;
            EditText cropWidthEt = ViewBindings.findChildViewById(rootView, id);
            if (cropWidthEt == null) {
                break missingId;
            }

            id = R.id.pop_tip_tv;
            TextView popTipTv = ViewBindings.findChildViewById(rootView, id);
            if (popTipTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when all children were found.
            return new PopCropRatioLayoutBinding((LinearLayout) rootView, cancelTv, confirmTv,
                    cropHeightEt, cropWidthEt, popTipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
