/*
 * Binds a footer laid out in a ConstraintLayout, with left and right quantity selector images, a
 * selector container, two text views for meal count and serving quantity, and a
 * ModularityButtonView. inflate inflates detached, optionally attaches to the parent and binds.
 * bind requires six child IDs in order, casts the root to ConstraintLayout and builds the binding,
 * throwing a NullPointerException that names the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ModularityButtonView;

public final class VQuantityAndModularityFooterBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout so getRoot returns it without a cast by callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageButtonLeftQuantitySelector;

    @NonNull
    public final ImageView imageButtonRightQuantitySelector;

    @NonNull
    public final TextView textViewQuantityOfMealsInBox;

    @NonNull
    public final TextView textViewServingQuantity;

    @NonNull
    public final ModularityButtonView viewModularityFooter;

    private VQuantityAndModularityFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageButtonLeftQuantitySelector,
            @NonNull ImageView imageButtonRightQuantitySelector,
            @NonNull LinearLayout layoutQuantitySelector,
            @NonNull TextView textViewQuantityOfMealsInBox,
            @NonNull TextView textViewServingQuantity,
            @NonNull ModularityButtonView viewModularityFooter) {
        this.rootView = rootView;
        this.imageButtonLeftQuantitySelector = imageButtonLeftQuantitySelector;
        this.imageButtonRightQuantitySelector = imageButtonRightQuantitySelector;
        this.textViewQuantityOfMealsInBox = textViewQuantityOfMealsInBox;
        this.textViewServingQuantity = textViewServingQuantity;
        this.viewModularityFooter = viewModularityFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VQuantityAndModularityFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout parameters without adding the view; a null
        // parent is acceptable only when attachToParent is false.
        View root = inflater.inflate(R.layout.v_quantity_and_modularity_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VQuantityAndModularityFooterBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups in order: left selector, right selector, layout_quantity_selector, meal
        // count text, serving quantity text, modularity footer; e.g. if the right selector and the
        // footer are both absent, the message names image_button_right_quantity_selector.
        missingId: {
            id = R.id.image_button_left_quantity_selector;
            ImageView imageButtonLeftQuantitySelector = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonLeftQuantitySelector == null) {
                break missingId;
            }

            id = R.id.image_button_right_quantity_selector;
            ImageView imageButtonRightQuantitySelector = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonRightQuantitySelector == null) {
                break missingId;
            }

            id = R.id.layout_quantity_selector;
            // layout_quantity_selector must exist for bind to succeed; it is passed to the
            // constructor along with the other views.
            LinearLayout layoutQuantitySelector = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuantitySelector == null) {
                break missingId;
            }

            id = R.id.text_view_quantity_of_meals_in_box;
            TextView textViewQuantityOfMealsInBox = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantityOfMealsInBox == null) {
                break missingId;
            }

            id = R.id.text_view_serving_quantity;
            TextView textViewServingQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewServingQuantity == null) {
                break missingId;
            }

            id = R.id.view_modularity_footer;
            // findChildViewById returns a generic result that is cast at this assignment, so a
            // view of another class under this ID throws ClassCastException rather than
            // NullPointerException.
            ModularityButtonView viewModularityFooter = ViewBindings.findChildViewById(rootView, id);
            if (viewModularityFooter == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and runs only after all six lookups
            // succeed.
            return new VQuantityAndModularityFooterBinding((ConstraintLayout) rootView,
                    imageButtonLeftQuantitySelector, imageButtonRightQuantitySelector, layoutQuantitySelector,
                    textViewQuantityOfMealsInBox, textViewServingQuantity, viewModularityFooter);
        }
        // Reached only through a break, so id holds the ID just looked up, and its resource name
        // fills the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
