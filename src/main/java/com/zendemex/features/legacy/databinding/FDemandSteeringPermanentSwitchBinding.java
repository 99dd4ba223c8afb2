/*
 * Binds a layout made of a single DemandSteeringPermanentSwitchView, which is both the root and
 * the only exposed view. bind does no child lookups. It only checks the root for null, casts it
 * and stores it in both fields.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchView;

public final class FDemandSteeringPermanentSwitchBinding implements ViewBinding {
    @NonNull
    public final DemandSteeringPermanentSwitchView demandSteeringPermanentSwitch;
    @NonNull
    private final DemandSteeringPermanentSwitchView rootView;

    private FDemandSteeringPermanentSwitchBinding(@NonNull DemandSteeringPermanentSwitchView rootView, @NonNull DemandSteeringPermanentSwitchView demandSteeringPermanentSwitch) {
        this.rootView = rootView;
        this.demandSteeringPermanentSwitch = demandSteeringPermanentSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DemandSteeringPermanentSwitchView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FDemandSteeringPermanentSwitchBinding bind(@NonNull View rootView) {
        // With no child ids to report, a null root is the only failure handled here, and it throws
        // NullPointerException with the message "rootView". A root of another class fails at the
        // cast instead.
        if (rootView != null) {
            DemandSteeringPermanentSwitchView demandSteeringPermanentSwitchView = (DemandSteeringPermanentSwitchView) rootView;
            return new FDemandSteeringPermanentSwitchBinding(demandSteeringPermanentSwitchView, demandSteeringPermanentSwitchView);
        }
        throw new NullPointerException("rootView");
    }
}
