/*
 * Assembles GetDeliveryStatusUseCase from three providers: DateTimeUtils, the pre-cut-off status
 * use case and the post-cut-off status use case. create() stores the providers, and get() resolves
 * all three and hands them to newInstance(), which calls the constructor in the same order.
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryStatusUseCase_Factory implements Factory<GetDeliveryStatusUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetPreCutOffDeliveryStatusUseCase> getPreCutOffDeliveryStatusUseCaseProvider;

  private final Provider<GetPostCutOffDeliveryStatusUseCase> getPostCutOffDeliveryStatusUseCaseProvider;

  public GetDeliveryStatusUseCase_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetPreCutOffDeliveryStatusUseCase> getPreCutOffDeliveryStatusUseCaseProvider,
      Provider<GetPostCutOffDeliveryStatusUseCase> getPostCutOffDeliveryStatusUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getPreCutOffDeliveryStatusUseCaseProvider = getPreCutOffDeliveryStatusUseCaseProvider;
    this.getPostCutOffDeliveryStatusUseCaseProvider = getPostCutOffDeliveryStatusUseCaseProvider;
  }

  @Override
  public GetDeliveryStatusUseCase get() {
    // The three lookups run left to right, so DateTimeUtils is resolved before the two status use
    // cases. Nothing is cached, so two get() calls yield two distinct GetDeliveryStatusUseCase
    // objects even when the providers return shared collaborators.
    return newInstance(dateTimeUtilsProvider.get(), getPreCutOffDeliveryStatusUseCaseProvider.get(), getPostCutOffDeliveryStatusUseCaseProvider.get());
  }

  public static GetDeliveryStatusUseCase_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetPreCutOffDeliveryStatusUseCase> getPreCutOffDeliveryStatusUseCaseProvider,
      Provider<GetPostCutOffDeliveryStatusUseCase> getPostCutOffDeliveryStatusUseCaseProvider) {
    return new GetDeliveryStatusUseCase_Factory(dateTimeUtilsProvider, getPreCutOffDeliveryStatusUseCaseProvider, getPostCutOffDeliveryStatusUseCaseProvider);
  }

  public static GetDeliveryStatusUseCase newInstance(DateTimeUtils dateTimeUtils,
      GetPreCutOffDeliveryStatusUseCase getPreCutOffDeliveryStatusUseCase,
      GetPostCutOffDeliveryStatusUseCase getPostCutOffDeliveryStatusUseCase) {
    // Arguments are passed by position. The two status use cases have different types, so swapping
    // their order in the constructor would fail to compile rather than silently mix them up.
    return new GetDeliveryStatusUseCase(dateTimeUtils, getPreCutOffDeliveryStatusUseCase, getPostCutOffDeliveryStatusUseCase);
  }
}
