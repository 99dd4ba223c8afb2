/*
 * Binds the no-internet placeholder by checking that its ConstraintLayout root holds the blank
 * image and the empty-state text, and throws when either is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class INoInternetPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private INoInternetPlaceholderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static INoInternetPlaceholderBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID being looked up, so the message names the first missing view. For
        // example, with the image found but the text absent, it names tvNoInternetEmpty.
        int i = R.id.noInternetBlankImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.noInternetBlankImage);
        if (imageView != null) {
            i = R.id.tvNoInternetEmpty;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoInternetEmpty);
            if (textView != null) {
                return new INoInternetPlaceholderBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
