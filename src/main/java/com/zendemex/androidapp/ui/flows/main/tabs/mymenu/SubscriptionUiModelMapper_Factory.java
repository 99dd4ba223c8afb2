/*
 * Supplies SubscriptionUiModelMapper instances built from date-time utilities, product utilities,
 * a string provider and a delivery formatter. Each dependency arrives as a provider and is read
 * only inside get, which resolves the four in order and passes them to newInstance. Because
 * newInstance always uses new, repeated get calls never return the same mapper.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter;
import com.zendemex.androidapp.util.ProductUtil;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionUiModelMapper_Factory implements Factory<SubscriptionUiModelMapper> {
    private final Provider<DateTimeUtils> dateTimeUtilsProvider;
    private final Provider<DeliveryFormatter> deliveryFormatterProvider;
    private final Provider<ProductUtil> productUtilProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The date-time, product, string, delivery order set here is the one get, create and
     * newInstance follow; the fields are declared alphabetically, so their order means nothing.
     */
    public SubscriptionUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<ProductUtil> productUtilProvider, Provider<StringProvider> stringProvider, Provider<DeliveryFormatter> deliveryFormatterProvider) {
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.productUtilProvider = productUtilProvider;
        this.stringProvider = stringProvider;
        this.deliveryFormatterProvider = deliveryFormatterProvider;
    }

    @Override // javax.inject.Provider
    public SubscriptionUiModelMapper get() {
        // A provider that throws or is null stops the build here, before the mapper constructor
        // runs.
        return newInstance(this.dateTimeUtilsProvider.get(), this.productUtilProvider.get(), this.stringProvider.get(), this.deliveryFormatterProvider.get());
    }

    public static SubscriptionUiModelMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<ProductUtil> productUtilProvider, Provider<StringProvider> stringProvider, Provider<DeliveryFormatter> deliveryFormatterProvider) {
        return new SubscriptionUiModelMapper_Factory(dateTimeUtilsProvider, productUtilProvider, stringProvider, deliveryFormatterProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build a mapper without going through
     * providers.
     */
    public static SubscriptionUiModelMapper newInstance(DateTimeUtils dateTimeUtils, ProductUtil productUtil, StringProvider stringProvider, DeliveryFormatter deliveryFormatter) {
        return new SubscriptionUiModelMapper(dateTimeUtils, productUtil, stringProvider, deliveryFormatter);
    }
}
