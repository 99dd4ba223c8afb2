/*
 * Supplies ShouldShowEarlyCheckInDialogUseCase objects from four injected Providers: a message
 * repository, the week-over-week early check-in flag use case, the slide-in-shown use case and a
 * customer repository. The static create method wraps the Providers in a factory. get resolves
 * each Provider at call time and hands the four values to newInstance, which calls the use case
 * constructor. The factory keeps only the four Provider references, so each get call builds a new
 * use case object.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowEarlyCheckInDialogUseCase_Factory implements Factory<ShouldShowEarlyCheckInDialogUseCase> {
  /**
   * Held unresolved so the repository is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;

  private final Provider<IsSlideInShownUseCase> isSlideInShownUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ShouldShowEarlyCheckInDialogUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<IsSlideInShownUseCase> isSlideInShownUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider = isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;
    this.isSlideInShownUseCaseProvider = isSlideInShownUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Calls the four Providers in constructor-parameter order. A Provider that returns a shared
   * object hands that same object to every new use case, but the use case itself is never reused.
   */
  @Override
  public ShouldShowEarlyCheckInDialogUseCase get() {
    return newInstance(messageRepositoryProvider.get(), isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider.get(), isSlideInShownUseCaseProvider.get(), customerRepositoryProvider.get());
  }

  public static ShouldShowEarlyCheckInDialogUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<IsSlideInShownUseCase> isSlideInShownUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ShouldShowEarlyCheckInDialogUseCase_Factory(messageRepositoryProvider, isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider, isSlideInShownUseCaseProvider, customerRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case directly, without
   * going through the Providers.
   */
  public static ShouldShowEarlyCheckInDialogUseCase newInstance(
      MessageRepository messageRepository,
      IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase isEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
      IsSlideInShownUseCase isSlideInShownUseCase, CustomerRepository customerRepository) {
    return new ShouldShowEarlyCheckInDialogUseCase(messageRepository, isEarlyCheckInWeekOverWeekExperienceEnabledUseCase, isSlideInShownUseCase, customerRepository);
  }
}
