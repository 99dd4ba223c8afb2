/*
 * Populates a LaunchActivity's presenter, string provider, deferred deep link listener, route
 * coordinator and deep link model builder through Dagger's MembersInjector interface. Five
 * javax.inject Providers are held from construction. injectMembers resolves each one in that order
 * and hands the result to a static setter that assigns the activity field directly.
 */
package com.zendemex.features.legacy.ui.flows.launch;

import com.zendemex.deeplink.domain.model.DeepLinkModel;
import com.zendemex.features.deeplinkhandler.listener.DeferredDeepLinkListener;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> launchPresenterProvider;

  /**
   * Despite its name, this field holds the javax.inject Provider, and calling get() on it yields
   * the StringProvider that gets injected.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DeferredDeepLinkListener> deferredDeepLinkListenerProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * Supplies the nested DeepLinkModel.Builder type. Whether get() returns a fresh or a shared
   * builder each time is up to the binding behind the provider.
   */
  private final Provider<DeepLinkModel.Builder> deepLinkModelBuilderProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenter> launchPresenterProvider,
      Provider<StringProvider> stringProvider,
      Provider<DeferredDeepLinkListener> deferredDeepLinkListenerProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeepLinkModel.Builder> deepLinkModelBuilderProvider) {
    this.launchPresenterProvider = launchPresenterProvider;
    this.stringProvider = stringProvider;
    this.deferredDeepLinkListenerProvider = deferredDeepLinkListenerProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deepLinkModelBuilderProvider = deepLinkModelBuilderProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A throw from any get() stops the sequence. The later fields stay unassigned, while the
    // earlier ones remain assigned.
    injectLaunchPresenter(instance, launchPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectDeferredDeepLinkListener(instance, deferredDeepLinkListenerProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeepLinkModelBuilder(instance, deepLinkModelBuilderProvider.get());
  }

  public static void injectLaunchPresenter(LaunchActivity instance,
      LaunchPresenter launchPresenter) {
    instance.launchPresenter = launchPresenter;
  }

  public static void injectStringProvider(LaunchActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectDeferredDeepLinkListener(LaunchActivity instance,
      DeferredDeepLinkListener deferredDeepLinkListener) {
    instance.deferredDeepLinkListener = deferredDeepLinkListener;
  }

  public static void injectRouteCoordinator(LaunchActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeepLinkModelBuilder(LaunchActivity instance,
      DeepLinkModel.Builder deepLinkModelBuilder) {
    // Stores the reference as given, with no copy and no null check.
    instance.deepLinkModelBuilder = deepLinkModelBuilder;
  }
}
