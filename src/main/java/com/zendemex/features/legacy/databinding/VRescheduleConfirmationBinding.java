/*
 * Holds typed references to the views of the v_reschedule_confirmation layout, so callers can
 * reach them without repeated lookups. inflate builds the layout, attaches it to the parent when
 * asked, and hands the new view to bind. bind looks up each required child by id in a fixed order
 * and constructs the holder only when all of them are found. A missing child ends binding with a
 * NullPointerException that names the resource that failed.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VRescheduleConfirmationBinding implements ViewBinding {
    public final HXDButton buttonRescheduleConfirmationCta;
    public final ImageView imageViewRescheduleConfirmation;
    /**
     * This is the same object as rootView, because bind passes the cast root view for both
     * constructor arguments.
     */
    public final LinearLayout layoutRescheduleConfirmation;
    private final LinearLayout rootView;
    public final TextView textViewRescheduleConfirmationDescription;
    public final TextView textViewRescheduleConfirmationTitle;

    private VRescheduleConfirmationBinding(LinearLayout linearLayout, HXDButton legacyZestButtonView, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.buttonRescheduleConfirmationCta = legacyZestButtonView;
        this.imageViewRescheduleConfirmation = imageView;
        this.layoutRescheduleConfirmation = linearLayout2;
        this.textViewRescheduleConfirmationDescription = textView;
        this.textViewRescheduleConfirmationTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated with attachToRoot false and added by hand only when z is true, so the
     * parent's layout params are still applied in both cases. When z is true, viewGroup must not
     * be null or addView throws.
     */
    public static VRescheduleConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.v_reschedule_confirmation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VRescheduleConfirmationBinding bind(View view) {
        // id is updated before each lookup so that, on failure, the exception message names the
        // child that was absent. For example, if the image view is missing, id holds
        // R.id.imageViewRescheduleConfirmation when the throw is reached.
        int id = R.id.buttonRescheduleConfirmationCta;
        HXDButton legacyZestButtonView = (HXDButton) ViewBindings.findChildViewById(view, id);
        if (legacyZestButtonView != null) {
            id = R.id.imageViewRescheduleConfirmation;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The cast assumes the bound view is a LinearLayout. Any other root type fails
                // here with a ClassCastException instead of the missing-view message.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.textViewRescheduleConfirmationDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.textViewRescheduleConfirmationTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new VRescheduleConfirmationBinding(linearLayout, legacyZestButtonView, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
