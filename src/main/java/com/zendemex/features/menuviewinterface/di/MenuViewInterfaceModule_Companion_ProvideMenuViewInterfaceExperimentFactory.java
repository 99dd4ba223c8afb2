/*
 * Supplies the menu view interface Experiment. At get time it resolves a Function0<String> value
 * supplier and an ExperimentProvider, then passes both to
 * MenuViewInterfaceModule.Companion.provideMenuViewInterfaceExperiment. No module instance is
 * held, since the call goes through the Companion object. The result is checked for null with
 * Preconditions.checkNotNullFromProvides before it is returned.
 */
package com.zendemex.features.menuviewinterface.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class MenuViewInterfaceModule_Companion_ProvideMenuViewInterfaceExperimentFactory implements Provider {
  /**
   * Supplies the function itself, not its string. The function is handed over without being
   * called, so the companion method decides when it runs.
   */
  private final Provider<Function0<String>> valueSupplierProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public MenuViewInterfaceModule_Companion_ProvideMenuViewInterfaceExperimentFactory(
      Provider<Function0<String>> valueSupplierProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.valueSupplierProvider = valueSupplierProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    return provideMenuViewInterfaceExperiment(valueSupplierProvider.get(), experimentProvider.get());
  }

  public static MenuViewInterfaceModule_Companion_ProvideMenuViewInterfaceExperimentFactory create(
      Provider<Function0<String>> valueSupplierProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new MenuViewInterfaceModule_Companion_ProvideMenuViewInterfaceExperimentFactory(valueSupplierProvider, experimentProvider);
  }

  public static Experiment<? extends Variant> provideMenuViewInterfaceExperiment(
      Function0<String> valueSupplier, ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(MenuViewInterfaceModule.Companion.provideMenuViewInterfaceExperiment(valueSupplier, experimentProvider));
  }
}
