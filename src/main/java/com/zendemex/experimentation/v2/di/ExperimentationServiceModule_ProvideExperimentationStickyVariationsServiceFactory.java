/*
 * Supplies an ExperimentationStickyVariationsServiceApi to Dagger. Each get() takes a Retrofit
 * from its provider and passes it to the provide method on the ExperimentationServiceModule
 * singleton.
 */
package com.zendemex.experimentation.v2.di;

import com.zendemex.experimentation.v2.datasource.ExperimentationStickyVariationsServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperimentationServiceModule_ProvideExperimentationStickyVariationsServiceFactory implements Factory<ExperimentationStickyVariationsServiceApi> {
  /**
   * Asked once per get() call, so each call works with whatever Retrofit the provider returns at
   * that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ExperimentationServiceModule_ProvideExperimentationStickyVariationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperimentationStickyVariationsServiceApi get() {
    return provideExperimentationStickyVariationsService(retrofitProvider.get());
  }

  public static ExperimentationStickyVariationsServiceApi provideExperimentationStickyVariationsService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null service reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ExperimentationServiceModule.INSTANCE.provideExperimentationStickyVariationsService(retrofit));
  }
}
