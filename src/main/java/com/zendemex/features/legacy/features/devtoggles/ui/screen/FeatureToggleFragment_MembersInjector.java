/*
 * Hands a FeatureTogglePresenter from the constructor's Provider to a FeatureToggleFragment. Its
 * injectMembers fetches the presenter, and injectFeatureTogglePresenter stores it in the
 * fragment's featureTogglePresenter field.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.screen;

import com.zendemex.features.legacy.features.devtoggles.ui.FeatureTogglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureToggleFragment_MembersInjector implements MembersInjector<FeatureToggleFragment> {
  private final Provider<FeatureTogglePresenter> featureTogglePresenterProvider;

  public FeatureToggleFragment_MembersInjector(Provider<FeatureTogglePresenter> featureTogglePresenterProvider) {
    this.featureTogglePresenterProvider = featureTogglePresenterProvider;
  }

  @Override
  public void injectMembers(FeatureToggleFragment instance) {
    injectFeatureTogglePresenter(instance, featureTogglePresenterProvider.get());
  }

  /**
   * Static and provider-free, so a presenter already in hand can be assigned. The field write
   * requires featureTogglePresenter to be non-private.
   */
  public static void injectFeatureTogglePresenter(FeatureToggleFragment instance,
      FeatureTogglePresenter featureTogglePresenter) {
    instance.featureTogglePresenter = featureTogglePresenter;
  }
}
