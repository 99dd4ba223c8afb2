/*
 * Supplies ShouldShowDeliveryCheckInTooltipUseCase to Dagger by combining three dependencies: the
 * current-week check, the check-in permission check and the message repository. get() resolves
 * each Provider and passes the results to newInstance, which calls the constructor directly.
 * create wraps providers into a factory, while newInstance lets callers skip providers when they
 * already hold the objects.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDeliveryCheckInTooltipUseCase_Factory implements Factory<ShouldShowDeliveryCheckInTooltipUseCase> {
  private final Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider;

  private final Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public ShouldShowDeliveryCheckInTooltipUseCase_Factory(
      Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.isCurrentWeekDeliveryUseCaseProvider = isCurrentWeekDeliveryUseCaseProvider;
    this.isDeliveryCheckInAllowedUseCaseProvider = isDeliveryCheckInAllowedUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ShouldShowDeliveryCheckInTooltipUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order. A fresh use case is built on every call, since newInstance always uses new.
    return newInstance(isCurrentWeekDeliveryUseCaseProvider.get(), isDeliveryCheckInAllowedUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static ShouldShowDeliveryCheckInTooltipUseCase_Factory create(
      Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedUseCase> isDeliveryCheckInAllowedUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ShouldShowDeliveryCheckInTooltipUseCase_Factory(isCurrentWeekDeliveryUseCaseProvider, isDeliveryCheckInAllowedUseCaseProvider, messageRepositoryProvider);
  }

  /**
   * Keeps no state, so it can be called without a factory instance, for example from a
   * hand-written module or a test.
   */
  public static ShouldShowDeliveryCheckInTooltipUseCase newInstance(
      IsCurrentWeekDeliveryUseCase isCurrentWeekDeliveryUseCase,
      IsDeliveryCheckInAllowedUseCase isDeliveryCheckInAllowedUseCase,
      MessageRepository messageRepository) {
    return new ShouldShowDeliveryCheckInTooltipUseCase(isCurrentWeekDeliveryUseCase, isDeliveryCheckInAllowedUseCase, messageRepository);
  }
}
