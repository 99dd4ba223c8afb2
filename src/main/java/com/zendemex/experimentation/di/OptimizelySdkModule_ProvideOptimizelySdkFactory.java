package com.zendemex.experimentation.di;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.libs.optimizely.wrapper.OptimizelySdkKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Both a primary and a fallback set of SDK keys are passed, together with the debug flag and
 * customer attributes.
 */
public final class OptimizelySdkModule_ProvideOptimizelySdkFactory implements Factory<OptimizelySdk> {
  private final OptimizelySdkModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<OptimizelySdkKeys> sdkKeysProvider;

  private final Provider<OptimizelySdkKeys> fallbackOptimizelySdkKeysProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OptimizelySdkModule_ProvideOptimizelySdkFactory(OptimizelySdkModule module, Provider<Context> applicationContextProvider, Provider<Boolean> isDebugProvider, Provider<OptimizelySdkKeys> sdkKeysProvider, Provider<OptimizelySdkKeys> fallbackOptimizelySdkKeysProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isDebugProvider = isDebugProvider;
    this.sdkKeysProvider = sdkKeysProvider;
    this.fallbackOptimizelySdkKeysProvider = fallbackOptimizelySdkKeysProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelySdk get() {
    return provideOptimizelySdk(module, applicationContextProvider.get(), isDebugProvider.get(), sdkKeysProvider.get(), fallbackOptimizelySdkKeysProvider.get(), customerAttributesRepositoryProvider.get(), retrofitProvider.get());
  }

  public static OptimizelySdkModule_ProvideOptimizelySdkFactory create(OptimizelySdkModule module, Provider<Context> applicationContextProvider, Provider<Boolean> isDebugProvider, Provider<OptimizelySdkKeys> sdkKeysProvider, Provider<OptimizelySdkKeys> fallbackOptimizelySdkKeysProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    return new OptimizelySdkModule_ProvideOptimizelySdkFactory(module, applicationContextProvider, isDebugProvider, sdkKeysProvider, fallbackOptimizelySdkKeysProvider, customerAttributesRepositoryProvider, retrofitProvider);
  }

  public static OptimizelySdk provideOptimizelySdk(OptimizelySdkModule instance, Context applicationContext,
      boolean isDebug, OptimizelySdkKeys sdkKeys,
      OptimizelySdkKeys fallbackOptimizelySdkKeys,
      CustomerAttributesRepository customerAttributesRepository, Retrofit retrofit) {
    // The module builds the SDK from these six arguments in order; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelySdk(applicationContext, isDebug, sdkKeys, fallbackOptimizelySdkKeys, customerAttributesRepository, retrofit));
  }
}
