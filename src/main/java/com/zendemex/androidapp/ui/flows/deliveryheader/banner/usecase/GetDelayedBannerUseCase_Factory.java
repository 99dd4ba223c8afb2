/*
 * Builds GetDelayedBannerUseCase objects from four Provider instances. The constructor or create
 * stores the providers. get then pulls one value from each provider and passes them to
 * newInstance, which calls the use case constructor. No dependency is resolved until get runs, so
 * the factory can be wired before its dependencies exist.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.domain.delivery.status.GetEarlyOrDelayedResultUseCase;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so one factory can hand out many use case instances
 * over its lifetime.
 */
public final class GetDelayedBannerUseCase_Factory implements Factory<GetDelayedBannerUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  private final Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider;

  /**
   * Stores the providers without checking them, so a null provider only surfaces as a
   * NullPointerException when get calls it.
   */
  public GetDelayedBannerUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.getEarlyOrDelayedResultUseCaseProvider = getEarlyOrDelayedResultUseCaseProvider;
  }

  @Override
  public GetDelayedBannerUseCase get() {
    // Each call asks every provider again and runs the constructor, so two calls return two
    // distinct objects. Whether those objects share dependencies depends on how each Provider is
    // scoped. The providers are called left to right, and if one throws, the later ones are never
    // called.
    return newInstance(getDeliveryDateUseCaseProvider.get(), messageRepositoryProvider.get(), getDeliveryStatusUseCaseProvider.get(), getEarlyOrDelayedResultUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It calls no provider.
   */
  public static GetDelayedBannerUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<GetEarlyOrDelayedResultUseCase> getEarlyOrDelayedResultUseCaseProvider) {
    return new GetDelayedBannerUseCase_Factory(getDeliveryDateUseCaseProvider, messageRepositoryProvider, getDeliveryStatusUseCaseProvider, getEarlyOrDelayedResultUseCaseProvider);
  }

  /**
   * Builds the use case directly from values the caller already holds. The argument order must
   * match the GetDelayedBannerUseCase constructor.
   */
  public static GetDelayedBannerUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase, MessageRepository messageRepository,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase,
      GetEarlyOrDelayedResultUseCase getEarlyOrDelayedResultUseCase) {
    return new GetDelayedBannerUseCase(getDeliveryDateUseCase, messageRepository, getDeliveryStatusUseCase, getEarlyOrDelayedResultUseCase);
  }
}
