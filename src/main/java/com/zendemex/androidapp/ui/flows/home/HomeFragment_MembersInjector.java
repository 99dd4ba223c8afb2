/*
 * Sets the dependencies of a HomeFragment by writing its fields directly, with one static method
 * per field: image loader, view model, subscription repository, link mapper and deep-link intent
 * factory. The methods share no state and can be called in any order. Each field keeps its
 * previous value until its method runs.
 */
package com.zendemex.androidapp.ui.flows.home;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

public final class HomeFragment_MembersInjector {

  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    // Direct assignment needs the field to be accessible from this package. There is no null
    // check, so a null argument is stored as is.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSubscriptionRepository(HomeFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectHomeLinkMapper(HomeFragment instance, HomeLinkMapper homeLinkMapper) {
    instance.homeLinkMapper = homeLinkMapper;
  }

  public static void injectDeepLinksIntentFactory(HomeFragment instance,
      DeepLinksIntentFactory deepLinksIntentFactory) {
    instance.deepLinksIntentFactory = deepLinksIntentFactory;
  }
}
