package com.zendemex.features.legacy.features.home.ui.screen;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper;
import com.zendemex.features.legacy.features.home.ui.HomeViewModel;
import com.zendemex.home.greetings.api.HomeGreetingsComposableProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.RouteCoordinator;

import dagger.MembersInjector;

/**
 * One independent setter per field; each only assigns, so the call order between them does not
 * matter, and a field not set keeps its previous value.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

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

  public static void injectStringProvider(HomeFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
