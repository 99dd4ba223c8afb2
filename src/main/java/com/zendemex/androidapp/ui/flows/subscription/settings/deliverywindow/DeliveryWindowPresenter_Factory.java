/*
 * Assembles a DeliveryWindowPresenter from ten Providers, the largest dependency set among these
 * factories. The constructor and create only store the providers; get() resolves all ten in
 * parameter order and hands them to newInstance, the only code here that calls the presenter
 * constructor. Two of the inputs, DeliveryWindowMapper and DeliveryWindowTrackingHelper, have
 * factories of their own in this package. GetDeliveryWindowInfoUseCase and
 * PatchSubscriptionUseCase are used without imports, so they resolve from this same package.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow;

import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ShippingPriceMapper;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.menu.ReloadDeliveryDatesBySubscriptionUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryWindowPresenter_Factory implements Factory<DeliveryWindowPresenter> {
    /**
     * Supplies the DeliveryWindowTrackingHelper that becomes the presenter's first constructor
     * argument.
     */
    private final Provider<DeliveryWindowTrackingHelper> trackingHelperProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    /**
     * Resolved again on every get(), so each presenter receives whatever mapper instance this
     * Provider returns at that moment, possibly a new one each time.
     */
    private final Provider<DeliveryWindowMapper> deliveryWindowMapperProvider;

    private final Provider<GetDeliveryWindowInfoUseCase> getDeliveryWindowInfoUseCaseProvider;

    private final Provider<PatchSubscriptionUseCase> patchSubscriptionUseCaseProvider;

    private final Provider<ShippingPriceMapper> shippingPriceMapperProvider;

    private final Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider;

    /**
     * Holds a Provider of StringProvider; its value is the presenter's last constructor argument.
     */
    private final Provider<StringProvider> stringProvider;

    /**
     * Parameters follow the presenter constructor's order; none is checked for null, so a missing
     * provider fails only when get() calls it.
     */
    public DeliveryWindowPresenter_Factory(
            Provider<DeliveryWindowTrackingHelper> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<UniversalToggle> universalToggleProvider,
            Provider<DeliveryWindowMapper> deliveryWindowMapperProvider,
            Provider<GetDeliveryWindowInfoUseCase> getDeliveryWindowInfoUseCaseProvider,
            Provider<PatchSubscriptionUseCase> patchSubscriptionUseCaseProvider,
            Provider<ShippingPriceMapper> shippingPriceMapperProvider,
            Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider,
            Provider<StringProvider> stringProvider) {
        this.trackingHelperProvider = trackingHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.deliveryWindowMapperProvider = deliveryWindowMapperProvider;
        this.getDeliveryWindowInfoUseCaseProvider = getDeliveryWindowInfoUseCaseProvider;
        this.patchSubscriptionUseCaseProvider = patchSubscriptionUseCaseProvider;
        this.shippingPriceMapperProvider = shippingPriceMapperProvider;
        this.reloadDeliveryDatesBySubscriptionUseCaseProvider = reloadDeliveryDatesBySubscriptionUseCaseProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public DeliveryWindowPresenter get() {
        // Calls all ten providers on every invocation, left to right, so each get() builds a new
        // presenter; if a provider throws, construction stops before the presenter exists.
        return newInstance(trackingHelperProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get(), universalToggleProvider.get(), deliveryWindowMapperProvider.get(), getDeliveryWindowInfoUseCaseProvider.get(), patchSubscriptionUseCaseProvider.get(), shippingPriceMapperProvider.get(), reloadDeliveryDatesBySubscriptionUseCaseProvider.get(), stringProvider.get());
    }

    /**
     * Static equivalent of the constructor; it keeps no cache, so every call returns a separate
     * factory.
     */
    public static DeliveryWindowPresenter_Factory create(
            Provider<DeliveryWindowTrackingHelper> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<UniversalToggle> universalToggleProvider,
            Provider<DeliveryWindowMapper> deliveryWindowMapperProvider,
            Provider<GetDeliveryWindowInfoUseCase> getDeliveryWindowInfoUseCaseProvider,
            Provider<PatchSubscriptionUseCase> patchSubscriptionUseCaseProvider,
            Provider<ShippingPriceMapper> shippingPriceMapperProvider,
            Provider<ReloadDeliveryDatesBySubscriptionUseCase> reloadDeliveryDatesBySubscriptionUseCaseProvider,
            Provider<StringProvider> stringProvider) {
        return new DeliveryWindowPresenter_Factory(trackingHelperProvider, configurationRepositoryProvider, dateTimeUtilsProvider, universalToggleProvider, deliveryWindowMapperProvider, getDeliveryWindowInfoUseCaseProvider, patchSubscriptionUseCaseProvider, shippingPriceMapperProvider, reloadDeliveryDatesBySubscriptionUseCaseProvider, stringProvider);
    }

    /**
     * Sole caller of the presenter constructor, also usable directly with prepared dependencies;
     * arguments are positional, so reordering the constructor's ten parameters requires the same
     * change here and in get().
     */
    public static DeliveryWindowPresenter newInstance(DeliveryWindowTrackingHelper trackingHelper,
            ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils,
            UniversalToggle universalToggle, DeliveryWindowMapper deliveryWindowMapper,
            GetDeliveryWindowInfoUseCase getDeliveryWindowInfoUseCase,
            PatchSubscriptionUseCase patchSubscriptionUseCase,
            ShippingPriceMapper shippingPriceMapper,
            ReloadDeliveryDatesBySubscriptionUseCase reloadDeliveryDatesBySubscriptionUseCase,
            StringProvider stringProvider) {
        return new DeliveryWindowPresenter(trackingHelper, configurationRepository, dateTimeUtils, universalToggle, deliveryWindowMapper, getDeliveryWindowInfoUseCase, patchSubscriptionUseCase, shippingPriceMapper, reloadDeliveryDatesBySubscriptionUseCase, stringProvider);
    }
}
