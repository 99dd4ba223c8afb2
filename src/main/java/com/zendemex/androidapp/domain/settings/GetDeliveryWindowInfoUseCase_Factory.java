/*
 * Builds a GetDeliveryWindowInfoUseCase from three injected dependencies as a Dagger Factory. The
 * providers are stored at construction and only resolved when get() runs. Every get() call
 * therefore asks each provider again and returns a new use case, and nothing is cached here.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase;
import com.zendemex.androidapp.domain.settings.deliverywindow.DeliveryWindowInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryWindowInfoUseCase_Factory implements Factory<GetDeliveryWindowInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider;

  private final Provider<DeliveryWindowInfoMapper> mapperProvider;

  public GetDeliveryWindowInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider,
      Provider<DeliveryWindowInfoMapper> mapperProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getValidDeliveryOptionsUseCaseProvider = getValidDeliveryOptionsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDeliveryWindowInfoUseCase get() {
    // Provider order matches the use case constructor: subscription repository, valid delivery
    // options use case, then mapper. Whether those three objects are shared or fresh depends on
    // the providers' own bindings.
    return newInstance(subscriptionRepositoryProvider.get(), getValidDeliveryOptionsUseCaseProvider.get(), mapperProvider.get());
  }

  public static GetDeliveryWindowInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetValidDeliveryOptionsUseCase> getValidDeliveryOptionsUseCaseProvider,
      Provider<DeliveryWindowInfoMapper> mapperProvider) {
    return new GetDeliveryWindowInfoUseCase_Factory(subscriptionRepositoryProvider, getValidDeliveryOptionsUseCaseProvider, mapperProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller that already holds the dependencies can build the
   * use case directly; get() also routes through here.
   */
  public static GetDeliveryWindowInfoUseCase newInstance(SubscriptionRepository subscriptionRepository,
      GetValidDeliveryOptionsUseCase getValidDeliveryOptionsUseCase,
      DeliveryWindowInfoMapper mapper) {
    return new GetDeliveryWindowInfoUseCase(subscriptionRepository, getValidDeliveryOptionsUseCase, mapper);
  }
}
