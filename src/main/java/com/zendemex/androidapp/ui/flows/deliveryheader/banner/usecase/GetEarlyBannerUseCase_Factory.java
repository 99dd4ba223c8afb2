/*
 * Builds GetEarlyBannerUseCase from three providers: delivery date, message repository and
 * delivery status. get resolves them and passes them through newInstance to the constructor. It
 * needs the same first three dependencies as the delayed banner factory, but not the
 * early-or-delayed result use case.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyBannerUseCase_Factory implements Factory<GetEarlyBannerUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  /**
   * Stores the providers as they are. Nothing is resolved until get is called.
   */
  public GetEarlyBannerUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
  }

  @Override
  public GetEarlyBannerUseCase get() {
    // Each call resolves all three providers in order and returns a new GetEarlyBannerUseCase. If
    // a provider throws, no instance is built.
    return newInstance(getDeliveryDateUseCaseProvider.get(), messageRepositoryProvider.get(), getDeliveryStatusUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetEarlyBannerUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    return new GetEarlyBannerUseCase_Factory(getDeliveryDateUseCaseProvider, messageRepositoryProvider, getDeliveryStatusUseCaseProvider);
  }

  /**
   * Direct construction without providers. Arguments must follow the constructor order: date,
   * messages, status.
   */
  public static GetEarlyBannerUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase, MessageRepository messageRepository,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    return new GetEarlyBannerUseCase(getDeliveryDateUseCase, messageRepository, getDeliveryStatusUseCase);
  }
}
