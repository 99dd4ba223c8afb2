/*
 * Creates DeliveryWindowMapper objects from three Providers that are stored when the factory is
 * built and read only inside get(). get() resolves the date-time utilities, the configuration and
 * the strings in that order and hands them to newInstance, which alone calls the mapper
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryWindowMapper_Factory implements Factory<DeliveryWindowMapper> {
    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Holds a Provider of StringProvider; get() unwraps it to the StringProvider passed as the
     * mapper's third argument.
     */
    private final Provider<StringProvider> stringProvider;

    public DeliveryWindowMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<StringProvider> stringProvider) {
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public DeliveryWindowMapper get() {
        return newInstance(dateTimeUtilsProvider.get(), configurationRepositoryProvider.get(), stringProvider.get());
    }

    public static DeliveryWindowMapper_Factory create(
            Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<StringProvider> stringProvider) {
        return new DeliveryWindowMapper_Factory(dateTimeUtilsProvider, configurationRepositoryProvider, stringProvider);
    }

    /**
     * Usable without a factory when the three dependencies are already at hand; arguments are
     * positional, so their order must track the mapper constructor's.
     */
    public static DeliveryWindowMapper newInstance(DateTimeUtils dateTimeUtils,
            ConfigurationRepository configurationRepository, StringProvider stringProvider) {
        return new DeliveryWindowMapper(dateTimeUtils, configurationRepository, stringProvider);
    }
}
