/*
 * Supplies GetDiscountedDeliveryDatesUseCase objects through Dagger's Factory interface. Four
 * Providers are captured at construction and resolved only when get() runs. newInstance then
 * passes the resolved values to the use case constructor in the same order the fields are
 * declared.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase;

import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountedDeliveryDatesUseCase_Factory implements Factory<GetDiscountedDeliveryDatesUseCase> {
  private final Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  /**
   * GetDiscountedWeeksUseCase lives in this same package, so it needs no import. Its provider is
   * resolved like the other three on every get().
   */
  private final Provider<GetDiscountedWeeksUseCase> getDiscountedWeeksUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetDiscountedDeliveryDatesUseCase_Factory(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDiscountedWeeksUseCase> getDiscountedWeeksUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.isDiscountAwarenessActiveWeekEnabledUseCaseProvider = isDiscountAwarenessActiveWeekEnabledUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.getDiscountedWeeksUseCaseProvider = getDiscountedWeeksUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetDiscountedDeliveryDatesUseCase get() {
    // Each call builds a fresh use case. The four provider lookups happen left to right in field
    // order, so a provider that throws stops the call before any later provider is asked and
    // before the constructor runs.
    return newInstance(isDiscountAwarenessActiveWeekEnabledUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), getDiscountedWeeksUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static GetDiscountedDeliveryDatesUseCase_Factory create(
      Provider<IsDiscountAwarenessActiveWeekEnabledUseCase> isDiscountAwarenessActiveWeekEnabledUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<GetDiscountedWeeksUseCase> getDiscountedWeeksUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetDiscountedDeliveryDatesUseCase_Factory(isDiscountAwarenessActiveWeekEnabledUseCaseProvider, getDeliveryDatesUseCaseProvider, getDiscountedWeeksUseCaseProvider, subscriptionRepositoryProvider);
  }

  /**
   * The argument order matches the use case constructor. Calling this method directly lets a
   * caller that already holds the four dependencies build the use case without going through
   * providers.
   */
  public static GetDiscountedDeliveryDatesUseCase newInstance(
      IsDiscountAwarenessActiveWeekEnabledUseCase isDiscountAwarenessActiveWeekEnabledUseCase,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase, GetDiscountedWeeksUseCase getDiscountedWeeksUseCase,
      SubscriptionRepository subscriptionRepository) {
    return new GetDiscountedDeliveryDatesUseCase(isDiscountAwarenessActiveWeekEnabledUseCase, getDeliveryDatesUseCase, getDiscountedWeeksUseCase, subscriptionRepository);
  }
}
