/*
 * Builds GetRemoteDeliveryCostUseCase, which draws on configuration, prices, customer data,
 * localized strings, date utilities and product helpers. The factory holds six providers, and each
 * get() resolves all of them in constructor order before passing them to newInstance. Its output
 * feeds GetDeliveryCostUseCase_Factory, which takes it through a provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase;

import com.zendemex.androidapp.util.ProductUtil;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.price.PriceRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteDeliveryCostUseCase_Factory implements Factory<GetRemoteDeliveryCostUseCase> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<DateTimeUtils> dateTimeUtilsProvider;
    private final Provider<PriceRepository> priceRepositoryProvider;
    private final Provider<ProductUtil> productUtilProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The order is configuration, price, customer, strings, date-time, product. All six provider
     * types differ, so a misordered call to this constructor fails to compile rather than wiring
     * the wrong dependency.
     */
    public GetRemoteDeliveryCostUseCase_Factory(Provider<ConfigurationRepository> provider, Provider<PriceRepository> provider2, Provider<CustomerRepository> provider3, Provider<StringProvider> provider4, Provider<DateTimeUtils> provider5, Provider<ProductUtil> provider6) {
        this.configurationRepositoryProvider = provider;
        this.priceRepositoryProvider = provider2;
        this.customerRepositoryProvider = provider3;
        this.stringProvider = provider4;
        this.dateTimeUtilsProvider = provider5;
        this.productUtilProvider = provider6;
    }

    @Override
    public GetRemoteDeliveryCostUseCase get() {
        return newInstance(this.configurationRepositoryProvider.get(), this.priceRepositoryProvider.get(), this.customerRepositoryProvider.get(), this.stringProvider.get(), this.dateTimeUtilsProvider.get(), this.productUtilProvider.get());
    }

    /**
     * create wires this factory from existing providers without calling the constructor directly,
     * and it takes the same argument order.
     */
    public static GetRemoteDeliveryCostUseCase_Factory create(Provider<ConfigurationRepository> provider, Provider<PriceRepository> provider2, Provider<CustomerRepository> provider3, Provider<StringProvider> provider4, Provider<DateTimeUtils> provider5, Provider<ProductUtil> provider6) {
        return new GetRemoteDeliveryCostUseCase_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * The argument order mirrors the GetRemoteDeliveryCostUseCase constructor, and get() passes
     * values in exactly this sequence, so changing one requires changing the other.
     */
    public static GetRemoteDeliveryCostUseCase newInstance(ConfigurationRepository configurationRepository, PriceRepository priceRepository, CustomerRepository customerRepository, StringProvider stringProvider, DateTimeUtils dateTimeUtils, ProductUtil productUtil) {
        return new GetRemoteDeliveryCostUseCase(configurationRepository, priceRepository, customerRepository, stringProvider, dateTimeUtils, productUtil);
    }
}
