/*
 * Creates GetDiscountedWeeksUseCase objects from three Providers: the free-food repository, the
 * discount-badge check and the date-time utilities. Each provider is resolved on every get(), and
 * the results pass through newInstance to the constructor in that same order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.badge.HasDiscountBadgeUseCase;
import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountedWeeksUseCase_Factory implements Factory<GetDiscountedWeeksUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * The constructor only stores the providers and resolves none of them. Building the factory
   * therefore touches no dependency until get() is called.
   */
  public GetDiscountedWeeksUseCase_Factory(Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.hasDiscountBadgeUseCaseProvider = hasDiscountBadgeUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetDiscountedWeeksUseCase get() {
    // Each call makes a new use case. For example, two get() calls return two distinct objects
    // even if the providers hand back the same repository both times.
    return newInstance(freeFoodRepositoryProvider.get(), hasDiscountBadgeUseCaseProvider.get(), dateTimeUtilsProvider.get());
  }

  public static GetDiscountedWeeksUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetDiscountedWeeksUseCase_Factory(freeFoodRepositoryProvider, hasDiscountBadgeUseCaseProvider, dateTimeUtilsProvider);
  }

  public static GetDiscountedWeeksUseCase newInstance(FreeFoodRepository freeFoodRepository,
      HasDiscountBadgeUseCase hasDiscountBadgeUseCase, DateTimeUtils dateTimeUtils) {
    return new GetDiscountedWeeksUseCase(freeFoodRepository, hasDiscountBadgeUseCase, dateTimeUtils);
  }
}
