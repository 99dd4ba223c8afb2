/*
 * Builds the OptimizelySdk by taking six values from providers, among them the application Context
 * and a Retrofit, and passing them unchanged to provideOptimizelySdk on the stored
 * OptimizelySdkModule. This class makes no decision between the two key sets based on the build
 * flag; any such choice happens inside the module method. Each get resolves every provider again,
 * keeps nothing, and checks the module's result for null.
 */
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
 * Both the production and the staging set of SDK keys are passed, together with the production
 * build flag and customer attributes.
 */
public final class OptimizelySdkModule_ProvideOptimizelySdkFactory implements Factory<OptimizelySdk> {
  private final OptimizelySdkModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * The provider returns a boxed Boolean, which is unboxed when passed to the boolean parameter,
   * so a null from the provider throws NullPointerException before the module runs.
   */
  private final Provider<Boolean> isProductionBuildProvider;

  /**
   * Both key providers have the same type and are told apart only by constructor position, so
   * swapping the two arguments would still compile and would silently swap the keys.
   */
  private final Provider<OptimizelySdkKeys> optimizelyProductionSdkKeysProvider;

  private final Provider<OptimizelySdkKeys> optimizelyStagingSdkKeysProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  /**
   * A Retrofit is taken here as well as in the API factories; whether it is the same instance
   * depends on how the provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OptimizelySdkModule_ProvideOptimizelySdkFactory(OptimizelySdkModule module, Provider<Context> applicationContextProvider, Provider<Boolean> isProductionBuildProvider, Provider<OptimizelySdkKeys> optimizelyProductionSdkKeysProvider, Provider<OptimizelySdkKeys> optimizelyStagingSdkKeysProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isProductionBuildProvider = isProductionBuildProvider;
    this.optimizelyProductionSdkKeysProvider = optimizelyProductionSdkKeysProvider;
    this.optimizelyStagingSdkKeysProvider = optimizelyStagingSdkKeysProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelySdk get() {
    // Providers are resolved in argument order, so the Context is fetched first and the Retrofit
    // last; the Boolean is unboxed at this call.
    return provideOptimizelySdk(module, applicationContextProvider.get(), isProductionBuildProvider.get(), optimizelyProductionSdkKeysProvider.get(), optimizelyStagingSdkKeysProvider.get(), customerAttributesRepositoryProvider.get(), retrofitProvider.get());
  }

  public static OptimizelySdkModule_ProvideOptimizelySdkFactory create(OptimizelySdkModule module, Provider<Context> applicationContextProvider, Provider<Boolean> isProductionBuildProvider, Provider<OptimizelySdkKeys> optimizelyProductionSdkKeysProvider, Provider<OptimizelySdkKeys> optimizelyStagingSdkKeysProvider, Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    return new OptimizelySdkModule_ProvideOptimizelySdkFactory(module, applicationContextProvider, isProductionBuildProvider, optimizelyProductionSdkKeysProvider, optimizelyStagingSdkKeysProvider, customerAttributesRepositoryProvider, retrofitProvider);
  }

  public static OptimizelySdk provideOptimizelySdk(OptimizelySdkModule instance, Context applicationContext,
      boolean isProductionBuild, OptimizelySdkKeys optimizelyProductionSdkKeys,
      OptimizelySdkKeys optimizelyStagingSdkKeys,
      CustomerAttributesRepository customerAttributesRepository, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelySdk(applicationContext, isProductionBuild, optimizelyProductionSdkKeys, optimizelyStagingSdkKeys, customerAttributesRepository, retrofit));
  }
}
