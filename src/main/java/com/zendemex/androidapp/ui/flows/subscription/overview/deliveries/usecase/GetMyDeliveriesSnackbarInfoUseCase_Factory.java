/*
 * Supplies GetMyDeliveriesSnackbarInfoUseCase objects to a Dagger object graph. Three providers
 * are stored when the factory is built, and each get() call pulls one value from every provider
 * and passes them to newInstance, which runs the use case constructor. The factory holds only
 * final references and no mutable state, so one instance can serve repeated get() calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.discount.GetDiscountCategoryUseCase;
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyDeliveriesSnackbarInfoUseCase_Factory implements Factory<GetMyDeliveriesSnackbarInfoUseCase> {
  private final Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider;

  /**
   * Stores the providers without calling them, so none of the dependencies is built yet; a null
   * provider is not rejected here and would only fail with a NullPointerException once get() runs.
   */
  public GetMyDeliveriesSnackbarInfoUseCase_Factory(
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider) {
    this.getDiscountCategoryUseCaseProvider = getDiscountCategoryUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getDiscountCommunicationStatusUseCaseProvider = getDiscountCommunicationStatusUseCaseProvider;
  }

  @Override
  public GetMyDeliveriesSnackbarInfoUseCase get() {
    // Providers are resolved in the order of the constructor parameters, discount category first;
    // if one throws, the later ones are not called and no use case is created. Nothing is cached,
    // so every call constructs a new use case object.
    return newInstance(getDiscountCategoryUseCaseProvider.get(), dateTimeUtilsProvider.get(), getDiscountCommunicationStatusUseCaseProvider.get());
  }

  public static GetMyDeliveriesSnackbarInfoUseCase_Factory create(
      Provider<GetDiscountCategoryUseCase> getDiscountCategoryUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetDiscountCommunicationStatusUseCase> getDiscountCommunicationStatusUseCaseProvider) {
    return new GetMyDeliveriesSnackbarInfoUseCase_Factory(getDiscountCategoryUseCaseProvider, dateTimeUtilsProvider, getDiscountCommunicationStatusUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it skips the providers
   * entirely.
   */
  public static GetMyDeliveriesSnackbarInfoUseCase newInstance(
      GetDiscountCategoryUseCase getDiscountCategoryUseCase, DateTimeUtils dateTimeUtils,
      GetDiscountCommunicationStatusUseCase getDiscountCommunicationStatusUseCase) {
    return new GetMyDeliveriesSnackbarInfoUseCase(getDiscountCategoryUseCase, dateTimeUtils, getDiscountCommunicationStatusUseCase);
  }
}
