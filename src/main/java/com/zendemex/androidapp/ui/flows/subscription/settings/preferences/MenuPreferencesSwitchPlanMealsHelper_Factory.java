/*
 * Produces MenuPreferencesSwitchPlanMealsHelper objects, the helper type that the presenter
 * factory above takes as one of its twelve inputs. It keeps providers for configuration data, a
 * shipping price mapper and strings. It resolves all three only when get() is called and hands
 * them in that fixed order to newInstance(), which runs the helper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPreferencesSwitchPlanMealsHelper_Factory implements Factory<MenuPreferencesSwitchPlanMealsHelper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The mapper type comes from the servingamount package, so this helper depends on code outside
   * the preferences package.
   */
  private final Provider<ShippingPriceMapper> shippingPriceMapperProvider;

  private final Provider<StringProvider> stringProvider;

  public MenuPreferencesSwitchPlanMealsHelper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<StringProvider> stringProvider) {
    // Only stores the providers. No configuration, mapper or string value is fetched until get().
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.shippingPriceMapperProvider = shippingPriceMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MenuPreferencesSwitchPlanMealsHelper get() {
    // A new helper is constructed on every call. Only the three dependencies may be shared,
    // depending on what their providers return.
    return newInstance(configurationRepositoryProvider.get(), shippingPriceMapperProvider.get(), stringProvider.get());
  }

  public static MenuPreferencesSwitchPlanMealsHelper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ShippingPriceMapper> shippingPriceMapperProvider,
      Provider<StringProvider> stringProvider) {
    return new MenuPreferencesSwitchPlanMealsHelper_Factory(configurationRepositoryProvider, shippingPriceMapperProvider, stringProvider);
  }

  /**
   * The argument order must match the helper constructor: configuration, shipping mapper, strings.
   * create() and get() follow the same order.
   */
  public static MenuPreferencesSwitchPlanMealsHelper newInstance(
      ConfigurationRepository configurationRepository, ShippingPriceMapper shippingPriceMapper,
      StringProvider stringProvider) {
    return new MenuPreferencesSwitchPlanMealsHelper(configurationRepository, shippingPriceMapper, stringProvider);
  }
}
