/*
 * Binds a delivery-window layout whose root is a RelativeLayout. It exposes its progress view and
 * RecyclerView as typed fields. bind checks the two children in order, throws a
 * NullPointerException naming the first missing ID, and otherwise wraps them with the root
 * returned by getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FSubscriptionDeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZestProgressView progressViewDeliveryWindow;

    @NonNull
    public final RecyclerView recyclerViewDeliveryWindow;

    private FSubscriptionDeliveryTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull ZestProgressView progressViewDeliveryWindow,
            @NonNull RecyclerView recyclerViewDeliveryWindow) {
        this.rootView = rootView;
        this.progressViewDeliveryWindow = progressViewDeliveryWindow;
        this.recyclerViewDeliveryWindow = recyclerViewDeliveryWindow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FSubscriptionDeliveryTimeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends both failed lookups to one error path, with id holding the ID
        // just searched for.
        missingId: {
            id = R.id.progressViewDeliveryWindow;
            ZestProgressView progressViewDeliveryWindow = ViewBindings.findChildViewById(rootView, R.id.progressViewDeliveryWindow);
            if (progressViewDeliveryWindow == null) {
                break missingId;
            }

            id = R.id.recyclerViewDeliveryWindow;
            RecyclerView recyclerViewDeliveryWindow = ViewBindings.findChildViewById(rootView, R.id.recyclerViewDeliveryWindow);
            if (recyclerViewDeliveryWindow == null) {
                break missingId;
            }

            // The cast fixes the root type. If bind receives a view that is not a RelativeLayout,
            // it throws ClassCastException after both lookups succeed.
            return new FSubscriptionDeliveryTimeBinding((RelativeLayout) rootView,
                    progressViewDeliveryWindow, recyclerViewDeliveryWindow);
        }
        // Only reached after a break. If the progress view exists but the list does not, the
        // message carries the resource name of R.id.recyclerViewDeliveryWindow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
