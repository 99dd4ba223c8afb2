/*
 * Builds ValidateDiscountCodeUseCase, which sits on top of the other use cases in this package. It
 * takes LoadMatchingSubForDiscountUseCase and GetActiveDiscountsModelUseCase, plus a
 * ReplaceCouponCodeUseCase, a DiscountsTrackingHelper and a StringProvider. get() resolves all
 * five providers and hands them to newInstance, which calls the constructor. Each get() creates a
 * new use case. Resolving the two use case providers can pull in the subscription, voucher and
 * formatter dependencies built by the sibling factories.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountsTrackingHelper;
import com.zendemex.domain.subscription.voucher.ReplaceCouponCodeUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateDiscountCodeUseCase_Factory
    implements Factory<ValidateDiscountCodeUseCase> {
  private final Provider<LoadMatchingSubForDiscountUseCase> loadMatchingSubForDiscountUseCaseProvider;

  private final Provider<GetActiveDiscountsModelUseCase> getActiveDiscountsModelUseCaseProvider;

  private final Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider;

  private final Provider<DiscountsTrackingHelper> trackingHelperProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The providers stay unresolved until get(); storing them here performs no lookups and no null
   * checks.
   */
  public ValidateDiscountCodeUseCase_Factory(
      Provider<LoadMatchingSubForDiscountUseCase> loadMatchingSubForDiscountUseCaseProvider,
      Provider<GetActiveDiscountsModelUseCase> getActiveDiscountsModelUseCaseProvider,
      Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider,
      Provider<DiscountsTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider) {
    this.loadMatchingSubForDiscountUseCaseProvider = loadMatchingSubForDiscountUseCaseProvider;
    this.getActiveDiscountsModelUseCaseProvider = getActiveDiscountsModelUseCaseProvider;
    this.replaceCouponCodeUseCaseProvider = replaceCouponCodeUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ValidateDiscountCodeUseCase get() {
    // Arguments are evaluated left to right, so the matching-subscription use case is built first
    // and the StringProvider last; if any provider throws, no use case is returned.
    return newInstance(
        loadMatchingSubForDiscountUseCaseProvider.get(),
        getActiveDiscountsModelUseCaseProvider.get(),
        replaceCouponCodeUseCaseProvider.get(),
        trackingHelperProvider.get(),
        stringProvider.get());
  }

  public static ValidateDiscountCodeUseCase_Factory create(
      Provider<LoadMatchingSubForDiscountUseCase> loadMatchingSubForDiscountUseCaseProvider,
      Provider<GetActiveDiscountsModelUseCase> getActiveDiscountsModelUseCaseProvider,
      Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider,
      Provider<DiscountsTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider) {
    return new ValidateDiscountCodeUseCase_Factory(
        loadMatchingSubForDiscountUseCaseProvider,
        getActiveDiscountsModelUseCaseProvider,
        replaceCouponCodeUseCaseProvider,
        trackingHelperProvider,
        stringProvider);
  }

  /**
   * The five parameters have five distinct types, so a wrong order fails to compile instead of
   * silently swapping dependencies; the order matches the constructor.
   */
  public static ValidateDiscountCodeUseCase newInstance(
      LoadMatchingSubForDiscountUseCase loadMatchingSubForDiscountUseCase,
      GetActiveDiscountsModelUseCase getActiveDiscountsModelUseCase,
      ReplaceCouponCodeUseCase replaceCouponCodeUseCase,
      DiscountsTrackingHelper trackingHelper,
      StringProvider stringProvider) {
    return new ValidateDiscountCodeUseCase(
        loadMatchingSubForDiscountUseCase,
        getActiveDiscountsModelUseCase,
        replaceCouponCodeUseCase,
        trackingHelper,
        stringProvider);
  }
}
