/*
 * Supplies SortCoursesUseCase objects to Dagger, wiring in GetSubscriptionByIdWithPresetUseCase, a
 * ConfigurationRepository and a UniversalToggle. Like the add-on sorter factory it stores
 * Providers and resolves them only in get(), but it adds the subscription lookup as a first
 * dependency. get() resolves the three Providers in declaration order, and newInstance builds the
 * use case from the results.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortCoursesUseCase_Factory implements Factory<SortCoursesUseCase> {
  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public SortCoursesUseCase_Factory(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public SortCoursesUseCase get() {
    // One value per Provider per call; left-to-right argument evaluation fixes the order as
    // subscription lookup, configuration, then toggle, which matters only if a Provider has side
    // effects or throws.
    return newInstance(getSubscriptionByIdWithPresetUseCaseProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static SortCoursesUseCase_Factory create(
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new SortCoursesUseCase_Factory(getSubscriptionByIdWithPresetUseCaseProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Argument order here must match the SortCoursesUseCase constructor it calls directly.
   */
  public static SortCoursesUseCase newInstance(
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new SortCoursesUseCase(getSubscriptionByIdWithPresetUseCase, configurationRepository, universalToggle);
  }
}
