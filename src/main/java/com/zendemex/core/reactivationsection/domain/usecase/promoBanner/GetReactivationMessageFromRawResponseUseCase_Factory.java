/*
 * Builds GetReactivationMessageFromRawResponseUseCase objects by calling their constructor with a
 * GetYellowPromoBannerCopyExperimentUseCase, taken from its provider whenever get runs. No module
 * method is involved, so there is no null check; the use case's constructor alone decides how the
 * dependency is used.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promoBanner;

import com.zendemex.core.reactivationsection.domain.usecase.experiments.GetYellowPromoBannerCopyExperimentUseCase;

import javax.inject.Provider;

public final class GetReactivationMessageFromRawResponseUseCase_Factory implements Provider<GetReactivationMessageFromRawResponseUseCase> {
  private final Provider<GetYellowPromoBannerCopyExperimentUseCase> getYellowPromoBannerCopyExperimentUseCaseProvider;

  public GetReactivationMessageFromRawResponseUseCase_Factory(
      Provider<GetYellowPromoBannerCopyExperimentUseCase> getYellowPromoBannerCopyExperimentUseCaseProvider) {
    this.getYellowPromoBannerCopyExperimentUseCaseProvider = getYellowPromoBannerCopyExperimentUseCaseProvider;
  }

  @Override
  public GetReactivationMessageFromRawResponseUseCase get() {
    // Each call constructs a new use case object; only the experiment dependency's lifetime
    // depends on its provider.
    return newInstance(getYellowPromoBannerCopyExperimentUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory keeps the provider it was given.
   */
  public static GetReactivationMessageFromRawResponseUseCase_Factory create(
      Provider<GetYellowPromoBannerCopyExperimentUseCase> getYellowPromoBannerCopyExperimentUseCaseProvider) {
    return new GetReactivationMessageFromRawResponseUseCase_Factory(getYellowPromoBannerCopyExperimentUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers already holding the experiment use case.
   */
  public static GetReactivationMessageFromRawResponseUseCase newInstance(
      GetYellowPromoBannerCopyExperimentUseCase getYellowPromoBannerCopyExperimentUseCase) {
    return new GetReactivationMessageFromRawResponseUseCase(getYellowPromoBannerCopyExperimentUseCase);
  }
}
