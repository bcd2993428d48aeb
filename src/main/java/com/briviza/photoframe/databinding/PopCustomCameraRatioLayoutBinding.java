/*
 * Gives typed access to the single LabelsView in a popup layout whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds the labels view and returns the
 * binding, or throws a NullPointerException naming the id when that view is absent.
 */
package com.briviza.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.briviza.photoframe.R;

public final class PopCustomCameraRatioLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LabelsView photoRatioLabel;

    private PopCustomCameraRatioLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LabelsView photoRatioLabel) {
        this.rootView = rootView;
        this.photoRatioLabel = photoRatioLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomCameraRatioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomCameraRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_custom_camera_ratio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomCameraRatioLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one required view the labeled block covers a single lookup, but the same
        // break-to-error path applies. A missing photo_ratio_label leaves id on that value for the
        // message.
        missingId: {
            id = R.id.photo_ratio_label;
            LabelsView photoRatioLabel = ViewBindings.findChildViewById(rootView, id);
            if (photoRatioLabel == null) {
                break missingId;
            }

            // getRoot later returns this same root instance, cast here to LinearLayout.
            return new PopCustomCameraRatioLayoutBinding((LinearLayout) rootView, photoRatioLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
