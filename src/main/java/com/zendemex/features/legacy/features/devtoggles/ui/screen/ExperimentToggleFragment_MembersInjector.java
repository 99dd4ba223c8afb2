package com.zendemex.features.legacy.features.devtoggles.ui.screen;

import com.zendemex.features.legacy.features.devtoggles.ui.ExperimentsTogglePresenter;

import dagger.MembersInjector;

/**
 * The presenter type is imported from the devtoggles.ui package, one level above this screen
 * package.
 */
public final class ExperimentToggleFragment_MembersInjector implements MembersInjector<ExperimentToggleFragment> {
  public static void injectPresenter(ExperimentToggleFragment instance,
      ExperimentsTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
