/*
 * Supplies HasDiscountBadgeUseCase instances for Dagger. A Provider of VoucherRepository is held
 * from construction, and get resolves it and routes it through newInstance, which a caller already
 * holding a repository can also call directly.
 */
package com.zendemex.androidapp.domain.delivery.navigation.tabs;

import com.zendemex.androidapp.data.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasDiscountBadgeUseCase_Factory implements Factory<HasDiscountBadgeUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public HasDiscountBadgeUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    // The provider is stored as given with no null check, so a null one fails with a
    // NullPointerException only when get runs.
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public HasDiscountBadgeUseCase get() {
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
