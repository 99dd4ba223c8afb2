/*
 * Dagger factory that assembles a LaunchPresenter from eight dependencies: a tracer, a logout
 * notifier, a deeplink next-screen use case, a deep-links intent factory and four use cases from
 * this package. The constructor and create only store the providers. get resolves all eight and
 * forwards them to newInstance, which calls the presenter constructor in the same positional
 * order. Four of those use cases (SendInformationUseCase, GetSubscriptionsInfoUseCase,
 * DetectSydalioFailureUseCase and LaunchSetupUseCase) have factories in this package. When those
 * factories back these providers, resolving a presenter runs their get methods in turn.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.androidapp.deeplink.usecase.GetNextScreenFromDeeplinkUseCase;
import com.zendemex.auth.LogoutNotifier;
import com.zendemex.performance.Tracer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<Tracer> tracerProvider;

  private final Provider<LogoutNotifier> logoutNotifierProvider;

  private final Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider;

  private final Provider<SendInformationUseCase> sendInformationUseCaseProvider;

  private final Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider;

  private final Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider;

  private final Provider<DetectSydalioFailureUseCase> detectSydalioFailureUseCaseProvider;

  private final Provider<LaunchSetupUseCase> launchSetupUseCaseProvider;

  /**
   * Parameter order here, in create, in get and in newInstance must stay identical. The eight
   * types are all distinct, so a mismatch fails to compile rather than silently swapping
   * arguments.
   */
  public LaunchPresenter_Factory(Provider<Tracer> tracerProvider,
      Provider<LogoutNotifier> logoutNotifierProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<SendInformationUseCase> sendInformationUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<DetectSydalioFailureUseCase> detectSydalioFailureUseCaseProvider,
      Provider<LaunchSetupUseCase> launchSetupUseCaseProvider) {
    this.tracerProvider = tracerProvider;
    this.logoutNotifierProvider = logoutNotifierProvider;
    this.getNextScreenFromDeeplinkUseCaseProvider = getNextScreenFromDeeplinkUseCaseProvider;
    this.sendInformationUseCaseProvider = sendInformationUseCaseProvider;
    this.getSubscriptionsInfoUseCaseProvider = getSubscriptionsInfoUseCaseProvider;
    this.deepLinksIntentFactoryProvider = deepLinksIntentFactoryProvider;
    this.detectSydalioFailureUseCaseProvider = detectSydalioFailureUseCaseProvider;
    this.launchSetupUseCaseProvider = launchSetupUseCaseProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Each call builds a new LaunchPresenter and resolves every provider again, so its
    // dependencies are fresh objects unless a provider is scoped to return a shared one.
    return newInstance(tracerProvider.get(), logoutNotifierProvider.get(), getNextScreenFromDeeplinkUseCaseProvider.get(), sendInformationUseCaseProvider.get(), getSubscriptionsInfoUseCaseProvider.get(), deepLinksIntentFactoryProvider.get(), detectSydalioFailureUseCaseProvider.get(), launchSetupUseCaseProvider.get());
  }

  /**
   * Static entry point that adds no checks, so a null provider is stored as is and only fails when
   * get dereferences it.
   */
  public static LaunchPresenter_Factory create(Provider<Tracer> tracerProvider,
      Provider<LogoutNotifier> logoutNotifierProvider,
      Provider<GetNextScreenFromDeeplinkUseCase> getNextScreenFromDeeplinkUseCaseProvider,
      Provider<SendInformationUseCase> sendInformationUseCaseProvider,
      Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
      Provider<DeepLinksIntentFactory> deepLinksIntentFactoryProvider,
      Provider<DetectSydalioFailureUseCase> detectSydalioFailureUseCaseProvider,
      Provider<LaunchSetupUseCase> launchSetupUseCaseProvider) {
    return new LaunchPresenter_Factory(tracerProvider, logoutNotifierProvider, getNextScreenFromDeeplinkUseCaseProvider, sendInformationUseCaseProvider, getSubscriptionsInfoUseCaseProvider, deepLinksIntentFactoryProvider, detectSydalioFailureUseCaseProvider, launchSetupUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely and calls the constructor with the given objects in order.
   */
  public static LaunchPresenter newInstance(Tracer tracer, LogoutNotifier logoutNotifier,
      GetNextScreenFromDeeplinkUseCase getNextScreenFromDeeplinkUseCase,
      SendInformationUseCase sendInformationUseCase,
      GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase,
      DeepLinksIntentFactory deepLinksIntentFactory,
      DetectSydalioFailureUseCase detectSydalioFailureUseCase,
      LaunchSetupUseCase launchSetupUseCase) {
    return new LaunchPresenter(tracer, logoutNotifier, getNextScreenFromDeeplinkUseCase, sendInformationUseCase, getSubscriptionsInfoUseCase, deepLinksIntentFactory, detectSydalioFailureUseCase, launchSetupUseCase);
  }
}
