/*
 * Binds the no-menu placeholder layout, which must have a blank image and an empty-state text
 * under a RelativeLayout root.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class INoMenuPlaceholderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private INoMenuPlaceholderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static INoMenuPlaceholderBinding bind(@NonNull View view) {
        // i tracks the current lookup, so the exception names whichever view was missing first.
        int i = R.id.noMenuBlankImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.noMenuBlankImage);
        if (imageView != null) {
            // The root is cast only after the image is found. A root lacking that image therefore
            // reports the missing ID even if it is not a RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.tvNoMenuEmpty;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoMenuEmpty);
            if (textView != null) {
                // The one root instance fills both RelativeLayout parameters.
                return new INoMenuPlaceholderBinding(relativeLayout, imageView, relativeLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
