/*
 * Wraps an already inflated seasonal landing product card, exposing its button, image and three
 * text views as public final fields. The constructor is private, so the static bind method is the
 * only way to get an instance. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent; otherwise it casts the root to ZestCardView and builds the binding. A
 * missing child is reported as a NullPointerException naming that child's resource.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.card.ZestCardView;
import com.zendemex.features.food.seasonal.legacy.R;

/**
 * The binding class for the f_seasonal_landing_product.xml layout file.
 */
public final class FSeasonalLandingProductBinding implements ViewBinding {

    /**
     * Held as the card type so getRoot can return it without a cast; it is set once in the
     * constructor.
     */
    private final ZestCardView rootView;

    public final Button buttonTellMeMore;

    public final ImageView imageViewSeasonalImage;

    public final TextView textViewFooter;

    public final TextView textViewSubtitle;

    public final TextView textViewTitle;

    private FSeasonalLandingProductBinding(ZestCardView rootView, Button buttonTellMeMore, ImageView imageViewSeasonalImage, TextView textViewFooter, TextView textViewSubtitle, TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonTellMeMore = buttonTellMeMore;
        this.imageViewSeasonalImage = imageViewSeasonalImage;
        this.textViewFooter = textViewFooter;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public ZestCardView getRoot() {
        return rootView;
    }

    /**
     * rootView must be the card itself, or the final cast throws ClassCastException; that cast
     * runs only after all five children are found.
     */
    public static FSeasonalLandingProductBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any break leaves id at the lookup that failed. For example, if the button is found but
        // the image is not, id is R.id.imageViewSeasonalImage and the message after the block
        // names that resource.
        missingId: {
            id = R.id.buttonTellMeMore;
            Button buttonTellMeMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonTellMeMore == null) {
                break missingId;
            }

            id = R.id.imageViewSeasonalImage;
            ImageView imageViewSeasonalImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeasonalImage == null) {
                break missingId;
            }

            id = R.id.textViewFooter;
            TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
            if (textViewFooter == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FSeasonalLandingProductBinding((ZestCardView) rootView, buttonTellMeMore,
                imageViewSeasonalImage, textViewFooter, textViewSubtitle, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
