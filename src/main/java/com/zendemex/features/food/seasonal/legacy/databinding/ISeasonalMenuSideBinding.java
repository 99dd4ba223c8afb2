/*
 * Binds one seasonal menu side item: a ConstraintLayout root with an image and three text views
 * for headline, label and name. inflate creates the view from i_seasonal_menu_side, optionally
 * adds it to the parent, and passes it to bind. bind locates the four children in order. It either
 * returns a binding holding them and the root, or throws a NullPointerException naming the first
 * child it could not find.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.seasonal.legacy.R;

/**
 * The binding class for the i_seasonal_menu_side.xml layout file.
 */
public final class ISeasonalMenuSideBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageViewSeasonalMenuSide;

    public final TextView textViewSeasonalMenuSideHeadline;

    public final TextView textViewSeasonalMenuSideLabel;

    public final TextView textViewSeasonalMenuSideName;

    private ISeasonalMenuSideBinding(ConstraintLayout rootView, ImageView imageViewSeasonalMenuSide, TextView textViewSeasonalMenuSideHeadline, TextView textViewSeasonalMenuSideLabel, TextView textViewSeasonalMenuSideName) {
        this.rootView = rootView;
        this.imageViewSeasonalMenuSide = imageViewSeasonalMenuSide;
        this.textViewSeasonalMenuSideHeadline = textViewSeasonalMenuSideHeadline;
        this.textViewSeasonalMenuSideLabel = textViewSeasonalMenuSideLabel;
        this.textViewSeasonalMenuSideName = textViewSeasonalMenuSideName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent but never lets the inflater attach, then calls addView itself when
     * attachToParent is true, so the returned binding's root is the same view that was added. A
     * null parent is usable only with attachToParent false.
     */
    public static ISeasonalMenuSideBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i_seasonal_menu_side, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check leaves id pointing at the lookup just tried. For example, a view with the image
     * and headline but no label breaks out with id equal to R.id.textViewSeasonalMenuSideLabel,
     * and the name view is never searched for.
     */
    public static ISeasonalMenuSideBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.imageViewSeasonalMenuSide;
            ImageView imageViewSeasonalMenuSide = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSeasonalMenuSide == null) {
                break missingId;
            }

            id = R.id.textViewSeasonalMenuSideHeadline;
            TextView textViewSeasonalMenuSideHeadline = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeasonalMenuSideHeadline == null) {
                break missingId;
            }

            id = R.id.textViewSeasonalMenuSideLabel;
            TextView textViewSeasonalMenuSideLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeasonalMenuSideLabel == null) {
                break missingId;
            }

            id = R.id.textViewSeasonalMenuSideName;
            TextView textViewSeasonalMenuSideName = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeasonalMenuSideName == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so every public field of the
            // binding is non-null.
            return new ISeasonalMenuSideBinding((ConstraintLayout) rootView,
                imageViewSeasonalMenuSide, textViewSeasonalMenuSideHeadline,
                textViewSeasonalMenuSideLabel, textViewSeasonalMenuSideName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
