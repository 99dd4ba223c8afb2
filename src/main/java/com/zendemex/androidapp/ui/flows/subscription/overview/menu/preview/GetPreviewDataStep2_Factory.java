/*
 * Supplies GetPreviewDataStep2 objects through Dagger's Factory contract from three providers:
 * subscription lookup, sold-out check and the seamless one-off use case. get() resolves each
 * provider once per call and forwards the values to newInstance(). create() offers a static way to
 * build the factory from the same providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase;
import com.zendemex.domain.subscription.CheckSoldOutUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewDataStep2_Factory implements Factory<GetPreviewDataStep2> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  /**
   * No provider is invoked during construction, so building the factory touches none of the use
   * cases. A null provider shows up only when get() is called.
   */
  public GetPreviewDataStep2_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.checkSoldOutUseCaseProvider = checkSoldOutUseCaseProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
  }

  @Override
  public GetPreviewDataStep2 get() {
    return newInstance(getSubscriptionUseCaseProvider.get(), checkSoldOutUseCaseProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get());
  }

  public static GetPreviewDataStep2_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider) {
    return new GetPreviewDataStep2_Factory(getSubscriptionUseCaseProvider, checkSoldOutUseCaseProvider, isSeamlessOneOffEnabledUseCaseProvider);
  }

  /**
   * Parameter order mirrors the step's constructor. Keep get(), create() and this method aligned
   * whenever that constructor changes.
   */
  public static GetPreviewDataStep2 newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      CheckSoldOutUseCase checkSoldOutUseCase,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase) {
    return new GetPreviewDataStep2(getSubscriptionUseCase, checkSoldOutUseCase, isSeamlessOneOffEnabledUseCase);
  }
}
