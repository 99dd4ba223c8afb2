/*
 * Supplies a SalesForceInitializer by resolving a SalesForceHelper, a SalesForceConfigProvider, a
 * FirebaseInitializer and a StateTracker. It then passes them to
 * AppInitializersModule.provideSalesForcerInitializerSalesForceInitializer. Because of the
 * FirebaseInitializer argument, the Firebase initializer is obtained before this one is
 * constructed.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.FirebaseInitializer;
import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider;
import com.zendemex.androidapp.appinitializer.SalesForceInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideSalesForcerInitializerSalesForceInitializerFactory implements Factory<SalesForceInitializer> {
  private final AppInitializersModule module;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  /**
   * A Provider of a SalesForceConfigProvider: get() on it yields the config provider object, which
   * is what the module method receives, not a configuration value.
   */
  private final Provider<SalesForceConfigProvider> configProvider;

  private final Provider<FirebaseInitializer> firebaseInitializerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideSalesForcerInitializerSalesForceInitializerFactory(
      AppInitializersModule module, Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> configProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    // No null checks on the stored providers, so a null one fails only when get() dereferences it.
    this.module = module;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.configProvider = configProvider;
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public SalesForceInitializer get() {
    // Providers are asked in argument order, helper first and state tracker last. An exception
    // from any of them skips the rest and the module call.
    return provideSalesForcerInitializerSalesForceInitializer(module, salesForceHelperProvider.get(), configProvider.get(), firebaseInitializerProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideSalesForcerInitializerSalesForceInitializerFactory create(
      AppInitializersModule module, Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> configProvider,
      Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<StateTracker> stateTrackerProvider) {
    // Mirrors the constructor; all four provider types differ, so a reordering is caught at
    // compile time.
    return new AppInitializersModule_ProvideSalesForcerInitializerSalesForceInitializerFactory(module, salesForceHelperProvider, configProvider, firebaseInitializerProvider, stateTrackerProvider);
  }

  public static SalesForceInitializer provideSalesForcerInitializerSalesForceInitializer(
      AppInitializersModule instance, SalesForceHelper salesForceHelper,
      SalesForceConfigProvider salesForceConfigProvider,
      FirebaseInitializer firebaseInitializer, StateTracker stateTracker) {
    // The module's result must be non-null; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForcerInitializerSalesForceInitializer(salesForceHelper, salesForceConfigProvider, firebaseInitializer, stateTracker));
  }
}
