/*
 * Dagger factory that assembles a WebPresenter from four providers: the web tracking helper, a
 * network helper, the use case that picks the next screen from a deeplink, and the access-token
 * repository. create() only wraps the providers, and the constructor stores them without resolving
 * anything. get() resolves all four at call time and passes them by position to newInstance, which
 * forwards them unchanged to the presenter constructor. The factory holds no instance, so each
 * get() builds a separate presenter.
 */
package com.zendemex.androidapp.ui.flows.web.presenter;

import com.zendemex.androidapp.deeplink.usecase.GetNextScreenFromDeeplinkUseCase;
import com.zendemex.androidapp.ui.flows.web.WebTrackingHelper;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebTrackingHelper> trackingHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public WebPresenter_Factory(Provider<WebTrackingHelper> trackingHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.getNextScreenFromDeeplinkUseCaseProvider = getNextScreenFromDeeplinkUseCaseProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public WebPresenter get() {
    // Every provider is asked again on each call, and the argument order must match newInstance
    // and the WebPresenter constructor parameter for parameter.
    return newInstance(trackingHelperProvider.get(), networkHelperProvider.get(), getNextScreenFromDeeplinkUseCaseProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static WebPresenter_Factory create(Provider<WebTrackingHelper> trackingHelperProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Returns a new factory per call, unlike factories without dependencies that hand out one
    // shared instance.
    return new WebPresenter_Factory(trackingHelperProvider, networkHelperProvider, getNextScreenFromDeeplinkUseCaseProvider, accessTokenRepositoryProvider);
  }

  public static WebPresenter newInstance(WebTrackingHelper trackingHelper,
      NetworkHelper networkHelper,
      GetNextScreenFromDeeplinkUseCase getNextScreenFromDeeplinkUseCase,
      AccessTokenRepository accessTokenRepository) {
    // Static construction path shared by get() and by callers that already hold all four
    // dependencies.
    return new WebPresenter(trackingHelper, networkHelper, getNextScreenFromDeeplinkUseCase, accessTokenRepository);
  }
}
