/*
 * Supplies the PersonalisedOnSiteApi that ReactivationSectionModule creates from a Retrofit
 * instance, which is obtained from its provider every time get is called.
 */
package com.zendemex.core.reactivationsection.di;

import com.zendemex.core.reactivationsection.data.personalisedonsite.PersonalisedOnSiteApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReactivationSectionModule_ProvidesPersonalisedOnSiteApiFactory implements Provider<PersonalisedOnSiteApi> {
  private final ReactivationSectionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReactivationSectionModule_ProvidesPersonalisedOnSiteApiFactory(ReactivationSectionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalisedOnSiteApi get() {
    return providesPersonalisedOnSiteApi(module, retrofitProvider.get());
  }

  /**
   * The given Retrofit is handed straight to the module; a null return becomes a
   * NullPointerException before anything is injected.
   */
  public static PersonalisedOnSiteApi providesPersonalisedOnSiteApi(ReactivationSectionModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesPersonalisedOnSiteApi(retrofit));
  }
}
