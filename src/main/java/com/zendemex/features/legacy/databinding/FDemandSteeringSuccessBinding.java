/*
 * Binds a layout whose root is a RescheduleConfirmationView and which has no other named views, so
 * the same object fills both rootView and demandSteeringSuccessView.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.features.hmt.ui.view.RescheduleConfirmationView;

public final class FDemandSteeringSuccessBinding implements ViewBinding {
    @NonNull
    public final RescheduleConfirmationView demandSteeringSuccessView;
    @NonNull
    private final RescheduleConfirmationView rootView;

    private FDemandSteeringSuccessBinding(@NonNull RescheduleConfirmationView rootView, @NonNull RescheduleConfirmationView demandSteeringSuccessView) {
        this.rootView = rootView;
        this.demandSteeringSuccessView = demandSteeringSuccessView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RescheduleConfirmationView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FDemandSteeringSuccessBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming the parameter. Since no ids are looked
        // up, a non-null root of any other class fails with ClassCastException at the cast.
        if (rootView != null) {
            RescheduleConfirmationView rescheduleConfirmationView = (RescheduleConfirmationView) rootView;
            return new FDemandSteeringSuccessBinding(rescheduleConfirmationView, rescheduleConfirmationView);
        }
        throw new NullPointerException("rootView");
    }
}
