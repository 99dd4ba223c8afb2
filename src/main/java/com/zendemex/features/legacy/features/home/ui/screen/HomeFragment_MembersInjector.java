/*
 * Fills seven fields of a HomeFragment, each from its own Provider: the image loader, view model,
 * link mapper, deeplink intent factory, route coordinator, greetings composable provider and
 * string provider. The constructor and create take the providers in that fixed order and keep
 * them. Then injectMembers calls get on each in the same order and passes every result to a
 * matching static setter. The setters write the fragment's fields directly and share no state, so
 * any one can be used alone to set a single dependency.
 */
package com.zendemex.features.legacy.features.home.ui.screen;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper;
import com.zendemex.features.legacy.features.home.ui.HomeViewModel;
import com.zendemex.home.greetings.api.HomeGreetingsComposableProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<HomeLinkMapper> homeLinkMapperProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<HomeGreetingsComposableProvider> homeGreetingsComposableProviderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Every parameter has a distinct type argument, so passing providers in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public HomeFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<HomeViewModel> viewModelProvider, Provider<HomeLinkMapper> homeLinkMapperProvider, Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<RouteCoordinator> routeCoordinatorProvider, Provider<HomeGreetingsComposableProvider> homeGreetingsComposableProviderProvider, Provider<StringProvider> stringProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeLinkMapperProvider = homeLinkMapperProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.homeGreetingsComposableProviderProvider = homeGreetingsComposableProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<HomeViewModel> viewModelProvider, Provider<HomeLinkMapper> homeLinkMapperProvider, Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<RouteCoordinator> routeCoordinatorProvider, Provider<HomeGreetingsComposableProvider> homeGreetingsComposableProviderProvider, Provider<StringProvider> stringProviderProvider) {
    return new HomeFragment_MembersInjector(imageLoaderProvider, viewModelProvider, homeLinkMapperProvider, deeplinkIntentFactoryProvider, routeCoordinatorProvider, homeGreetingsComposableProviderProvider, stringProviderProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fetches run top to bottom and each result is stored at once. If one get throws, the fields
    // after it stay unset while those before it are already written.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectHomeLinkMapper(instance, homeLinkMapperProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectHomeGreetingsComposableProvider(instance, homeGreetingsComposableProviderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  /**
   * Each setter is public and static, so code holding an instance can assign one dependency
   * without building the whole injector. Nothing checks for null.
   */
  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigning viewModel here replaces any value set earlier; for example, calling injectMembers
   * twice leaves the second fetched view model.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeLinkMapper(HomeFragment instance, HomeLinkMapper homeLinkMapper) {
    instance.homeLinkMapper = homeLinkMapper;
  }

  public static void injectDeeplinkIntentFactory(HomeFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectRouteCoordinator(HomeFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectHomeGreetingsComposableProvider(HomeFragment instance,
      HomeGreetingsComposableProvider homeGreetingsComposableProvider) {
    instance.homeGreetingsComposableProvider = homeGreetingsComposableProvider;
  }

  /**
   * Called last in injectMembers, so the string provider is set only after all six other providers
   * have returned without error.
   */
  public static void injectStringProvider(HomeFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
