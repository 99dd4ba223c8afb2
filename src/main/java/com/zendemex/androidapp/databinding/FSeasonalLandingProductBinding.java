/*
 * Binds a product card layout whose root is a CardView. It exposes a button, an image and three
 * text views as typed fields. bind looks the five children up in a fixed order and throws a
 * NullPointerException naming the first missing ID. If none is missing, it casts the root to
 * CardView and keeps it for getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

/**
 * Each public field is set once in the constructor and never reassigned, so callers can hold onto
 * them for the life of the binding.
 */
public final class FSeasonalLandingProductBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button buttonTellMeMore;

    @NonNull
    public final ImageView imageViewSeasonalImage;

    @NonNull
    public final TextView textViewFooter;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    private FSeasonalLandingProductBinding(@NonNull CardView rootView,
            @NonNull Button buttonTellMeMore, @NonNull ImageView imageViewSeasonalImage,
            @NonNull TextView textViewFooter, @NonNull TextView textViewSubtitle,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonTellMeMore = buttonTellMeMore;
        this.imageViewSeasonalImage = imageViewSeasonalImage;
        this.textViewFooter = textViewFooter;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FSeasonalLandingProductBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block keeps one exit for every failed lookup. The lookup order, button
        // first and title last, decides which ID is reported when several are missing.
        missingId: {
            id = R.id.buttonTellMeMore;
            Button buttonTellMeMore = ViewBindings.findChildViewById(rootView, R.id.buttonTellMeMore);
            if (buttonTellMeMore == null) {
                break missingId;
            }

            id = R.id.imageViewSeasonalImage;
            ImageView imageViewSeasonalImage = ViewBindings.findChildViewById(rootView, R.id.imageViewSeasonalImage);
            if (imageViewSeasonalImage == null) {
                break missingId;
            }

            id = R.id.textView_footer;
            TextView textViewFooter = ViewBindings.findChildViewById(rootView, R.id.textView_footer);
            if (textViewFooter == null) {
                break missingId;
            }

            id = R.id.textView_subtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, R.id.textView_subtitle);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textView_title);
            if (textViewTitle == null) {
                break missingId;
            }

            // The CardView cast assumes bind is given this layout's own root. A different root
            // class fails here with ClassCastException after all lookups have passed.
            return new FSeasonalLandingProductBinding((CardView) rootView, buttonTellMeMore,
                    imageViewSeasonalImage, textViewFooter, textViewSubtitle, textViewTitle);
        }
        // getResourceName resolves the stored ID through the root's Resources. An ID those
        // Resources do not know makes that call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
