/*
 * Builds GetDiscountCategoryUseCase instances for Dagger from six dependency providers. create
 * wraps the providers in a factory, get resolves each provider and hands the results to
 * newInstance, and newInstance calls the use case constructor directly. The factory keeps no state
 * besides the providers, so every get call returns a new use case object. Whether the dependencies
 * inside those objects are shared depends on how each Provider is bound. The price calculation and
 * voucher model inputs have factories of their own in this package.
 */
package com.zendemex.domain.discount;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCategoryUseCase_Factory implements Factory<GetDiscountCategoryUseCase> {
  /**
   * Every provider field is final and assigned once in the constructor without a null check, so a
   * null provider only fails, with a NullPointerException, when get runs.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider;

  private final Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<GetVoucherModelUseCase> getVoucherModelUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetDiscountCategoryUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetVoucherModelUseCase> getVoucherModelUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getPriceCalculationUseCaseProvider = getPriceCalculationUseCaseProvider;
    this.isUnderstandingOneOffAndCreditEnabledUseCaseProvider = isUnderstandingOneOffAndCreditEnabledUseCaseProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.getVoucherModelUseCaseProvider = getVoucherModelUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetDiscountCategoryUseCase get() {
    // Providers are resolved in the constructor's parameter order: subscription repository, price
    // calculation, one-off-and-credit flag, free food repository, voucher model, delivery date.
    // Each call resolves all six again instead of caching them.
    return newInstance(subscriptionRepositoryProvider.get(), getPriceCalculationUseCaseProvider.get(), isUnderstandingOneOffAndCreditEnabledUseCaseProvider.get(), freeFoodRepositoryProvider.get(), getVoucherModelUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same six providers in the same order, so
   * callers can build the factory without using new.
   */
  public static GetDiscountCategoryUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<IsUnderstandingOneOffAndCreditEnabledUseCase> isUnderstandingOneOffAndCreditEnabledUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetVoucherModelUseCase> getVoucherModelUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetDiscountCategoryUseCase_Factory(subscriptionRepositoryProvider, getPriceCalculationUseCaseProvider, isUnderstandingOneOffAndCreditEnabledUseCaseProvider, freeFoodRepositoryProvider, getVoucherModelUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static GetDiscountCategoryUseCase newInstance(SubscriptionRepository subscriptionRepository,
      GetPriceCalculationUseCase getPriceCalculationUseCase,
      IsUnderstandingOneOffAndCreditEnabledUseCase isUnderstandingOneOffAndCreditEnabledUseCase,
      FreeFoodRepository freeFoodRepository, GetVoucherModelUseCase getVoucherModelUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    // Arguments pass straight through in the same positions as the use case constructor's
    // parameters. Reordering that constructor means reordering this call and every caller of
    // newInstance, because all six types differ and the compiler catches only type mismatches, not
    // swapped meaning.
    return new GetDiscountCategoryUseCase(subscriptionRepository, getPriceCalculationUseCase, isUnderstandingOneOffAndCreditEnabledUseCase, freeFoodRepository, getVoucherModelUseCase, getDeliveryDateUseCase);
  }
}
