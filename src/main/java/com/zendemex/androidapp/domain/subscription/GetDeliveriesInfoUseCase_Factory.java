/*
 * Assembles GetDeliveriesInfoUseCase from five dependencies: the subscription repository, the
 * manage-week toggle info use case, the product options use case, the configuration repository and
 * the deliveries use case. The constructor and create() store the five providers without resolving
 * any of them. get() resolves each provider in that order and passes the results to newInstance,
 * which forwards them by position to the use case constructor.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.delivery.deliveries.GetDeliveriesUseCase;
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveriesInfoUseCase_Factory implements Factory<GetDeliveriesInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider;

  /**
   * GetProductOptionsUseCase needs no import because it sits in this same package.
   */
  private final Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider;

  public GetDeliveriesInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider,
      Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getManageWeekToggleInfoUseCaseProvider = getManageWeekToggleInfoUseCaseProvider;
    this.getProductOptionsUseCaseProvider = getProductOptionsUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getDeliveriesUseCaseProvider = getDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveriesInfoUseCase get() {
    // Arguments are evaluated left to right, so the subscription repository is resolved first and
    // the deliveries use case last. If any provider throws, the later ones are not asked and no
    // use case is returned.
    return newInstance(subscriptionRepositoryProvider.get(), getManageWeekToggleInfoUseCaseProvider.get(), getProductOptionsUseCaseProvider.get(), configurationRepositoryProvider.get(), getDeliveriesUseCaseProvider.get());
  }

  public static GetDeliveriesInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetManageWeekToggleInfoUseCase> getManageWeekToggleInfoUseCaseProvider,
      Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider) {
    return new GetDeliveriesInfoUseCase_Factory(subscriptionRepositoryProvider, getManageWeekToggleInfoUseCaseProvider, getProductOptionsUseCaseProvider, configurationRepositoryProvider, getDeliveriesUseCaseProvider);
  }

  /**
   * The parameter order mirrors the use case constructor and the order in which get() resolves
   * providers. Adding a dependency means extending the fields, the constructor, create() and this
   * method together so the positions stay aligned.
   */
  public static GetDeliveriesInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetManageWeekToggleInfoUseCase getManageWeekToggleInfoUseCase,
      GetProductOptionsUseCase getProductOptionsUseCase,
      ConfigurationRepository configurationRepository, GetDeliveriesUseCase getDeliveriesUseCase) {
    return new GetDeliveriesInfoUseCase(subscriptionRepository, getManageWeekToggleInfoUseCase, getProductOptionsUseCase, configurationRepository, getDeliveriesUseCase);
  }
}
