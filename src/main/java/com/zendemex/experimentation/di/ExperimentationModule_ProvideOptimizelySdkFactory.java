/*
 * Exposes ExperimentationModule.provideOptimizelySdk to Dagger as a Factory of OptimizelySdk. It
 * holds the module plus providers for an Android Context, a Boolean production-build flag, a
 * CustomerAttributesRepository and a Retrofit; get resolves all four on each call and forwards
 * them through the static provideOptimizelySdk to the module method, whose result must not be
 * null.
 */
package com.zendemex.experimentation.di;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperimentationModule_ProvideOptimizelySdkFactory
  implements Factory<OptimizelySdk>
{
  private final ExperimentationModule module;
  
  private final Provider<Context> contextProvider;
  
  /**
   * Boxed because Provider is generic; get unboxes it when passing it to provideOptimizelySdk's
   * boolean parameter, so a provider that returned null would throw a NullPointerException at that
   * point.
   */
  private final Provider<Boolean> isProductionBuildProvider;
  
  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public ExperimentationModule_ProvideOptimizelySdkFactory(ExperimentationModule module,
      Provider<Context> contextProvider, Provider<Boolean> isProductionBuildProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isProductionBuildProvider = isProductionBuildProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptimizelySdk get() {
    return provideOptimizelySdk(module, contextProvider.get(), isProductionBuildProvider.get(), customerAttributesRepositoryProvider.get(), retrofitProvider.get());
  }

  public static ExperimentationModule_ProvideOptimizelySdkFactory create(
      ExperimentationModule module, Provider<Context> contextProvider,
      Provider<Boolean> isProductionBuildProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ExperimentationModule_ProvideOptimizelySdkFactory(module, contextProvider, isProductionBuildProvider, customerAttributesRepositoryProvider, retrofitProvider);
  }

  /**
   * Static so other code can call the module method with the same null check without holding a
   * factory; a null return throws NullPointerException instead of being injected.
   */
  public static OptimizelySdk provideOptimizelySdk(ExperimentationModule instance, Context context,
      boolean isProductionBuild, CustomerAttributesRepository customerAttributesRepository,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelySdk(context, isProductionBuild, customerAttributesRepository, retrofit));
  }
}
