/*
 * Builds EmptyWalletWarningPresenter objects for Dagger from three providers: the warning mapper,
 * the use case that records the empty-wallet banner as shown, and the same
 * EmptyWalletTrackingHelper type that the bottom-sheet presenter receives. The static create() and
 * newInstance() methods let callers build either a reusable factory or a single presenter from
 * values already resolved.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking.EmptyWalletTrackingHelper;
import com.zendemex.domain.wallet.emptywallet.usecases.SetEmptyWalletBannerShownUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWalletWarningPresenter_Factory implements Factory<EmptyWalletWarningPresenter> {
  private final Provider<EmptyWalletWarningMapper> mapperProvider;

  /**
   * The use case is held as a provider and resolved per get() call rather than at factory
   * construction, so no use case is obtained until a presenter is requested.
   */
  private final Provider<SetEmptyWalletBannerShownUseCase> setEmptyWalletBannerShownUseCaseProvider;

  private final Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider;

  public EmptyWalletWarningPresenter_Factory(Provider<EmptyWalletWarningMapper> mapperProvider,
      Provider<SetEmptyWalletBannerShownUseCase> setEmptyWalletBannerShownUseCaseProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider) {
    this.mapperProvider = mapperProvider;
    this.setEmptyWalletBannerShownUseCaseProvider = setEmptyWalletBannerShownUseCaseProvider;
    this.emptyWalletTrackingHelperProvider = emptyWalletTrackingHelperProvider;
  }

  @Override
  public EmptyWalletWarningPresenter get() {
    // The argument order must match the presenter constructor: mapper, then use case, then
    // tracking helper; each provider is resolved again on every call.
    return newInstance(mapperProvider.get(), setEmptyWalletBannerShownUseCaseProvider.get(), emptyWalletTrackingHelperProvider.get());
  }

  public static EmptyWalletWarningPresenter_Factory create(
      Provider<EmptyWalletWarningMapper> mapperProvider,
      Provider<SetEmptyWalletBannerShownUseCase> setEmptyWalletBannerShownUseCaseProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider) {
    return new EmptyWalletWarningPresenter_Factory(mapperProvider, setEmptyWalletBannerShownUseCaseProvider, emptyWalletTrackingHelperProvider);
  }

  public static EmptyWalletWarningPresenter newInstance(EmptyWalletWarningMapper mapper,
      SetEmptyWalletBannerShownUseCase setEmptyWalletBannerShownUseCase,
      EmptyWalletTrackingHelper emptyWalletTrackingHelper) {
    return new EmptyWalletWarningPresenter(mapper, setEmptyWalletBannerShownUseCase, emptyWalletTrackingHelper);
  }
}
