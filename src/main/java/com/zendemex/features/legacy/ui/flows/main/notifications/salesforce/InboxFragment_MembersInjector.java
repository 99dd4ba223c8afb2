/*
 * Supplies an InboxFragment with an ImageLoader, its view model, an InboxMessagesNavigator and a
 * RouteCoordinator. The providers are stored at construction and queried only inside
 * injectMembers, with one get() per dependency in that order. Each result is assigned to the
 * fragment by a static setter.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<InboxViewModel> viewModelProvider;

  private final Provider<InboxMessagesNavigator> inboxMessagesNavigatorProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  /**
   * The constructor does nothing beyond storing references, so building this injector never
   * creates any of the four dependencies.
   */
  public InboxFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<InboxViewModel> viewModelProvider, Provider<InboxMessagesNavigator> inboxMessagesNavigatorProvider, Provider<RouteCoordinator> routeCoordinatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.inboxMessagesNavigatorProvider = inboxMessagesNavigatorProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The image loader is fetched and set first. If any later provider throws, the fields already
    // assigned keep their new values and the rest stay as they were.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInboxMessagesNavigator(instance, inboxMessagesNavigatorProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
  }

  public static void injectImageLoader(InboxFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(InboxFragment instance, InboxViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInboxMessagesNavigator(InboxFragment instance,
      InboxMessagesNavigator inboxMessagesNavigator) {
    instance.inboxMessagesNavigator = inboxMessagesNavigator;
  }

  public static void injectRouteCoordinator(InboxFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }
}
