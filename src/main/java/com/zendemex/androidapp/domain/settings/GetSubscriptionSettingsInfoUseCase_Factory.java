/*
 * Builds a GetSubscriptionSettingsInfoUseCase from seven injected dependencies as a Dagger
 * Factory. The constructor only stores the seven providers. The work happens in get(), which
 * resolves each provider and hands the results to newInstance, which calls the use case
 * constructor. Each get() call therefore produces a new use case, while the dependencies it
 * receives are as fresh or shared as their providers make them. The static create and newInstance
 * methods let callers build either the factory or the use case without an existing factory
 * instance.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.domain.experiment.cancelbutton.GetCancelButtonExperimentVariationUseCase;
import com.zendemex.androidapp.domain.repository.SettingsRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowMapper;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionSettingsInfoUseCase_Factory implements Factory<GetSubscriptionSettingsInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Named without the UseCase suffix, unlike the matching newInstance parameter; both refer to the
   * same GetCancelButtonExperimentVariationUseCase dependency.
   */
  private final Provider<GetCancelButtonExperimentVariationUseCase> getCancelButtonExperimentVariationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  /**
   * The only dependency drawn from the ui package; it is passed through unchanged like the rest.
   */
  private final Provider<DeliveryWindowMapper> deliveryWindowMapperProvider;

  public GetSubscriptionSettingsInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetCancelButtonExperimentVariationUseCase> getCancelButtonExperimentVariationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<DeliveryWindowMapper> deliveryWindowMapperProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getCancelButtonExperimentVariationProvider = getCancelButtonExperimentVariationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.deliveryWindowMapperProvider = deliveryWindowMapperProvider;
  }

  @Override
  public GetSubscriptionSettingsInfoUseCase get() {
    // Providers are resolved in a fixed order that matches the constructor's parameters. Because
    // the seven types all differ, a swapped argument fails to compile rather than wiring the wrong
    // object. A provider that throws stops construction, and the exception reaches the caller of
    // get().
    return newInstance(subscriptionRepositoryProvider.get(), getCancelButtonExperimentVariationProvider.get(), settingsRepositoryProvider.get(), dateTimeUtilsProvider.get(), configurationRepositoryProvider.get(), getSubscriptionByIdWithPresetUseCaseProvider.get(), deliveryWindowMapperProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so no dependency is created until
   * get() is first called.
   */
  public static GetSubscriptionSettingsInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetCancelButtonExperimentVariationUseCase> getCancelButtonExperimentVariationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<DeliveryWindowMapper> deliveryWindowMapperProvider) {
    return new GetSubscriptionSettingsInfoUseCase_Factory(subscriptionRepositoryProvider, getCancelButtonExperimentVariationProvider, settingsRepositoryProvider, dateTimeUtilsProvider, configurationRepositoryProvider, getSubscriptionByIdWithPresetUseCaseProvider, deliveryWindowMapperProvider);
  }

  /**
   * Takes already-built dependencies, so the use case can be constructed outside injection, using
   * the same argument order as get().
   */
  public static GetSubscriptionSettingsInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetCancelButtonExperimentVariationUseCase getCancelButtonExperimentVariationUseCase,
      SettingsRepository settingsRepository, DateTimeUtils dateTimeUtils,
      ConfigurationRepository configurationRepository,
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      DeliveryWindowMapper deliveryWindowMapper) {
    return new GetSubscriptionSettingsInfoUseCase(subscriptionRepository, getCancelButtonExperimentVariationUseCase, settingsRepository, dateTimeUtils, configurationRepository, getSubscriptionByIdWithPresetUseCase, deliveryWindowMapper);
  }
}
