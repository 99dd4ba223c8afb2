/*
 * Supplies a Kotlin Function0<Boolean> that SalesForceModule builds from an
 * EndpointSelectionHelper. The bound value is the function itself, so consumers receive a callback
 * and get the Boolean only when they invoke it, not at injection time.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.auth.endpoint.EndpointSelectionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceModule_ProvidesEndpointTypeToSalesforceFactory implements Factory<Function0<Boolean>> {
  private final SalesForceModule module;

  private final Provider<EndpointSelectionHelper> endpointSelectionHelperProvider;

  public SalesForceModule_ProvidesEndpointTypeToSalesforceFactory(SalesForceModule module,
      Provider<EndpointSelectionHelper> endpointSelectionHelperProvider) {
    this.module = module;
    this.endpointSelectionHelperProvider = endpointSelectionHelperProvider;
  }

  @Override
  public Function0<Boolean> get() {
    // Resolves the EndpointSelectionHelper on each call and asks the module for a new function.
    return providesEndpointTypeToSalesforce(module, endpointSelectionHelperProvider.get());
  }

  public static SalesForceModule_ProvidesEndpointTypeToSalesforceFactory create(
      SalesForceModule module, Provider<EndpointSelectionHelper> endpointSelectionHelperProvider) {
    return new SalesForceModule_ProvidesEndpointTypeToSalesforceFactory(module, endpointSelectionHelperProvider);
  }

  public static Function0<Boolean> providesEndpointTypeToSalesforce(SalesForceModule instance,
      EndpointSelectionHelper endpointSelectionHelper) {
    // Only the function reference is checked for null here; the Boolean it later returns is not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.providesEndpointTypeToSalesforce(endpointSelectionHelper));
  }
}
