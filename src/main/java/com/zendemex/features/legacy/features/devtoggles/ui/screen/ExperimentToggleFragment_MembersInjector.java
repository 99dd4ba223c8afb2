/*
 * Sets the presenter field of an ExperimentToggleFragment with an ExperimentsTogglePresenter taken
 * from the Provider passed to the constructor. Unlike most injectors here it has no static create
 * factory, so it is built with new.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.screen;

import com.zendemex.features.legacy.features.devtoggles.ui.ExperimentsTogglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExperimentToggleFragment_MembersInjector implements MembersInjector<ExperimentToggleFragment> {
  private final Provider<ExperimentsTogglePresenter> presenterProvider;

  public ExperimentToggleFragment_MembersInjector(Provider<ExperimentsTogglePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExperimentToggleFragment instance) {
    // Fetches once per call, so repeating the injection replaces the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExperimentToggleFragment instance,
      ExperimentsTogglePresenter presenter) {
    instance.presenter = presenter;
  }
}
