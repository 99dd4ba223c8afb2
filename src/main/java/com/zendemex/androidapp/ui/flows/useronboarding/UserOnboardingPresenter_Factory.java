package com.zendemex.androidapp.ui.flows.useronboarding;

import com.zendemex.androidapp.domain.deeplink.GetNextScreenFromDeeplinkUseCase;
import com.zendemex.androidapp.platform.Tracer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter; each get() builds a new presenter instead of caching one.
 */
public final class UserOnboardingPresenter_Factory implements Factory<UserOnboardingPresenter> {
  private final Provider<Tracer> tracerProvider;

  private final Provider<UserOnboardingTrackingHelper> trackingHelperProvider;

  private final Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider;

  public UserOnboardingPresenter_Factory(Provider<Tracer> tracerProvider,
      Provider<UserOnboardingTrackingHelper> trackingHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider) {
    this.tracerProvider = tracerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.getNextScreenFromDeeplinkUseCaseProvider = getNextScreenFromDeeplinkUseCaseProvider;
  }

  /**
   * Asks every provider for a value on each call, so scoping rests with those providers.
   */
  @Override
  public UserOnboardingPresenter get() {
    return newInstance(tracerProvider.get(), trackingHelperProvider.get(), getNextScreenFromDeeplinkUseCaseProvider.get());
  }

  public static UserOnboardingPresenter_Factory create(Provider<Tracer> tracerProvider,
      Provider<UserOnboardingTrackingHelper> trackingHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider) {
    return new UserOnboardingPresenter_Factory(tracerProvider, trackingHelperProvider, getNextScreenFromDeeplinkUseCaseProvider);
  }

  /**
   * Argument order must match the presenter constructor: tracer, tracking helper, then the
   * deeplink use case.
   */
  public static UserOnboardingPresenter newInstance(Tracer tracer,
      UserOnboardingTrackingHelper trackingHelper,
      GetNextScreenFromDeeplinkUseCase getNextScreenFromDeeplinkUseCase) {
    return new UserOnboardingPresenter(tracer, trackingHelper, getNextScreenFromDeeplinkUseCase);
  }
}
