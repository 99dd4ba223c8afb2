package com.zendemex.features.legacy.features.devtoggles.ui.screen;

import com.zendemex.features.legacy.features.devtoggles.ui.FeatureTogglePresenter;

import dagger.MembersInjector;

/**
 * The target field is named featureTogglePresenter, not presenter, so the setter name differs from
 * the sibling toggle fragment's.
 */
public final class FeatureToggleFragment_MembersInjector implements MembersInjector<FeatureToggleFragment> {
  public static void injectFeatureTogglePresenter(FeatureToggleFragment instance,
      FeatureTogglePresenter featureTogglePresenter) {
    instance.featureTogglePresenter = featureTogglePresenter;
  }
}
