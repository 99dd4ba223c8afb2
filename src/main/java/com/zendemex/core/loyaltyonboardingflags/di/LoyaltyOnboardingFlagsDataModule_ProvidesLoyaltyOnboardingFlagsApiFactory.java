/*
 * Supplies the LoyaltyOnboardingFlagsApi for Dagger by passing a Retrofit instance, taken from its
 * provider on each get(), to the module's provides method. The static helper wraps that call in a
 * null check and raises a NullPointerException if the module returns null.
 */
package com.zendemex.core.loyaltyonboardingflags.di;

import com.zendemex.core.loyaltyonboardingflags.data.datasource.api.LoyaltyOnboardingFlagsApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory implements Factory<LoyaltyOnboardingFlagsApi> {
  private final LoyaltyOnboardingFlagsDataModule module;

  /**
   * The Retrofit instance is not requested until get() runs, and whether it is reused across calls
   * depends on how this provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory(LoyaltyOnboardingFlagsDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyOnboardingFlagsApi get() {
    return providesLoyaltyOnboardingFlagsApi(module, retrofitProvider.get());
  }

  public static LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory create(LoyaltyOnboardingFlagsDataModule module, Provider<Retrofit> retrofitProvider) {
    return new LoyaltyOnboardingFlagsDataModule_ProvidesLoyaltyOnboardingFlagsApiFactory(module, retrofitProvider);
  }

  public static LoyaltyOnboardingFlagsApi providesLoyaltyOnboardingFlagsApi(LoyaltyOnboardingFlagsDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyOnboardingFlagsApi(retrofit));
  }
}
