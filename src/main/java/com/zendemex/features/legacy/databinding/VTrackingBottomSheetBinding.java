/*
 * Gives typed access to a bottom-sheet layout with a button, a line image and two tracking-id text
 * views. Only bind is offered, so the caller inflates the layout elsewhere and passes its root
 * here. bind looks up the four children in a fixed order and reuses the LinearLayout root for both
 * rootView and rootTracking. It throws a NullPointerException naming the first missing id.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.HXDButton;
import com.zendemex.features.legacy.R;

public final class VTrackingBottomSheetBinding implements ViewBinding {
    public final HXDButton buttonTrackOrder;
    public final ImageView imageViewLine;
    /**
     * This is the same object as rootView, because bind passes the cast root twice.
     */
    public final LinearLayout rootTracking;
    private final LinearLayout rootView;
    public final TextView textViewTrackingId;
    public final TextView textViewTrackingIdTitle;

    private VTrackingBottomSheetBinding(LinearLayout linearLayout, HXDButton legacyZestButtonView, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.buttonTrackOrder = legacyZestButtonView;
        this.imageViewLine = imageView;
        this.rootTracking = linearLayout2;
        this.textViewTrackingId = textView;
        this.textViewTrackingIdTitle = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast to LinearLayout only after the button and image lookups. So a root of
     * another type that lacks the button still reports the missing id rather than a
     * ClassCastException.
     */
    public static VTrackingBottomSheetBinding bind(View view) {
        int id = R.id.buttonTrackOrder;
        HXDButton legacyZestButtonView = (HXDButton) ViewBindings.findChildViewById(view, id);
        if (legacyZestButtonView != null) {
            id = R.id.imageViewLine;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.textViewTrackingId;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.textViewTrackingIdTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        return new VTrackingBottomSheetBinding(linearLayout, legacyZestButtonView, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
