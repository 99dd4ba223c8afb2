/*
 * Holds typed references to the image and title views of the v_search_suggestion layout, whose
 * root must be a LinearLayout. inflate creates the layout and passes its root to bind. bind looks
 * up both children by id and wraps them with the root in a new instance, or throws if either is
 * absent. getRoot hands back that root.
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

public final class VSearchSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewRecipeImage;

    @NonNull
    public final TextView textViewRecipeTitle;

    private VSearchSuggestionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewRecipeImage, @NonNull TextView textViewRecipeTitle) {
        this.rootView = rootView;
        this.imageViewRecipeImage = imageViewRecipeImage;
        this.textViewRecipeTitle = textViewRecipeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that root is the layout's own top view rather than
        // parent, while parent still supplies layout params. Attaching is then done by hand, so
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.v_search_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VSearchSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first id that was not
        // found, and the code after the block names that id in the exception.
        missingId: {
            id = R.id.imageViewRecipeImage;
            ImageView imageViewRecipeImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecipeImage == null) {
                break missingId;
            }

            id = R.id.textViewRecipeTitle;
            TextView textViewRecipeTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecipeTitle == null) {
                break missingId;
            }

            // The cast runs only after both children are found; a root of any other type fails
            // here with ClassCastException.
            return new VSearchSuggestionBinding((LinearLayout) rootView, imageViewRecipeImage,
                    textViewRecipeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
