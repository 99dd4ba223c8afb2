/*
 * Creates HasDiscountBadgeUseCase objects for Dagger from a Provider of the voucher repository.
 * get() resolves the provider and passes the repository to newInstance(), which calls the
 * constructor; create() builds the factory from a provider.
 */
package com.zendemex.domain.delivery.badge;

import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasDiscountBadgeUseCase_Factory implements Factory<HasDiscountBadgeUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public HasDiscountBadgeUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public HasDiscountBadgeUseCase get() {
    // No caching: each call constructs a new use case.
    return newInstance(voucherRepositoryProvider.get());
  }

  public static HasDiscountBadgeUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new HasDiscountBadgeUseCase_Factory(voucherRepositoryProvider);
  }

  public static HasDiscountBadgeUseCase newInstance(VoucherRepository voucherRepository) {
    return new HasDiscountBadgeUseCase(voucherRepository);
  }
}
