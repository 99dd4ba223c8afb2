/*
 * Constructs the discount communication tracking info use case from a voucher repository, a
 * discount category use case, a free food repository, a discount communication status use case and
 * an active subscriptions use case. The constructor or create captures the providers once, and
 * they are then queried on every get() call, with the resolved values flowing through newInstance
 * into the use case constructor. The factory keeps no state beyond its five final provider fields,
 * so it can be reused for many instances.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.domain.discount.GetDiscountCategoryUseCase;
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCommunicationTrackingInfoUseCase_Factory implements Factory<GetDiscountCommunicationTrackingInfoUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  /**
   * The five provider fields are final and set only in the constructor, so the set of dependency
   * sources cannot change after creation.
   */
  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  public GetDiscountCommunicationTrackingInfoUseCase_Factory(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
  }

  @Override
  public GetDiscountCommunicationTrackingInfoUseCase get() {
    // Every call resolves all five providers in field order and builds a distinct use case, so any
    // scoping lives in the providers rather than in this factory.
    return newInstance(voucherRepositoryProvider.get(), getDiscountCategoryUseCaseProvider.get(), freeFoodRepositoryProvider.get(), getDiscountCommunicationStatusUseCaseProvider.get(), getActiveSubscriptionsUseCaseProvider.get());
  }

  public static GetDiscountCommunicationTrackingInfoUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider) {
    // Static, so it can be called without an existing factory, and it gives the same result as
    // calling the constructor directly.
    return new GetDiscountCommunicationTrackingInfoUseCase_Factory(voucherRepositoryProvider, getDiscountCategoryUseCaseProvider, freeFoodRepositoryProvider, getDiscountCommunicationStatusUseCaseProvider, getActiveSubscriptionsUseCaseProvider);
  }

  public static GetDiscountCommunicationTrackingInfoUseCase newInstance(
      VoucherRepository voucherRepository, GetDiscountCategoryUseCase getDiscountCategoryUseCase,
      FreeFoodRepository freeFoodRepository,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase) {
    // Direct construction from resolved dependencies. get() shares this method, so there is a
    // single place that calls the constructor.
    return new GetDiscountCommunicationTrackingInfoUseCase(voucherRepository, getDiscountCategoryUseCase, freeFoodRepository, getDiscountCommunicationStatusUseCase, getActiveSubscriptionsUseCase);
  }
}
