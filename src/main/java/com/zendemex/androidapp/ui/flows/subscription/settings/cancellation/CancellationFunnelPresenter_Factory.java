/*
 * Builds a CancellationFunnelPresenter for Dagger from five providers that are stored at
 * construction. create() wraps those providers in a new factory. get() pulls one value from each
 * provider and passes them to newInstance(), which calls the presenter constructor. Callers that
 * already hold the five objects can call newInstance() directly and skip the providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationFunnelPresenter_Factory implements Factory<CancellationFunnelPresenter> {
  /**
   * The five provider fields are fixed at construction and read only in get(). Each get() asks
   * them again, so whether the same objects come back depends on how those providers are bound.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  private final Provider<CancellationTrackingHelper> trackingHelperProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CancellationFunnelPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<CancellationTrackingHelper> trackingHelperProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public CancellationFunnelPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order:
    // configuration first, subscription repository last. A null provider throws
    // NullPointerException here rather than at construction.
    return newInstance(configurationRepositoryProvider.get(), endpointUrlResolverHelperProvider.get(), trackingHelperProvider.get(), urlGeneratorProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, and nothing is cached between calls.
   */
  public static CancellationFunnelPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<CancellationTrackingHelper> trackingHelperProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CancellationFunnelPresenter_Factory(configurationRepositoryProvider, endpointUrlResolverHelperProvider, trackingHelperProvider, urlGeneratorProvider, subscriptionRepositoryProvider);
  }

  public static CancellationFunnelPresenter newInstance(
      ConfigurationRepository configurationRepository,
      EndpointUrlResolverHelper endpointUrlResolverHelper,
      CancellationTrackingHelper trackingHelper, UrlGenerator urlGenerator,
      SubscriptionRepository subscriptionRepository) {
    return new CancellationFunnelPresenter(configurationRepository, endpointUrlResolverHelper, trackingHelper, urlGenerator, subscriptionRepository);
  }
}
