/*
 * Dagger factory for ShopDeepLinksProcessor that wires together eleven providers: six use cases,
 * UrlGenerator, three endpoint helpers and DevSettings. The constructor and create() only keep the
 * providers; each get() resolves all eleven, in declaration order, and hands them to newInstance,
 * which calls the processor's constructor. No processor is cached, so each get() yields a new one,
 * while the sharing of its dependencies is decided by how each provider is bound.
 */
package com.zendemex.androidapp.deeplink.processor;

import com.zendemex.androidapp.deeplink.usecase.GetCheckoutFormUrlUseCase;
import com.zendemex.androidapp.deeplink.usecase.GetCheckoutSuccessUrlUseCase;
import com.zendemex.androidapp.deeplink.usecase.GetCustomerTypeUseCase;
import com.zendemex.androidapp.deeplink.usecase.GetRedirectAdyenUrlUseCase;
import com.zendemex.androidapp.deeplink.usecase.GetShopUiModelsUseCase;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.EndpointTypeHelper;
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;
import com.zendemex.domain.toggles.DevSettings;
import com.zendemex.domain.url.GetPlansUrlUseCase;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDeepLinksProcessor_Factory implements Factory<ShopDeepLinksProcessor> {
  /**
   * Field names follow the constructor parameters; this one lacks the get prefix the other
   * use-case providers carry, and any rename must be matched in the constructor, create() and
   * get().
   */
  private final Provider<GetShopUiModelsUseCase> shopUiModelsUseCaseProvider;

  private final Provider<GetPlansUrlUseCase> getPlansUrlUseCaseProvider;

  private final Provider<GetCustomerTypeUseCase> getCustomerTypeUseCaseProvider;

  private final Provider<GetCheckoutSuccessUrlUseCase> getCheckoutSuccessUrlUseCaseProvider;

  private final Provider<GetCheckoutFormUrlUseCase> getCheckoutFormUrlUseCaseProvider;

  private final Provider<GetRedirectAdyenUrlUseCase> getRedirectAdyenUrlUseCaseProvider;

  /**
   * UrlGenerator is also a dependency of ProfileDeepLinksProcessor_Factory; each factory obtains
   * it through its own provider.
   */
  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * The three endpoint helpers come from the auth module's endpoint package, the same package
   * ProfileDeepLinksProcessor_Factory draws EndpointUrlResolverHelper from.
   */
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<EndpointTypeHelper> endpointTypeHelperProvider;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  /**
   * Last provider, and so the last argument passed in get(), create() and newInstance.
   */
  private final Provider<DevSettings> devSettingsProvider;

  /**
   * Keeps the providers without calling them, so constructing the factory resolves no dependency;
   * a null provider only fails later, when get() dereferences it.
   */
  public ShopDeepLinksProcessor_Factory(
      Provider<GetShopUiModelsUseCase> shopUiModelsUseCaseProvider,
      Provider<GetPlansUrlUseCase> getPlansUrlUseCaseProvider,
      Provider<GetCustomerTypeUseCase> getCustomerTypeUseCaseProvider,
      Provider<GetCheckoutSuccessUrlUseCase> getCheckoutSuccessUrlUseCaseProvider,
      Provider<GetCheckoutFormUrlUseCase> getCheckoutFormUrlUseCaseProvider,
      Provider<GetRedirectAdyenUrlUseCase> getRedirectAdyenUrlUseCaseProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.shopUiModelsUseCaseProvider = shopUiModelsUseCaseProvider;
    this.getPlansUrlUseCaseProvider = getPlansUrlUseCaseProvider;
    this.getCustomerTypeUseCaseProvider = getCustomerTypeUseCaseProvider;
    this.getCheckoutSuccessUrlUseCaseProvider = getCheckoutSuccessUrlUseCaseProvider;
    this.getCheckoutFormUrlUseCaseProvider = getCheckoutFormUrlUseCaseProvider;
    this.getRedirectAdyenUrlUseCaseProvider = getRedirectAdyenUrlUseCaseProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.endpointTypeHelperProvider = endpointTypeHelperProvider;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public ShopDeepLinksProcessor get() {
    // Resolves every provider on each call, with no caching; the eleven arguments must follow
    // newInstance's parameter order, and since all types differ a misplaced one fails to compile.
    return newInstance(shopUiModelsUseCaseProvider.get(), getPlansUrlUseCaseProvider.get(), getCustomerTypeUseCaseProvider.get(), getCheckoutSuccessUrlUseCaseProvider.get(), getCheckoutFormUrlUseCaseProvider.get(), getRedirectAdyenUrlUseCaseProvider.get(), urlGeneratorProvider.get(), currentEndpointHelperProvider.get(), endpointTypeHelperProvider.get(), endpointUrlResolverHelperProvider.get(), devSettingsProvider.get());
  }

  public static ShopDeepLinksProcessor_Factory create(
      Provider<GetShopUiModelsUseCase> shopUiModelsUseCaseProvider,
      Provider<GetPlansUrlUseCase> getPlansUrlUseCaseProvider,
      Provider<GetCustomerTypeUseCase> getCustomerTypeUseCaseProvider,
      Provider<GetCheckoutSuccessUrlUseCase> getCheckoutSuccessUrlUseCaseProvider,
      Provider<GetCheckoutFormUrlUseCase> getCheckoutFormUrlUseCaseProvider,
      Provider<GetRedirectAdyenUrlUseCase> getRedirectAdyenUrlUseCaseProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider,
      Provider<DevSettings> devSettingsProvider) {
    // Returns a new factory per call, unlike the dependency-free DeepLinksIntentFactory_Factory,
    // which reuses one instance.
    return new ShopDeepLinksProcessor_Factory(shopUiModelsUseCaseProvider, getPlansUrlUseCaseProvider, getCustomerTypeUseCaseProvider, getCheckoutSuccessUrlUseCaseProvider, getCheckoutFormUrlUseCaseProvider, getRedirectAdyenUrlUseCaseProvider, urlGeneratorProvider, currentEndpointHelperProvider, endpointTypeHelperProvider, endpointUrlResolverHelperProvider, devSettingsProvider);
  }

  /**
   * Static constructor path that takes resolved dependencies directly, bypassing the providers.
   */
  public static ShopDeepLinksProcessor newInstance(GetShopUiModelsUseCase shopUiModelsUseCase,
      GetPlansUrlUseCase getPlansUrlUseCase, GetCustomerTypeUseCase getCustomerTypeUseCase,
      GetCheckoutSuccessUrlUseCase getCheckoutSuccessUrlUseCase,
      GetCheckoutFormUrlUseCase getCheckoutFormUrlUseCase,
      GetRedirectAdyenUrlUseCase getRedirectAdyenUrlUseCase, UrlGenerator urlGenerator,
      CurrentEndpointHelper currentEndpointHelper, EndpointTypeHelper endpointTypeHelper,
      EndpointUrlResolverHelper endpointUrlResolverHelper, DevSettings devSettings) {
    // Passes each argument straight through, so adding a processor dependency needs a matching
    // field, constructor and create() parameter, and get() argument.
    return new ShopDeepLinksProcessor(shopUiModelsUseCase, getPlansUrlUseCase, getCustomerTypeUseCase, getCheckoutSuccessUrlUseCase, getCheckoutFormUrlUseCase, getRedirectAdyenUrlUseCase, urlGenerator, currentEndpointHelper, endpointTypeHelper, endpointUrlResolverHelper, devSettings);
  }
}
