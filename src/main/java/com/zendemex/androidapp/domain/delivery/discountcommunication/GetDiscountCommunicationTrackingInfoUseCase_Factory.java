/*
 * Assembles GetDiscountCommunicationTrackingInfoUseCase for Dagger from five providers. Two of
 * them supply other use cases of this package, GetDiscountCategoryUseCase and
 * GetDiscountCommunicationStatusUseCase. Resolving this factory therefore also triggers
 * construction of those use cases, and through their own factories, of the repositories and toggle
 * they need. Data flows one way: the constructor or create stores the providers, get resolves
 * them, and newInstance receives them by position and calls the use case constructor.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication;

import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.domain.repository.FreeFoodRepository;
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCommunicationTrackingInfoUseCase_Factory implements Factory<GetDiscountCommunicationTrackingInfoUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  private final Provider<GetActiveSubscriptionsUseCase> activeSubscriptionsUseCaseProvider;

  /**
   * Keeps the five providers as given. The order here matches the order in which get later
   * resolves them.
   */
  public GetDiscountCommunicationTrackingInfoUseCase_Factory(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetActiveSubscriptionsUseCase> activeSubscriptionsUseCaseProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
    this.activeSubscriptionsUseCaseProvider = activeSubscriptionsUseCaseProvider;
  }

  @Override
  public GetDiscountCommunicationTrackingInfoUseCase get() {
    // Resolves the providers left to right on every call, so each tracking-info instance may
    // receive new category and status use cases unless their bindings are scoped. An exception
    // from an earlier provider skips the later ones.
    return newInstance(
        voucherRepositoryProvider.get(),
        getDiscountCategoryUseCaseProvider.get(),
        freeFoodRepositoryProvider.get(),
        getDiscountCommunicationStatusUseCaseProvider.get(),
        activeSubscriptionsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on each call.
   */
  public static GetDiscountCommunicationTrackingInfoUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetActiveSubscriptionsUseCase> activeSubscriptionsUseCaseProvider) {
    return new GetDiscountCommunicationTrackingInfoUseCase_Factory(
        voucherRepositoryProvider,
        getDiscountCategoryUseCaseProvider,
        freeFoodRepositoryProvider,
        getDiscountCommunicationStatusUseCaseProvider,
        activeSubscriptionsUseCaseProvider);
  }

  /**
   * Bypasses the providers: given ready dependencies, it calls the constructor with them in the
   * same five-slot order.
   */
  public static GetDiscountCommunicationTrackingInfoUseCase newInstance(
      VoucherRepository voucherRepository,
      GetDiscountCategoryUseCase getDiscountCategoryUseCase,
      FreeFoodRepository freeFoodRepository,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase,
      GetActiveSubscriptionsUseCase activeSubscriptionsUseCase) {
    return new GetDiscountCommunicationTrackingInfoUseCase(
        voucherRepository,
        getDiscountCategoryUseCase,
        freeFoodRepository,
        getDiscountCommunicationStatusUseCase,
        activeSubscriptionsUseCase);
  }
}
