/*
 * Binds an ingredient item row, rooted at a LinearLayout, to typed fields for its image, its
 * allergen, amount and name texts, and its tick toggle. inflate builds the view from
 * R.layout.i_ingredient_item, attaches it to the parent only when asked, and hands it to bind.
 * bind resolves the five children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.cookingsteps.R;
import com.zendemex.sharedui.view.BezelImageView;
import com.zendemex.sharedui.view.ToggleImageView;

/**
 * View binding for the ingredient item.
 */
public final class IIngredientItemBinding implements ViewBinding {
    /**
     * The row's root view as passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding representing the ingredient image view.
     */
    @NonNull
    public final BezelImageView imageView;

    /**
     * The binding representing the allergens text view.
     */
    @NonNull
    public final TextView textViewAllergens;

    /**
     * The binding representing the amount text view.
     */
    @NonNull
    public final TextView textViewAmount;

    /**
     * The binding representing the name text view.
     */
    @NonNull
    public final TextView textViewName;

    /**
     * The binding representing the toggle view.
     */
    @NonNull
    public final ToggleImageView toggleImageViewTick;

    /**
     * Only bind calls this, after every child lookup has returned a non-null view.
     */
    private IIngredientItemBinding(@NonNull LinearLayout rootView,
            @NonNull BezelImageView imageView, @NonNull TextView textViewAllergens,
            @NonNull TextView textViewAmount, @NonNull TextView textViewName,
            @NonNull ToggleImageView toggleImageViewTick) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewAllergens = textViewAllergens;
        this.textViewAmount = textViewAmount;
        this.textViewName = textViewName;
        this.toggleImageViewTick = toggleImageViewTick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     * A null parent works only with attachToParent false.
     */
    @NonNull
    public static IIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // the root from the parent. It also makes inflate return the row root rather than the
        // parent, which bind needs. The optional attach is then done by hand.
        View root = inflater.inflate(R.layout.i_ingredient_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout, since the root is cast to that type before the constructor
     * call.
     */
    @NonNull
    public static IIngredientItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.imageView;
            BezelImageView imageView = (BezelImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.textViewAllergens;
                TextView textViewAllergens = (TextView) ViewBindings.findChildViewById(view, id);
                if (textViewAllergens != null) {
                    id = R.id.textViewAmount;
                    TextView textViewAmount = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textViewAmount != null) {
                        id = R.id.textViewName;
                        TextView textViewName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textViewName != null) {
                            id = R.id.toggleImageViewTick;
                            ToggleImageView toggleImageViewTick = (ToggleImageView) ViewBindings.findChildViewById(view, id);
                            if (toggleImageViewTick != null) {
                                return new IIngredientItemBinding((LinearLayout) view, imageView, textViewAllergens, textViewAmount, textViewName, toggleImageViewTick);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
