/*
 * Sets ShopActivity's configurationRepository and stringProvider fields by direct assignment from
 * this separate class, so those fields must stay visible outside ShopActivity or these setters
 * stop compiling.
 */
package com.zendemex.androidapp.ui.flows.main.shop;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

public final class ShopActivity_MembersInjector {
    public static void injectConfigurationRepository(ShopActivity instance,
                                                     ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectStringProvider(ShopActivity instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
