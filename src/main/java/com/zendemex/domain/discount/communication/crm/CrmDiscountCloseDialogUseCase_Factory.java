/*
 * Produces CrmDiscountCloseDialogUseCase objects whose only dependency is a MessageRepository.
 * get() fetches the repository from its provider and passes it through newInstance, so each call
 * yields a new use case.
 */
package com.zendemex.domain.discount.communication.crm;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmDiscountCloseDialogUseCase_Factory implements Factory<CrmDiscountCloseDialogUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public CrmDiscountCloseDialogUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public CrmDiscountCloseDialogUseCase get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static CrmDiscountCloseDialogUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new CrmDiscountCloseDialogUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static CrmDiscountCloseDialogUseCase newInstance(MessageRepository messageRepository) {
    return new CrmDiscountCloseDialogUseCase(messageRepository);
  }
}
