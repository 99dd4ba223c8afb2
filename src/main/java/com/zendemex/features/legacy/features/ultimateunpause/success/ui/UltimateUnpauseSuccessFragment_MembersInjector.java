/*
 * Supplies an UltimateUnpauseSuccessFragment with its home link mapper, deeplink intent factory
 * and view model through Dagger's MembersInjector interface. The constructor captures three
 * javax.inject Providers without calling them. Each injectMembers call asks them for values in the
 * order mapper, factory, view model, and stores each value through a static setter that writes the
 * fragment field directly.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UltimateUnpauseSuccessFragment_MembersInjector implements MembersInjector<UltimateUnpauseSuccessFragment> {
  private final Provider<HomeLinkMapper> homeLinkMapperProvider;

  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<UltimateUnpauseSuccessViewModel> viewModelProvider;

  public UltimateUnpauseSuccessFragment_MembersInjector(Provider<HomeLinkMapper> homeLinkMapperProvider,
      Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider,
      Provider<UltimateUnpauseSuccessViewModel> viewModelProvider) {
    this.homeLinkMapperProvider = homeLinkMapperProvider;
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(UltimateUnpauseSuccessFragment instance) {
    // Whether each get() returns a new or a shared object depends on the provider's binding, so
    // injecting a second time may replace the instances set earlier.
    injectHomeLinkMapper(instance, homeLinkMapperProvider.get());
    injectDeeplinkIntentFactory(instance, deeplinkIntentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectHomeLinkMapper(UltimateUnpauseSuccessFragment instance,
      HomeLinkMapper homeLinkMapper) {
    instance.homeLinkMapper = homeLinkMapper;
  }

  public static void injectDeeplinkIntentFactory(UltimateUnpauseSuccessFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectViewModel(UltimateUnpauseSuccessFragment instance,
      UltimateUnpauseSuccessViewModel viewModel) {
    // This is a plain field assignment with no null check, and the field must be reachable from
    // this package.
    instance.viewModel = viewModel;
  }
}
