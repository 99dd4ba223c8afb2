/*
 * Binds a layout consisting of one DelayDeliveryView, stored as both the root and
 * demandSteeringWarningView, so getRoot and the field return the same object.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.features.hmt.ui.view.DelayDeliveryView;

public final class FDemandWarningBinding implements ViewBinding {
    @NonNull
    public final DelayDeliveryView demandSteeringWarningView;
    @NonNull
    private final DelayDeliveryView rootView;

    private FDemandWarningBinding(@NonNull DelayDeliveryView rootView, @NonNull DelayDeliveryView demandSteeringWarningView) {
        this.rootView = rootView;
        this.demandSteeringWarningView = demandSteeringWarningView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DelayDeliveryView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FDemandWarningBinding bind(@NonNull View rootView) {
        // Only the null check and the cast can fail here: null throws
        // NullPointerException("rootView"), and a root of a different class throws
        // ClassCastException.
        if (rootView != null) {
            DelayDeliveryView delayDeliveryView = (DelayDeliveryView) rootView;
            return new FDemandWarningBinding(delayDeliveryView, delayDeliveryView);
        }
        throw new NullPointerException("rootView");
    }
}
