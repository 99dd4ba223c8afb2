/*
 * Builds DiscountAwarenessFloatingActionPresenter instances for Dagger from three providers: a UI
 * model mapper and two use cases. The providers are stored at construction. Each get() call
 * resolves all three at that moment and hands them to newInstance, which calls the presenter
 * constructor. The presenter is new on every call. Whether the mapper and use cases are shared
 * between presenters depends on how their providers are bound, not on this class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper.DiscountAwarenessUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase.GetDeliveryStatusWithDiscountCategoryUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase.GetDiscountedDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved objects, so creating the factory builds no dependency; that
 * work waits until get().
 */
public final class DiscountAwarenessFloatingActionPresenter_Factory
    implements Factory<DiscountAwarenessFloatingActionPresenter> {
  private final Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider;

  private final Provider<GetDiscountedDeliveryDatesUseCase> getDiscountedDeliveryDatesUseCaseProvider;

  private final Provider<GetDeliveryStatusWithDiscountCategoryUseCase> getDeliveryStatusWithDiscountCategoryUseCaseProvider;

  public DiscountAwarenessFloatingActionPresenter_Factory(
      Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider,
      Provider<GetDiscountedDeliveryDatesUseCase> getDiscountedDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryStatusWithDiscountCategoryUseCase> getDeliveryStatusWithDiscountCategoryUseCaseProvider) {
    this.discountAwarenessUiModelMapperProvider = discountAwarenessUiModelMapperProvider;
    this.getDiscountedDeliveryDatesUseCaseProvider = getDiscountedDeliveryDatesUseCaseProvider;
    this.getDeliveryStatusWithDiscountCategoryUseCaseProvider = getDeliveryStatusWithDiscountCategoryUseCaseProvider;
  }

  /**
   * Asks the providers in argument order: mapper, then the discounted-dates use case, then the
   * status use case. It constructs a new presenter each time. If any provider throws, the
   * exception propagates and no presenter is made.
   */
  @Override
  public DiscountAwarenessFloatingActionPresenter get() {
    return newInstance(discountAwarenessUiModelMapperProvider.get(), getDiscountedDeliveryDatesUseCaseProvider.get(), getDeliveryStatusWithDiscountCategoryUseCaseProvider.get());
  }

  public static DiscountAwarenessFloatingActionPresenter_Factory create(
      Provider<DiscountAwarenessUiModelMapper> discountAwarenessUiModelMapperProvider,
      Provider<GetDiscountedDeliveryDatesUseCase> getDiscountedDeliveryDatesUseCaseProvider,
      Provider<GetDeliveryStatusWithDiscountCategoryUseCase> getDeliveryStatusWithDiscountCategoryUseCaseProvider) {
    return new DiscountAwarenessFloatingActionPresenter_Factory(discountAwarenessUiModelMapperProvider, getDiscountedDeliveryDatesUseCaseProvider, getDeliveryStatusWithDiscountCategoryUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three objects build a presenter without providers. The
   * argument order must match the presenter constructor.
   */
  public static DiscountAwarenessFloatingActionPresenter newInstance(
      DiscountAwarenessUiModelMapper discountAwarenessUiModelMapper,
      GetDiscountedDeliveryDatesUseCase getDiscountedDeliveryDatesUseCase,
      GetDeliveryStatusWithDiscountCategoryUseCase getDeliveryStatusWithDiscountCategoryUseCase) {
    return new DiscountAwarenessFloatingActionPresenter(discountAwarenessUiModelMapper, getDiscountedDeliveryDatesUseCase, getDeliveryStatusWithDiscountCategoryUseCase);
  }
}
