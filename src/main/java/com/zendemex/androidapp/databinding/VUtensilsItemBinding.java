/*
 * Binds the v_utensils_item layout, whose whole content is a single TextView, so the root and the
 * label field are the same view object.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VUtensilsItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewUtensilsLabel;

    private VUtensilsItemBinding(@NonNull TextView rootView,
            @NonNull TextView textViewUtensilsLabel) {
        this.rootView = rootView;
        this.textViewUtensilsLabel = textViewUtensilsLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VUtensilsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent on request; attachToParent true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.v_utensils_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VUtensilsItemBinding bind(@NonNull View rootView) {
        // With no child lookups, null is the only check, and it throws NullPointerException with
        // message rootView. A non-TextView root fails on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        TextView textViewUtensilsLabel = (TextView) rootView;
        return new VUtensilsItemBinding((TextView) rootView, textViewUtensilsLabel);
    }
}
