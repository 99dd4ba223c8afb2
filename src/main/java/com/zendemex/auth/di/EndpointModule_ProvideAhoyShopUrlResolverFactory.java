/*
 * Supplies a String-to-String function obtained from EndpointModule's provideAhoyShopUrlResolver,
 * using an EndpointUrlResolverHelper. The factory returns the function object itself. No URL is
 * resolved here; that happens only when a caller invokes the function with an input string.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndpointModule_ProvideAhoyShopUrlResolverFactory implements Factory<Function1<String, String>> {
  private final EndpointModule module;

  private final Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider;

  public EndpointModule_ProvideAhoyShopUrlResolverFactory(EndpointModule module,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider) {
    this.module = module;
    this.endpointUrlResolverHelperProvider = endpointUrlResolverHelperProvider;
  }

  @Override
  public Function1<String, String> get() {
    return provideAhoyShopUrlResolver(module, endpointUrlResolverHelperProvider.get());
  }

  public static EndpointModule_ProvideAhoyShopUrlResolverFactory create(EndpointModule module,
      Provider<EndpointUrlResolverHelper> endpointUrlResolverHelperProvider) {
    return new EndpointModule_ProvideAhoyShopUrlResolverFactory(module, endpointUrlResolverHelperProvider);
  }

  // The module receives the helper on each call and builds the function from it; a null function
  // fails the null check with a NullPointerException.
  public static Function1<String, String> provideAhoyShopUrlResolver(EndpointModule module,
      EndpointUrlResolverHelper endpointUrlResolverHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideAhoyShopUrlResolver(endpointUrlResolverHelper));
  }
}
