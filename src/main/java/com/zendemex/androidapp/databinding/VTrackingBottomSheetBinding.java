/*
 * Binds the v_tracking_bottom_sheet layout: a LinearLayout root holding a track-order HXDButton, a
 * tracking icon and two TextViews for the tracking id and its title. inflate creates the layout
 * detached, adds it to parent only if asked and binds the new root. bind confirms each child in
 * order and also treats the root as the main LinearLayout. The button and the two texts become
 * public fields.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class VTrackingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HXDButton buttonTrackOrder;

    @NonNull
    public final TextView textViewTrackingId;

    @NonNull
    public final TextView textViewTrackingIdTitle;

    private VTrackingBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull HXDButton buttonTrackOrder, @NonNull ImageView imageViewTrackingIcon,
            @NonNull LinearLayout linearLayoutMain,
            @NonNull TextView textViewTrackingId, @NonNull TextView textViewTrackingIdTitle) {
        this.rootView = rootView;
        this.buttonTrackOrder = buttonTrackOrder;
        this.textViewTrackingId = textViewTrackingId;
        this.textViewTrackingIdTitle = textViewTrackingIdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VTrackingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that root is the layout's own LinearLayout. When attachToParent
        // is true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.v_tracking_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VTrackingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run button, icon, then the two texts; the first absent id is the one left in
            // id when the block is left.
            id = R.id.buttonTrackOrder;
            HXDButton buttonTrackOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonTrackOrder == null) {
                break missingId;
            }

            id = R.id.imageViewTrackingIcon;
            ImageView imageViewTrackingIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTrackingIcon == null) {
                break missingId;
            }

            // The main LinearLayout is the root itself, not a looked-up child. This cast sits
            // between lookups, so a non-LinearLayout root throws ClassCastException after the
            // button and icon are found but before the texts are checked.
            LinearLayout linearLayoutMain = (LinearLayout) rootView;

            id = R.id.textViewTrackingId;
            TextView textViewTrackingId = ViewBindings.findChildViewById(rootView, id);
            if (textViewTrackingId == null) {
                break missingId;
            }

            id = R.id.textViewTrackingIdTitle;
            TextView textViewTrackingIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTrackingIdTitle == null) {
                break missingId;
            }

            // rootView was already cast successfully above, so this second cast cannot fail at
            // this point.
            return new VTrackingBottomSheetBinding((LinearLayout) rootView, buttonTrackOrder,
                    imageViewTrackingIcon, linearLayoutMain, textViewTrackingId,
                    textViewTrackingIdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
