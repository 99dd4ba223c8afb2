/*
 * Sets an ExperimentToggleFragment's presenter field by direct assignment, replacing any earlier
 * value.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

public final class ExperimentToggleFragment_MembersInjector {
    public static void injectPresenter(ExperimentToggleFragment instance, ExperimentsTogglePresenter presenter) {
        instance.presenter = presenter;
    }
}
