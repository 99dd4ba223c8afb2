/*
 * Builds SubscriptionsListPresenter objects from ten providers covering tracking, configuration,
 * network state, two subscription use cases, the UI model mapper, tracing, toggles, deeplink
 * handling and strings. The constructor and create only store the providers in final fields. get
 * resolves every provider and passes the ten values to newInstance, which calls the presenter
 * constructor, so each get returns a new presenter. GetSubscriptionsUseCase,
 * SubscriptionUiModelMapper and SubbscriptionListTrackingHelper come from this package and need no
 * imports; the other seven types are imported.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.performance.Tracer;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsListPresenter_Factory implements Factory<SubscriptionsListPresenter> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;
    private final Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider;
    private final Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;
    private final Provider<NetworkHelper> networkHelperProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<SubscriptionUiModelMapper> subscriptionUiModelMapperProvider;
    private final Provider<Tracer> tracerProvider;
    private final Provider<SubbscriptionListTrackingHelper> trackingHelperProvider;
    private final Provider<UniversalToggle> universalToggleProvider;

    /**
     * The ten parameters come in a fixed order: tracking helper, configuration, network,
     * get-subscriptions, mapper, tracer, toggle, active subscriptions, deeplink handler, strings.
     * Every parameter has a different declared type. create, get and newInstance all repeat this
     * order, so adding or moving a dependency means editing each of them and the fields together.
     */
    public SubscriptionsListPresenter_Factory(Provider<SubbscriptionListTrackingHelper> trackingHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<NetworkHelper> networkHelperProvider, Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider, Provider<SubscriptionUiModelMapper> subscriptionUiModelMapperProvider, Provider<Tracer> tracerProvider, Provider<UniversalToggle> universalToggleProvider, Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider, Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider, Provider<StringProvider> stringProvider) {
        this.trackingHelperProvider = trackingHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.getSubscriptionsUseCaseProvider = getSubscriptionsUseCaseProvider;
        this.subscriptionUiModelMapperProvider = subscriptionUiModelMapperProvider;
        this.tracerProvider = tracerProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
        this.mainDeeplinkHandlerProvider = mainDeeplinkHandlerProvider;
        this.stringProvider = stringProvider;
    }

    @Override // javax.inject.Provider
    public SubscriptionsListPresenter get() {
        // Resolves the providers left to right in constructor order. If one throws, no presenter
        // is built and the later providers are not asked. A null provider field fails here rather
        // than in the constructor, since nothing is checked when the providers are stored.
        return newInstance(this.trackingHelperProvider.get(), this.configurationRepositoryProvider.get(), this.networkHelperProvider.get(), this.getSubscriptionsUseCaseProvider.get(), this.subscriptionUiModelMapperProvider.get(), this.tracerProvider.get(), this.universalToggleProvider.get(), this.getActiveSubscriptionsUseCaseProvider.get(), this.mainDeeplinkHandlerProvider.get(), this.stringProvider.get());
    }

    /**
     * Same effect as calling the constructor; it adds no checks and no caching.
     */
    public static SubscriptionsListPresenter_Factory create(Provider<SubbscriptionListTrackingHelper> trackingHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<NetworkHelper> networkHelperProvider, Provider<GetSubscriptionsUseCase> getSubscriptionsUseCaseProvider, Provider<SubscriptionUiModelMapper> subscriptionUiModelMapperProvider, Provider<Tracer> tracerProvider, Provider<UniversalToggle> universalToggleProvider, Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider, Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider, Provider<StringProvider> stringProvider) {
        return new SubscriptionsListPresenter_Factory(trackingHelperProvider, configurationRepositoryProvider, networkHelperProvider, getSubscriptionsUseCaseProvider, subscriptionUiModelMapperProvider, tracerProvider, universalToggleProvider, getActiveSubscriptionsUseCaseProvider, mainDeeplinkHandlerProvider, stringProvider);
    }

    /**
     * Builds a presenter straight from ready dependencies, bypassing providers; the argument order
     * must match the SubscriptionsListPresenter constructor.
     */
    public static SubscriptionsListPresenter newInstance(SubbscriptionListTrackingHelper subbscriptionListTrackingHelper, ConfigurationRepository configurationRepository, NetworkHelper networkHelper, GetSubscriptionsUseCase getSubscriptionsUseCase, SubscriptionUiModelMapper subscriptionUiModelMapper, Tracer tracer, UniversalToggle universalToggle, GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase, MainDeeplinkHandler mainDeeplinkHandler, StringProvider stringProvider) {
        return new SubscriptionsListPresenter(subbscriptionListTrackingHelper, configurationRepository, networkHelper, getSubscriptionsUseCase, subscriptionUiModelMapper, tracer, universalToggle, getActiveSubscriptionsUseCase, mainDeeplinkHandler, stringProvider);
    }
}
