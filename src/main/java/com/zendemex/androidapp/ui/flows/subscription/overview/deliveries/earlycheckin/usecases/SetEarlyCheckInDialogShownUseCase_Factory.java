/*
 * Supplies SetEarlyCheckInDialogShownUseCase, which depends on a MessageRepository, the
 * week-over-week experience check and the slide-in-shown setter. The last two are use cases whose
 * factories sit beside this one. Building this use case therefore resolves the toggle, variation
 * and onboarding-repository chain behind them. get resolves the three providers in order and
 * passes them to newInstance, where the constructor is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEarlyCheckInDialogShownUseCase_Factory implements Factory<SetEarlyCheckInDialogShownUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Resolving this provider also resolves the toggle and variation use cases that the experience
   * check is built from.
   */
  private final Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;

  /**
   * Resolving this provider needs a CustomerOnboardingRepository, the same type
   * IsSlideInShownUseCase reads from.
   */
  private final Provider<SetSlideInShownUseCase> setSlideInShownUseCaseProvider;

  public SetEarlyCheckInDialogShownUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<SetSlideInShownUseCase> setSlideInShownUseCaseProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider = isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;
    this.setSlideInShownUseCaseProvider = setSlideInShownUseCaseProvider;
  }

  @Override
  public SetEarlyCheckInDialogShownUseCase get() {
    // Builds a new use case on each call. Providers are resolved left to right: repository, then
    // experience check, then slide-in setter.
    return newInstance(messageRepositoryProvider.get(), isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider.get(), setSlideInShownUseCaseProvider.get());
  }

  public static SetEarlyCheckInDialogShownUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<SetSlideInShownUseCase> setSlideInShownUseCaseProvider) {
    return new SetEarlyCheckInDialogShownUseCase_Factory(messageRepositoryProvider, isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider, setSlideInShownUseCaseProvider);
  }

  public static SetEarlyCheckInDialogShownUseCase newInstance(
      MessageRepository messageRepository,
      IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase isEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
      SetSlideInShownUseCase setSlideInShownUseCase) {
    return new SetEarlyCheckInDialogShownUseCase(messageRepository, isEarlyCheckInWeekOverWeekExperienceEnabledUseCase, setSlideInShownUseCase);
  }
}
