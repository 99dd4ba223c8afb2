/*
 * Builds GetManageWeekInfoUseCase objects for Dagger from eight Provider handles, one for each
 * dependency of the use case. The constructor and create only store the providers. Nothing is
 * resolved until get() runs: it pulls one value from each provider and passes them to newInstance,
 * which calls the use case constructor. newInstance can also be called directly with dependencies
 * that are already built, skipping the providers. Each get() call builds a new use case object;
 * whether its dependencies are shared between calls depends on how each provider is bound, not on
 * this class.
 */
package com.zendemex.androidapp.domain.menu.manageweek;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCategoryUseCase;
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCommunicationStatusUseCase;
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCommunicationTrackingInfoUseCase;
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph calls get() whenever it needs a
 * GetManageWeekInfoUseCase. The only state is the eight final provider fields, set once and never
 * changed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetManageWeekInfoUseCase_Factory implements Factory<GetManageWeekInfoUseCase> {
  // The eight providers match the eight parameters of the use case constructor one to one, and
  // newInstance receives their values in the order the fields are declared.
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  private final Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider;

  private final Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  // Only stores the handles and calls get() on none of them, so building the factory resolves
  // nothing. A provider that cannot supply its value fails later, inside get().
  public GetManageWeekInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
    this.getDiscountCommunicationTrackingInfoUseCaseProvider = getDiscountCommunicationTrackingInfoUseCaseProvider;
    this.getManageWeekToggleInfoUseCaseProvider = getManageWeekToggleInfoUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetManageWeekInfoUseCase get() {
    // Java evaluates arguments left to right, so the dependencies are resolved in declaration
    // order, from configuration through the universal toggle. If one provider throws, the later
    // providers are never called and no use case is built.
    return newInstance(configurationRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), getDiscountCategoryUseCaseProvider.get(), getDiscountCommunicationStatusUseCaseProvider.get(), getDiscountCommunicationTrackingInfoUseCaseProvider.get(), getManageWeekToggleInfoUseCaseProvider.get(), subscriptionRepositoryProvider.get(), universalToggleProvider.get());
  }

  // Static counterpart of the constructor, with the same parameters in the same order. Like the
  // constructor, it calls no provider.
  public static GetManageWeekInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetManageWeekInfoUseCase_Factory(configurationRepositoryProvider, getDeliveryDateUseCaseProvider, getDiscountCategoryUseCaseProvider, getDiscountCommunicationStatusUseCaseProvider, getDiscountCommunicationTrackingInfoUseCaseProvider, getManageWeekToggleInfoUseCaseProvider, subscriptionRepositoryProvider, universalToggleProvider);
  }

  // Builds the use case directly from resolved dependencies, with no providers involved. It passes
  // them to the GetManageWeekInfoUseCase constructor in the order received, so this parameter list
  // has to change whenever that constructor's list changes.
  public static GetManageWeekInfoUseCase newInstance(
      ConfigurationRepository configurationRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDiscountCategoryUseCase getDiscountCategoryUseCase,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase,
      GetDiscountCommunicationTrackingInfoUseCase getDiscountCommunicationTrackingInfoUseCase,
      GetManageWeekToggleInfoUseCase getManageWeekToggleInfoUseCase,
      SubscriptionRepository subscriptionRepository, UniversalToggle universalToggle) {
    return new GetManageWeekInfoUseCase(configurationRepository, getDeliveryDateUseCase, getDiscountCategoryUseCase, getDiscountCommunicationStatusUseCase, getDiscountCommunicationTrackingInfoUseCase, getManageWeekToggleInfoUseCase, subscriptionRepository, universalToggle);
  }
}
