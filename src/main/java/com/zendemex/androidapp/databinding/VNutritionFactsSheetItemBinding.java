/*
 * Binds one label/value row of a nutrition facts sheet whose root is a LinearLayout. The
 * three-argument inflate always inflates detached and attaches only on request, then delegates to
 * bind, which requires both text views and casts the root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VNutritionFactsSheetItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final TextView textViewValue;

    private VNutritionFactsSheetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLabel,
            @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.textViewLabel = textViewLabel;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VNutritionFactsSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means parent, when non-null, only supplies layout parameters for the new
        // root; the view is not added yet.
        View root = inflater.inflate(R.layout.v_nutrition_facts_sheet_item, parent, false);
        // Adding manually after inflation keeps one bind path for both cases; a null parent works
        // only with attachToParent false, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VNutritionFactsSheetItemBinding bind(@NonNull View rootView) {
        int id;
        // The two IDs are checked label first; the first one absent is reported, and a second
        // absent one is never checked.
        missingId: {
            id = R.id.text_view_label;
            TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            id = R.id.text_view_value;
            TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
            // suits only views whose root has that type.
            return new VNutritionFactsSheetItemBinding((LinearLayout) rootView, textViewLabel, textViewValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
