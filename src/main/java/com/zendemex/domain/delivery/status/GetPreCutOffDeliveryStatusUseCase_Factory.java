/*
 * Creates GetPreCutOffDeliveryStatusUseCase from a single provider of
 * IsSkippedStateNewDesignEnabledUseCase. get() resolves that provider on every call, and
 * newInstance() accepts an instance that is already prepared.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreCutOffDeliveryStatusUseCase_Factory implements Factory<GetPreCutOffDeliveryStatusUseCase> {
  private final Provider<IsSkippedStateNewDesignEnabledUseCase> isSkippedStateNewDesignEnabledUseCaseProvider;

  public GetPreCutOffDeliveryStatusUseCase_Factory(
      Provider<IsSkippedStateNewDesignEnabledUseCase> isSkippedStateNewDesignEnabledUseCaseProvider) {
    this.isSkippedStateNewDesignEnabledUseCaseProvider = isSkippedStateNewDesignEnabledUseCaseProvider;
  }

  @Override
  public GetPreCutOffDeliveryStatusUseCase get() {
    // Nothing is cached, so a second get() makes a second use case. It shares the inner dependency
    // only if the provider returns the same object.
    return newInstance(isSkippedStateNewDesignEnabledUseCaseProvider.get());
  }

  public static GetPreCutOffDeliveryStatusUseCase_Factory create(
      Provider<IsSkippedStateNewDesignEnabledUseCase> isSkippedStateNewDesignEnabledUseCaseProvider) {
    return new GetPreCutOffDeliveryStatusUseCase_Factory(isSkippedStateNewDesignEnabledUseCaseProvider);
  }

  public static GetPreCutOffDeliveryStatusUseCase newInstance(
      IsSkippedStateNewDesignEnabledUseCase isSkippedStateNewDesignEnabledUseCase) {
    return new GetPreCutOffDeliveryStatusUseCase(isSkippedStateNewDesignEnabledUseCase);
  }
}
