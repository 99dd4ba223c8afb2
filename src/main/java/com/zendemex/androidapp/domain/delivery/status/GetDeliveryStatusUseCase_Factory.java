/*
 * Supplies GetDeliveryStatusUseCase instances for Dagger from three providers: DateTimeUtils and
 * the pre-cutoff and post-cutoff status use cases. Both status use cases have their own factories
 * in this package. The pre-cutoff one needs no dependencies, while the post-cutoff one needs
 * CheckRatedMenuUseCase and HasDeliveryTrackingUseCase, so resolving this use case may construct
 * those as well. get resolves all three providers and hands the results to newInstance.
 */
package com.zendemex.androidapp.domain.delivery.status;

import com.zendemex.androidapp.util.DateTimeUtils;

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
    // Providers are asked in argument order: DateTimeUtils, then pre-cutoff, then post-cutoff. An
    // exception from an earlier provider stops the later ones from being asked.
    return newInstance(dateTimeUtilsProvider.get(), getPreCutOffDeliveryStatusUseCaseProvider.get(), getPostCutOffDeliveryStatusUseCaseProvider.get());
  }

  public static GetDeliveryStatusUseCase_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetPreCutOffDeliveryStatusUseCase> getPreCutOffDeliveryStatusUseCaseProvider,
      Provider<GetPostCutOffDeliveryStatusUseCase> getPostCutOffDeliveryStatusUseCaseProvider) {
    return new GetDeliveryStatusUseCase_Factory(dateTimeUtilsProvider, getPreCutOffDeliveryStatusUseCaseProvider, getPostCutOffDeliveryStatusUseCaseProvider);
  }

  /**
   * The argument order must stay in step with the use case's constructor.
   */
  public static GetDeliveryStatusUseCase newInstance(DateTimeUtils dateTimeUtils,
      GetPreCutOffDeliveryStatusUseCase getPreCutOffDeliveryStatusUseCase,
      GetPostCutOffDeliveryStatusUseCase getPostCutOffDeliveryStatusUseCase) {
    return new GetDeliveryStatusUseCase(dateTimeUtils, getPreCutOffDeliveryStatusUseCase, getPostCutOffDeliveryStatusUseCase);
  }
}
