/*
 * Binds the v_search_suggestion layout, a LinearLayout root holding an image and a title text
 * view, into a typed holder. inflate creates the view, attaches it when asked and delegates to
 * bind. bind checks both children in order and fails with a NullPointerException naming the first
 * one that is absent.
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

import com.zendemex.features.legacy.R;

public final class VSearchSuggestionBinding implements ViewBinding {
    public final ImageView imageViewRecipeImage;
    private final LinearLayout rootView;
    public final TextView textViewRecipeTitle;

    private VSearchSuggestionBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imageViewRecipeImage = imageView;
        this.textViewRecipeTitle = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VSearchSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.v_search_suggestion, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The image is checked before the title, so when both are missing the message names the image
     * id. The root is cast to LinearLayout only after both lookups succeed.
     */
    public static VSearchSuggestionBinding bind(View view) {
        int id = R.id.imageViewRecipeImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.textViewRecipeTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new VSearchSuggestionBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
