/*
 * Supplies a CancellationExperimentHelper straight from the module's
 * provideCancellationExperimentHelper method. That method needs no other dependency, so get(),
 * create and the static method carry only the module instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancellationExperimentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCancellationExperimentHelperFactory implements Factory<CancellationExperimentHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCancellationExperimentHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CancellationExperimentHelper get() {
    return provideCancellationExperimentHelper(module);
  }

  public static ApplicationModule_ProvideCancellationExperimentHelperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCancellationExperimentHelperFactory(module);
  }

  public static CancellationExperimentHelper provideCancellationExperimentHelper(
      ApplicationModule instance) {
    // The module method runs again on each get(), and a null result makes checkNotNullFromProvides
    // throw rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCancellationExperimentHelper());
  }
}
