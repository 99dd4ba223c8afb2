/*
 * Assigns the presenter to a FeatureToggleFragment's field directly, so a second call overwrites
 * the first.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

public final class FeatureToggleFragment_MembersInjector {
    public static void injectFeatureTogglePresenter(FeatureToggleFragment instance, FeatureTogglePresenter featureTogglePresenter) {
        instance.featureTogglePresenter = featureTogglePresenter;
    }
}
