/*
 * Builds CancellationWebPresenter instances from eight Providers and implements Dagger's Factory
 * interface. The constructor and create only store the providers, and no dependency is fetched
 * until get() runs. get() asks each provider once, in a fixed order, and hands the results to
 * newInstance, which is the only code here that calls the presenter constructor. Calling create
 * and then get, or calling newInstance directly with prepared objects, therefore wires the
 * presenter the same way.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web;

import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationWebPresenter_Factory implements Factory<CancellationWebPresenter> {
    /**
     * Each field holds a Provider rather than the dependency itself, so nothing is resolved while
     * the factory is built and lookups happen only inside get().
     */
    private final Provider<CancellationTrackingHelper> trackingHelperProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

    private final Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadUseCaseProvider;

    private final Provider<WebViewTrackingHelper> webViewTrackingHelperProvider;

    /**
     * Keeps the eight providers in the order the presenter constructor takes them; nothing is
     * checked for null, so a missing provider only shows up as a NullPointerException when get()
     * dereferences it.
     */
    public CancellationWebPresenter_Factory(Provider<CancellationTrackingHelper> trackingHelperProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
            Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadUseCaseProvider,
            Provider<WebViewTrackingHelper> webViewTrackingHelperProvider) {
        this.trackingHelperProvider = trackingHelperProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
        this.reloadUseCaseProvider = reloadUseCaseProvider;
        this.webViewTrackingHelperProvider = webViewTrackingHelperProvider;
    }

    @Override
    public CancellationWebPresenter get() {
        // Calls every provider once per invocation, left to right in argument order, and passes
        // the results to newInstance, so each get() yields a new presenter; whether the inner
        // dependencies are shared is left to the providers themselves.
        return newInstance(trackingHelperProvider.get(), accessTokenRepositoryProvider.get(), networkHelperProvider.get(), customerRepositoryProvider.get(), subscriptionRepositoryProvider.get(), deliveryDateRepositoryProvider.get(), reloadUseCaseProvider.get(), webViewTrackingHelperProvider.get());
    }

    /**
     * Static twin of the constructor with the same parameter order; it returns a new factory on
     * every call and keeps no cache.
     */
    public static CancellationWebPresenter_Factory create(
            Provider<CancellationTrackingHelper> trackingHelperProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<SubscriptionRepository> subscriptionRepositoryProvider,
            Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
            Provider<ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase> reloadUseCaseProvider,
            Provider<WebViewTrackingHelper> webViewTrackingHelperProvider) {
        return new CancellationWebPresenter_Factory(trackingHelperProvider, accessTokenRepositoryProvider, networkHelperProvider, customerRepositoryProvider, subscriptionRepositoryProvider, deliveryDateRepositoryProvider, reloadUseCaseProvider, webViewTrackingHelperProvider);
    }

    /**
     * Sole place that calls the presenter constructor, used by get() and callable directly with
     * hand-built dependencies; arguments are positional, so any change to the constructor's
     * parameter order must be mirrored here and in get().
     */
    public static CancellationWebPresenter newInstance(CancellationTrackingHelper trackingHelper,
            AccessTokenRepository accessTokenRepository, NetworkHelper networkHelper,
            CustomerRepository customerRepository, SubscriptionRepository subscriptionRepository,
            DeliveryDateRepository deliveryDateRepository,
            ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase reloadUseCase,
            WebViewTrackingHelper webViewTrackingHelper) {
        return new CancellationWebPresenter(trackingHelper, accessTokenRepository, networkHelper, customerRepository, subscriptionRepository, deliveryDateRepository, reloadUseCase, webViewTrackingHelper);
    }
}
