/*
 * Assembles GetManageWeekInfoUseCase from nine injected providers: a configuration repository, a
 * subscription repository, a toggle, and six use cases covering delivery date, discount category,
 * discount communication status and tracking, feature info, and manage-week tracking. The
 * providers are held as final references from construction onward. get() resolves all nine in one
 * pass and forwards them through newInstance in the exact order the use case's constructor
 * declares. The last dependency, GetManageWeekTrackingUseCase, lives in the same package, and its
 * own factory implements Factory<GetManageWeekTrackingUseCase>. That factory can therefore back
 * the ninth provider here, making this use case's construction trigger building that one as well.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetDiscountCommunicationTrackingInfoUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.discount.GetDiscountCategoryUseCase;
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase;
import com.zendemex.domain.feature.GetManageWeekFeatureInfoUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so an instance can be passed anywhere a
 * Provider<GetManageWeekInfoUseCase> is expected.
 */
public final class GetManageWeekInfoUseCase_Factory implements Factory<GetManageWeekInfoUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  private final Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider;

  private final Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * Same-package dependency. It can be supplied by GetManageWeekTrackingUseCase_Factory, which in
   * turn needs a CustomerRepository provider.
   */
  private final Provider<GetManageWeekTrackingUseCase> getManageWeekTrackingUseCaseProvider;

  /**
   * Keeps the nine providers unchanged and unchecked. A null one is detected only when get() calls
   * it, which surfaces as a NullPointerException at injection time rather than at wiring time.
   */
  public GetManageWeekInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetManageWeekTrackingUseCase> getManageWeekTrackingUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
    this.getDiscountCommunicationTrackingInfoUseCaseProvider = getDiscountCommunicationTrackingInfoUseCaseProvider;
    this.getManageWeekFeatureInfoUseCaseProvider = getManageWeekFeatureInfoUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getManageWeekTrackingUseCaseProvider = getManageWeekTrackingUseCaseProvider;
  }

  @Override
  public GetManageWeekInfoUseCase get() {
    // Every get() call asks all nine providers, in parameter order, for a value. Unless a provider
    // is scoped to return the same object, each call yields a use case with newly resolved
    // collaborators. If, for example, the sixth provider throws, the first five have already been
    // asked and the last three are never called.
    return newInstance(configurationRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), getDiscountCategoryUseCaseProvider.get(), getDiscountCommunicationStatusUseCaseProvider.get(), getDiscountCommunicationTrackingInfoUseCaseProvider.get(), getManageWeekFeatureInfoUseCaseProvider.get(), subscriptionRepositoryProvider.get(), universalToggleProvider.get(), getManageWeekTrackingUseCaseProvider.get());
  }

  /**
   * Static wrapper over the constructor. It takes the providers in the same order, so wiring code
   * and the constructor must be kept aligned when a dependency is added or removed.
   */
  public static GetManageWeekInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetManageWeekTrackingUseCase> getManageWeekTrackingUseCaseProvider) {
    return new GetManageWeekInfoUseCase_Factory(configurationRepositoryProvider, getDeliveryDateUseCaseProvider, getDiscountCategoryUseCaseProvider, getDiscountCommunicationStatusUseCaseProvider, getDiscountCommunicationTrackingInfoUseCaseProvider, getManageWeekFeatureInfoUseCaseProvider, subscriptionRepositoryProvider, universalToggleProvider, getManageWeekTrackingUseCaseProvider);
  }

  /**
   * The only place where the use case's constructor is called. Each of the nine parameters has a
   * distinct type, so swapping two arguments here would be a type error rather than a silent
   * mix-up.
   */
  public static GetManageWeekInfoUseCase newInstance(
      ConfigurationRepository configurationRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDiscountCategoryUseCase getDiscountCategoryUseCase,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase,
      GetDiscountCommunicationTrackingInfoUseCase getDiscountCommunicationTrackingInfoUseCase,
      GetManageWeekFeatureInfoUseCase getManageWeekFeatureInfoUseCase,
      SubscriptionRepository subscriptionRepository, UniversalToggle universalToggle,
      GetManageWeekTrackingUseCase getManageWeekTrackingUseCase) {
    return new GetManageWeekInfoUseCase(configurationRepository, getDeliveryDateUseCase, getDiscountCategoryUseCase, getDiscountCommunicationStatusUseCase, getDiscountCommunicationTrackingInfoUseCase, getManageWeekFeatureInfoUseCase, subscriptionRepository, universalToggle, getManageWeekTrackingUseCase);
  }
}
