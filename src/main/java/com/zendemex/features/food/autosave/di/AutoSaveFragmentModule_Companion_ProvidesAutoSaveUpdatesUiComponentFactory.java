/*
 * Supplies the AutoSaveUpdatesUiComponent by passing a localized StringProvider and an
 * AutoSaveUpdatesConsumer to the module's companion method. get() resolves both providers in that
 * order on each call. create() wraps them, and the static providesAutoSaveUpdatesUiComponent lets
 * callers pass instances directly. A null return from the companion method is turned into an
 * exception by checkNotNullFromProvides.
 */
package com.zendemex.features.food.autosave.di;

import com.zendemex.features.food.autosave.domain.component.AutoSaveUpdatesConsumer;
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesUiComponentFactory implements Factory<AutoSaveUpdatesUiComponent> {
  private final Provider<StringProvider> localizedStringProvider;

  /**
   * The consumer comes from whatever binding the graph has for AutoSaveUpdatesConsumer; this
   * factory never constructs one itself.
   */
  private final Provider<AutoSaveUpdatesConsumer> consumerProvider;

  public AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesUiComponentFactory(
      Provider<StringProvider> localizedStringProvider,
      Provider<AutoSaveUpdatesConsumer> consumerProvider) {
    this.localizedStringProvider = localizedStringProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public AutoSaveUpdatesUiComponent get() {
    // Both providers are queried on every get(), so a new UI component is requested each time
    // unless the graph caches this factory's result.
    return providesAutoSaveUpdatesUiComponent(localizedStringProvider.get(), consumerProvider.get());
  }

  public static AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesUiComponentFactory create(
      Provider<StringProvider> localizedStringProvider,
      Provider<AutoSaveUpdatesConsumer> consumerProvider) {
    return new AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesUiComponentFactory(localizedStringProvider, consumerProvider);
  }

  public static AutoSaveUpdatesUiComponent providesAutoSaveUpdatesUiComponent(
      StringProvider localizedStringProvider, AutoSaveUpdatesConsumer consumer) {
    return Preconditions.checkNotNullFromProvides(AutoSaveFragmentModule.Companion.providesAutoSaveUpdatesUiComponent(localizedStringProvider, consumer));
  }
}
