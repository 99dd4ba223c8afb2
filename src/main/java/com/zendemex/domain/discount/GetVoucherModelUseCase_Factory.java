package com.zendemex.domain.discount;

import com.zendemex.domain.discount.awareness.IsUnderstandingMultiWeekDiscountEnabledUseCase;
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase;
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingHelper;
import com.zendemex.domain.discount.dynamicunderstanding.IsAfterMealSelectionUseCase;
import com.zendemex.domain.discount.dynamicunderstanding.IsDynamicUnderstandingOtvEnabledUseCase;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetVoucherModelUseCase. Three of its dependencies are the awareness and
 * understanding use cases, which have their own factories. Resolving this factory therefore
 * transitively builds those use cases through their providers.
 */
public final class GetVoucherModelUseCase_Factory implements Factory<GetVoucherModelUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider;

  private final Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider;

  private final Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider;

  private final Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider;

  /**
   * The field is named trackingHelperProvider, not after its type. Its constructor and create()
   * parameter is trackingHelper in newInstance.
   */
  private final Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider;

  public GetVoucherModelUseCase_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider,
      Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.isAfterMealSelectionUseCaseProvider = isAfterMealSelectionUseCaseProvider;
    this.isUnderstandingMultiWeekDiscountEnabledUseCaseProvider = isUnderstandingMultiWeekDiscountEnabledUseCaseProvider;
    this.isUnderstandingOneOffAndCreditEnabledUseCaseProvider = isUnderstandingOneOffAndCreditEnabledUseCaseProvider;
    this.isDynamicUnderstandingOtvEnabledUseCaseProvider = isDynamicUnderstandingOtvEnabledUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Each call returns a new GetVoucherModelUseCase. The provider get() calls run left to right in
   * argument order, which matters only if a provider has side effects.
   */
  @Override
  public GetVoucherModelUseCase get() {
    // Several parameters are boolean-style use cases of different types, so the compiler catches a
    // wrong type. The real risk is a reordering of the constructor without regenerating this file.
    return newInstance(voucherRepositoryProvider.get(), isAfterMealSelectionUseCaseProvider.get(), isUnderstandingMultiWeekDiscountEnabledUseCaseProvider.get(), isUnderstandingOneOffAndCreditEnabledUseCaseProvider.get(), isDynamicUnderstandingOtvEnabledUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static GetVoucherModelUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider,
      Provider<IsUnderstandingMultiWeekDiscountEnabledUseCase> isUnderstandingMultiWeekDiscountEnabledUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider,
      Provider<UnderstandingMultiWeekDiscountTrackingHelper> trackingHelperProvider) {
    return new GetVoucherModelUseCase_Factory(voucherRepositoryProvider, isAfterMealSelectionUseCaseProvider, isUnderstandingMultiWeekDiscountEnabledUseCaseProvider, isUnderstandingOneOffAndCreditEnabledUseCaseProvider, isDynamicUnderstandingOtvEnabledUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Builds the use case from resolved instances. The parameter order mirrors the constructor of
   * GetVoucherModelUseCase.
   */
  public static GetVoucherModelUseCase newInstance(VoucherRepository voucherRepository,
      IsAfterMealSelectionUseCase isAfterMealSelectionUseCase,
      IsUnderstandingMultiWeekDiscountEnabledUseCase isUnderstandingMultiWeekDiscountEnabledUseCase,
      IsUnderstandingOneOffAndCreditEnabledUseCase isUnderstandingOneOffAndCreditEnabledUseCase,
      IsDynamicUnderstandingOtvEnabledUseCase isDynamicUnderstandingOtvEnabledUseCase,
      UnderstandingMultiWeekDiscountTrackingHelper trackingHelper) {
    return new GetVoucherModelUseCase(voucherRepository, isAfterMealSelectionUseCase, isUnderstandingMultiWeekDiscountEnabledUseCase, isUnderstandingOneOffAndCreditEnabledUseCase, isDynamicUnderstandingOtvEnabledUseCase, trackingHelper);
  }
}
