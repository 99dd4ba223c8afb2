/*
 * Gives typed access to the two images and three texts of the v_shop_landing layout. inflate adds
 * the layout's views straight into the given parent and binds against that parent, while bind
 * alone works on any view whose children carry the five ids. bind checks the ids in a fixed order
 * and stops at the first one not found, so the exception names only that id even if later ones are
 * also missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VShopLandingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewBigImage;

    @NonNull
    public final ImageView imageViewZendemexLogo;

    @NonNull
    public final TextView textViewPricePerMealMessage;

    @NonNull
    public final TextView textViewTitleFirstPart;

    @NonNull
    public final TextView textViewTitleSecondPart;

    private VShopLandingBinding(@NonNull View rootView, @NonNull ImageView imageViewBigImage,
            @NonNull ImageView imageViewZendemexLogo,
            @NonNull TextView textViewPricePerMealMessage,
            @NonNull TextView textViewTitleFirstPart, @NonNull TextView textViewTitleSecondPart) {
        this.rootView = rootView;
        this.imageViewBigImage = imageViewBigImage;
        this.imageViewZendemexLogo = imageViewZendemexLogo;
        this.textViewPricePerMealMessage = textViewPricePerMealMessage;
        this.textViewTitleFirstPart = textViewTitleFirstPart;
        this.textViewTitleSecondPart = textViewTitleSecondPart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VShopLandingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // requireNonNull rejects a null parent with NullPointerException before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_shop_landing, parent);
        // Because parent is bound rather than a separate inflated root, getRoot returns the
        // caller's parent, and the lookups can match any view with these ids among its children,
        // including views the parent held before.
        return bind(parent);
    }

    @NonNull
    public static VShopLandingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, and a break carries that id out of the block.
        // Example: if the logo is absent, id stays at R.id.imageViewZendemexLogo and the three
        // text lookups never run.
        missingId: {
            id = R.id.imageViewBigImage;
            ImageView imageViewBigImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBigImage == null) {
                break missingId;
            }

            id = R.id.imageViewZendemexLogo;
            ImageView imageViewZendemexLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewZendemexLogo == null) {
                break missingId;
            }

            id = R.id.textViewPricePerMealMessage;
            TextView textViewPricePerMealMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewPricePerMealMessage == null) {
                break missingId;
            }

            id = R.id.textViewTitleFirstPart;
            TextView textViewTitleFirstPart = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleFirstPart == null) {
                break missingId;
            }

            id = R.id.textViewTitleSecondPart;
            TextView textViewTitleSecondPart = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleSecondPart == null) {
                break missingId;
            }

            return new VShopLandingBinding(rootView, imageViewBigImage, imageViewZendemexLogo,
                    textViewPricePerMealMessage, textViewTitleFirstPart, textViewTitleSecondPart);
        }
        // The numeric id is turned into its resource name, so the missing view is readable in the
        // stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
