/*
 * Dagger factory that builds a ProfileDeepLinksProcessor from five providers: the constructor or
 * create() stores them, and each get() pulls a value from every one and passes them to
 * newInstance, which calls the processor's constructor. Nothing is cached here, so repeated get()
 * calls construct separate processors; whether the repositories and helpers they receive are
 * shared depends on how their providers are bound.
 */
package com.zendemex.androidapp.deeplink.processor;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.customer.UsersRepository;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeepLinksProcessor_Factory implements Factory<ProfileDeepLinksProcessor> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * Stores providers only; no dependency is resolved until get(), so building this factory
   * constructs nothing else.
   */
  public ProfileDeepLinksProcessor_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
  }

  @Override
  public ProfileDeepLinksProcessor get() {
    // Arguments must stay in constructor order; every type differs, so a swap fails to compile
    // instead of miswiring.
    return newInstance(customerRepositoryProvider.get(), usersRepositoryProvider.get(), endpointUrlResolverHelperProvider.get(), configurationRepositoryProvider.get(), urlGeneratorProvider.get());
  }

  public static ProfileDeepLinksProcessor_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlGenerator> urlGeneratorProvider) {
    // Unlike DeepLinksIntentFactory_Factory, a new factory is created per call because each one
    // carries its own providers.
    return new ProfileDeepLinksProcessor_Factory(customerRepositoryProvider, usersRepositoryProvider, endpointUrlResolverHelperProvider, configurationRepositoryProvider, urlGeneratorProvider);
  }

  public static ProfileDeepLinksProcessor newInstance(CustomerRepository customerRepository,
      UsersRepository usersRepository, EndpointUrlResolverHelper endpointUrlResolverHelper,
      ConfigurationRepository configurationRepository, UrlGenerator urlGenerator) {
    // Static path that builds the processor from already resolved dependencies, with no providers
    // involved.
    return new ProfileDeepLinksProcessor(customerRepository, usersRepository, endpointUrlResolverHelper, configurationRepository, urlGenerator);
  }
}
