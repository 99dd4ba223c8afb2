/*
 * Supplies a NetworkHelperInitializer by resolving a NetworkHelper and a StateTracker from their
 * providers and passing them to AppInitializersModule.provideNetworkHelperInitializer, with a
 * non-null check on the result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.NetworkHelperInitializer;
import com.zendemex.androidapp.appinitializer.StateTracker;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInitializersModule_ProvideNetworkHelperInitializerFactory implements Factory<NetworkHelperInitializer> {
  private final AppInitializersModule module;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  public AppInitializersModule_ProvideNetworkHelperInitializerFactory(
      AppInitializersModule module, Provider<NetworkHelper> networkHelperProvider,
      Provider<StateTracker> stateTrackerProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
    this.stateTrackerProvider = stateTrackerProvider;
  }

  @Override
  public NetworkHelperInitializer get() {
    // Both providers are asked on every call, NetworkHelper first. Nothing is cached, so repeated
    // calls rerun the module method.
    return provideNetworkHelperInitializer(module, networkHelperProvider.get(), stateTrackerProvider.get());
  }

  public static AppInitializersModule_ProvideNetworkHelperInitializerFactory create(
      AppInitializersModule module, Provider<NetworkHelper> networkHelperProvider,
      Provider<StateTracker> stateTrackerProvider) {
    // Same argument order as the constructor; the two provider types differ, so swapping them
    // fails to compile.
    return new AppInitializersModule_ProvideNetworkHelperInitializerFactory(module, networkHelperProvider, stateTrackerProvider);
  }

  public static NetworkHelperInitializer provideNetworkHelperInitializer(
      AppInitializersModule instance, NetworkHelper networkHelper, StateTracker stateTracker) {
    // A null from the module method throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelperInitializer(networkHelper, stateTracker));
  }
}
