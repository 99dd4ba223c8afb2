/*
 * Binds the v_sorting_bottom_sheet layout, whose root is a ConstraintLayout holding a sorting icon
 * and a RecyclerView list. The one-argument inflate delegates to the three-argument form with no
 * parent and no attaching. That form inflates the layout, optionally adds it to parent and passes
 * its root to bind. bind requires both the icon and the list to be present, but only the list is
 * kept as a public field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VSortingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewSortingList;

    private VSortingBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewSortingIcon,
            @NonNull RecyclerView recyclerViewSortingList) {
        this.rootView = rootView;
        this.recyclerViewSortingList = recyclerViewSortingList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VSortingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields a detached root that the caller must add to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VSortingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own ConstraintLayout, which bind
        // casts. Attaching happens separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.v_sorting_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VSortingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked first; if it is missing, the list lookup is skipped and the icon's
        // id is reported.
        missingId: {
            id = R.id.imageViewSortingIcon;
            ImageView imageViewSortingIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSortingIcon == null) {
                break missingId;
            }

            id = R.id.recyclerViewSortingList;
            RecyclerView recyclerViewSortingList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSortingList == null) {
                break missingId;
            }

            // The cast to ConstraintLayout succeeds only for a root of that type; bind called on
            // another view type throws ClassCastException after both lookups pass.
            return new VSortingBottomSheetBinding((ConstraintLayout) rootView, imageViewSortingIcon,
                    recyclerViewSortingList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
