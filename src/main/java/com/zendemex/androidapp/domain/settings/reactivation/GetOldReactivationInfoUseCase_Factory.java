/*
 * Creates GetOldReactivationInfoUseCase instances from voucher and subscription repository
 * providers. The constructor and create() store both providers untouched. get() asks each provider
 * for a value, the voucher one first, and passes the pair to newInstance, which calls the use case
 * constructor.
 */
package com.zendemex.androidapp.domain.settings.reactivation;

import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOldReactivationInfoUseCase_Factory implements Factory<GetOldReactivationInfoUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetOldReactivationInfoUseCase_Factory(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetOldReactivationInfoUseCase get() {
    // If either provider throws, the exception escapes get() and no use case is returned. The
    // voucher repository may already have been resolved by then.
    return newInstance(voucherRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static GetOldReactivationInfoUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetOldReactivationInfoUseCase_Factory(voucherRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Direct construction path that uses no providers. The arguments go to the constructor in the
   * same order get() supplies them.
   */
  public static GetOldReactivationInfoUseCase newInstance(VoucherRepository voucherRepository,
      SubscriptionRepository subscriptionRepository) {
    return new GetOldReactivationInfoUseCase(voucherRepository, subscriptionRepository);
  }
}
