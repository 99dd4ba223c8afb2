/*
 * Fills in five fields of a DeepLinkHandlerActivity: its presenter, in-app review manager, Adjust
 * deep-link configurator, route coordinator and deep-link model builder. Each value comes from its
 * own provider, resolved inside injectMembers, and is handed to a static helper that assigns the
 * activity's field directly. The helpers can also be called one at a time to set a single field.
 */
package com.zendemex.features.deeplinkhandler.ui;

import com.zendemex.deeplink.domain.model.DeepLinkModel;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import com.zendemex.tracking.adjust.AdjustDeeplinkConfigurator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  // Providers are only stored here; none is queried until injectMembers runs.
  private final Provider<DeepLinkHandlerPresenter> presenterProvider;

  // Typed as the implementation class InAppReviewManagerImpl, so the activity's field receives
  // that concrete type.
  private final Provider<InAppReviewManagerImpl> inAppReviewManagerProvider;

  private final Provider<AdjustDeeplinkConfigurator> adjustDeeplinkConfiguratorProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  // Resolved once per injectMembers call, and the activity keeps that single builder instance.
  private final Provider<DeepLinkModel.Builder> deepLinkModelBuilderProvider;

  public DeepLinkHandlerActivity_MembersInjector(
      Provider<DeepLinkHandlerPresenter> presenterProvider,
      Provider<InAppReviewManagerImpl> inAppReviewManagerProvider,
      Provider<AdjustDeeplinkConfigurator> adjustDeeplinkConfiguratorProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeepLinkModel.Builder> deepLinkModelBuilderProvider) {
    this.presenterProvider = presenterProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.adjustDeeplinkConfiguratorProvider = adjustDeeplinkConfiguratorProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.deepLinkModelBuilderProvider = deepLinkModelBuilderProvider;
  }

  // Returns the injector typed as MembersInjector<DeepLinkHandlerActivity>. The provider arguments
  // are stored at this point, not resolved.
  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<DeepLinkHandlerPresenter> presenterProvider,
      Provider<InAppReviewManagerImpl> inAppReviewManagerProvider,
      Provider<AdjustDeeplinkConfigurator> adjustDeeplinkConfiguratorProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<DeepLinkModel.Builder> deepLinkModelBuilderProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(presenterProvider, inAppReviewManagerProvider, adjustDeeplinkConfiguratorProvider, routeCoordinatorProvider, deepLinkModelBuilderProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // The order is presenter, review manager, configurator, route coordinator, then builder. If
    // one provider throws, the fields after it are not assigned.
    injectPresenter(instance, presenterProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    injectAdjustDeeplinkConfigurator(instance, adjustDeeplinkConfiguratorProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectDeepLinkModelBuilder(instance, deepLinkModelBuilderProvider.get());
  }

  public static void injectPresenter(DeepLinkHandlerActivity instance,
      DeepLinkHandlerPresenter presenter) {
    // Writes the field directly, so presenter and the other four fields must not be private in
    // DeepLinkHandlerActivity.
    instance.presenter = presenter;
  }

  public static void injectInAppReviewManager(DeepLinkHandlerActivity instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectAdjustDeeplinkConfigurator(DeepLinkHandlerActivity instance,
      AdjustDeeplinkConfigurator adjustDeeplinkConfigurator) {
    instance.adjustDeeplinkConfigurator = adjustDeeplinkConfigurator;
  }

  public static void injectRouteCoordinator(DeepLinkHandlerActivity instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectDeepLinkModelBuilder(DeepLinkHandlerActivity instance,
      DeepLinkModel.Builder deepLinkModelBuilder) {
    instance.deepLinkModelBuilder = deepLinkModelBuilder;
  }
}
