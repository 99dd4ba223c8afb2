/*
 * Builds IsFreebiesBannerVisibleUseCase from a message repository and the
 * first-editable-delivery-date use case, each resolved from its provider when get is called. The
 * freebies banner factory in this package consumes its product through a provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase;

import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFreebiesBannerVisibleUseCase_Factory implements Factory<IsFreebiesBannerVisibleUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider;

  /**
   * Stores both providers unchecked. A null one fails only when get calls it.
   */
  public IsFreebiesBannerVisibleUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getFirstEditableDeliveryDateUseCaseProvider = getFirstEditableDeliveryDateUseCaseProvider;
  }

  @Override
  public IsFreebiesBannerVisibleUseCase get() {
    // Resolves the repository first and the date use case second, then returns a new instance on
    // each call.
    return newInstance(messageRepositoryProvider.get(), getFirstEditableDeliveryDateUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static IsFreebiesBannerVisibleUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<GetFirstEditableDeliveryDateUseCase> getFirstEditableDeliveryDateUseCaseProvider) {
    return new IsFreebiesBannerVisibleUseCase_Factory(messageRepositoryProvider, getFirstEditableDeliveryDateUseCaseProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already at hand.
   */
  public static IsFreebiesBannerVisibleUseCase newInstance(MessageRepository messageRepository,
      GetFirstEditableDeliveryDateUseCase getFirstEditableDeliveryDateUseCase) {
    return new IsFreebiesBannerVisibleUseCase(messageRepository, getFirstEditableDeliveryDateUseCase);
  }
}
