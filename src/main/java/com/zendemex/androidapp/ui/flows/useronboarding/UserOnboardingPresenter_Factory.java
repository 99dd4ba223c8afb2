/*
 * Produces UserOnboardingPresenter instances for Dagger from four providers: a tracer, a tracking
 * helper, a deeplink use case and a deep links intent factory. The static create method bundles
 * the providers into a factory, and get reads one value from each provider and hands them to
 * newInstance, which calls the presenter constructor. Only providers are stored, so whether
 * collaborators are shared between presenters depends on how each provider is scoped.
 */
package com.zendemex.androidapp.ui.flows.useronboarding;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.androidapp.domain.deeplink.GetNextScreenFromDeeplinkUseCase;
import com.zendemex.androidapp.platform.Tracer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnboardingPresenter_Factory implements Factory<UserOnboardingPresenter> {
  /**
   * Each provider is queried at every get call rather than once in the constructor, so values are
   * resolved lazily.
   */
  private final Provider<Tracer> tracerProvider;

  private final Provider<UserOnboardingTrackingHelper> trackingHelperProvider;

  private final Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider;

  private final Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider;

  public UserOnboardingPresenter_Factory(Provider<Tracer> tracerProvider,
      Provider<UserOnboardingTrackingHelper> trackingHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider) {
    this.tracerProvider = tracerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.getNextScreenFromDeeplinkUseCaseProvider = getNextScreenFromDeeplinkUseCaseProvider;
    this.deepLinksIntentFactoryProvider = deepLinksIntentFactoryProvider;
  }

  @Override
  public UserOnboardingPresenter get() {
    // Every call builds a fresh presenter; values are fetched in constructor order, and a null
    // from any provider is passed on without a check.
    return newInstance(tracerProvider.get(), trackingHelperProvider.get(), getNextScreenFromDeeplinkUseCaseProvider.get(), deepLinksIntentFactoryProvider.get());
  }

  public static UserOnboardingPresenter_Factory create(Provider<Tracer> tracerProvider,
      Provider<UserOnboardingTrackingHelper> trackingHelperProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider) {
    return new UserOnboardingPresenter_Factory(tracerProvider, trackingHelperProvider, getNextScreenFromDeeplinkUseCaseProvider, deepLinksIntentFactoryProvider);
  }

  /**
   * Argument order must match the presenter constructor: tracer, tracking helper, the deeplink use
   * case, then the deep links intent factory.
   */
  public static UserOnboardingPresenter newInstance(Tracer tracer,
      UserOnboardingTrackingHelper trackingHelper,
      GetNextScreenFromDeeplinkUseCase getNextScreenFromDeeplinkUseCase,
      DeepLinksIntentFactory deepLinksIntentFactory) {
    return new UserOnboardingPresenter(tracer, trackingHelper, getNextScreenFromDeeplinkUseCase, deepLinksIntentFactory);
  }
}
