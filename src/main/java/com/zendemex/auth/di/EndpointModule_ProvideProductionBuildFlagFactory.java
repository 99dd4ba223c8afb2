/*
 * Answers a Boolean flag by calling EndpointModule's provideProductionBuildFlag with an
 * EndpointTypeHelper resolved from its provider.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.EndpointTypeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndpointModule_ProvideProductionBuildFlagFactory implements Factory<Boolean> {
  private final EndpointModule module;

  private final Provider<EndpointTypeHelper> endpointTypeHelperProvider;

  public EndpointModule_ProvideProductionBuildFlagFactory(EndpointModule module,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider) {
    this.module = module;
    this.endpointTypeHelperProvider = endpointTypeHelperProvider;
  }

  // Returns a boxed Boolean because Factory is generic; the primitive result of the static method
  // is autoboxed at this point.
  @Override
  public Boolean get() {
    return provideProductionBuildFlag(module, endpointTypeHelperProvider.get());
  }

  public static EndpointModule_ProvideProductionBuildFlagFactory create(EndpointModule module,
      Provider<EndpointTypeHelper> endpointTypeHelperProvider) {
    return new EndpointModule_ProvideProductionBuildFlagFactory(module, endpointTypeHelperProvider);
  }

  // Unlike the sibling factories, there is no null check, because the module returns a primitive
  // boolean, which cannot be null.
  public static boolean provideProductionBuildFlag(EndpointModule module,
      EndpointTypeHelper endpointTypeHelper) {
    return module.provideProductionBuildFlag(endpointTypeHelper);
  }
}
