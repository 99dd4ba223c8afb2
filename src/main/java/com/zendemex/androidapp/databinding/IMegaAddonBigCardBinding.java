/*
 * Binds the i_mega_addon_big_card layout: a FrameLayout root wrapping one nested card, which is
 * exposed as an IAddonBigCardBinding. inflate builds the views and bind performs every lookup.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IMegaAddonBigCardBinding implements ViewBinding {
    @NonNull
    public final IAddonBigCardBinding bigAddonCard;
    @NonNull
    private final FrameLayout rootView;

    private IMegaAddonBigCardBinding(@NonNull FrameLayout frameLayout, @NonNull IAddonBigCardBinding iAddonBigCardBinding) {
        this.rootView = frameLayout;
        this.bigAddonCard = iAddonBigCardBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IMegaAddonBigCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the new root instead of the parent, while the
        // parent still supplies layout params. When z is true the parent must be non-null, because
        // addView is called on it below.
        View inflate = layoutInflater.inflate(R.layout.i_mega_addon_big_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IMegaAddonBigCardBinding bind(@NonNull View view) {
        // A null result means no descendant carries bigAddonCard, and the method then throws
        // below. A found child is handed to the nested binding's own bind.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.bigAddonCard);
        if (findChildViewById != null) {
            return new IMegaAddonBigCardBinding((FrameLayout) view, IAddonBigCardBinding.bind(findChildViewById));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bigAddonCard)));
    }
}
