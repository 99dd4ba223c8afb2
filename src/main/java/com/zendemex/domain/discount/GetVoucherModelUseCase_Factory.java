/*
 * Builds GetVoucherModelUseCase instances for Dagger from a voucher repository, two
 * feature-enablement use cases and a multi-week-discount tracking helper. get resolves the four
 * providers and forwards them to newInstance, which calls the constructor. create offers a static
 * way to build the factory. The one-off-and-credit use case also feeds GetDiscountCategoryUseCase,
 * and separate provider calls share one instance only if its binding is scoped.
 */
package com.zendemex.domain.discount;

import com.zendemex.domain.discount.awareness.IsUnderstandingMultiWeekDiscountEnabledUseCase;
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase;
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingHelper;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVoucherModelUseCase_Factory implements Factory<GetVoucherModelUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider;

  private final Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider;

  /**
   * Holds the provider for the UnderstandingMultiWeekDiscountTrackingHelper, and its name matches
   * the trackingHelper parameter of newInstance.
   */
  private final Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider;

  public GetVoucherModelUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.isUnderstandingMultiWeekDiscountEnabledUseCaseProvider = isUnderstandingMultiWeekDiscountEnabledUseCaseProvider;
    this.isUnderstandingOneOffAndCreditEnabledUseCaseProvider = isUnderstandingOneOffAndCreditEnabledUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public GetVoucherModelUseCase get() {
    // Resolution order is voucher repository, multi-week flag, one-off-and-credit flag, then
    // tracking helper. Each call resolves all four again, so a fresh use case is built every time.
    return newInstance(voucherRepositoryProvider.get(), isUnderstandingMultiWeekDiscountEnabledUseCaseProvider.get(), isUnderstandingOneOffAndCreditEnabledUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static GetVoucherModelUseCase_Factory create(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider) {
    // Takes the providers in the same order as the constructor and simply delegates to it.
    return new GetVoucherModelUseCase_Factory(voucherRepositoryProvider, isUnderstandingMultiWeekDiscountEnabledUseCaseProvider, isUnderstandingOneOffAndCreditEnabledUseCaseProvider, trackingHelperProvider);
  }

  public static GetVoucherModelUseCase newInstance(VoucherRepository voucherRepository, IsUnderstandingMultiWeekDiscountEnabledUseCase isUnderstandingMultiWeekDiscountEnabledUseCase, IsUnderstandingOneOffAndCreditEnabledUseCase isUnderstandingOneOffAndCreditEnabledUseCase, UnderstandingMultiWeekDiscountTrackingHelper trackingHelper) {
    // Positions map one to one onto the GetVoucherModelUseCase constructor parameters, so any
    // change there must be mirrored here and in get.
    return new GetVoucherModelUseCase(voucherRepository, isUnderstandingMultiWeekDiscountEnabledUseCase, isUnderstandingOneOffAndCreditEnabledUseCase, trackingHelper);
  }
}
