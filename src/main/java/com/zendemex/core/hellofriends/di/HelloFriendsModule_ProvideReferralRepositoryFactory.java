/*
 * Binds the ReferralRepository interface to DefaultReferralRepository for Dagger: get() resolves
 * the concrete repository from its provider and hands it to the module's provide method, which
 * returns it as the interface type. Every get() repeats both steps, with no caching here.
 */
package com.zendemex.core.hellofriends.di;

import com.zendemex.core.hellofriends.data.repository.DefaultReferralRepository;
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideReferralRepositoryFactory implements Factory<ReferralRepository> {
  private final HelloFriendsModule module;

  private final Provider<DefaultReferralRepository> referralRepositoryProvider;

  public HelloFriendsModule_ProvideReferralRepositoryFactory(HelloFriendsModule module, Provider<DefaultReferralRepository> referralRepositoryProvider) {
    this.module = module;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ReferralRepository get() {
    return provideReferralRepository(module, referralRepositoryProvider.get());
  }

  public static HelloFriendsModule_ProvideReferralRepositoryFactory create(HelloFriendsModule module, Provider<DefaultReferralRepository> referralRepositoryProvider) {
    return new HelloFriendsModule_ProvideReferralRepositoryFactory(module, referralRepositoryProvider);
  }

  /**
   * Static entry usable without a factory; the null check throws if the module method returns
   * null, so consumers never receive a null repository.
   */
  public static ReferralRepository provideReferralRepository(HelloFriendsModule instance, DefaultReferralRepository referralRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepository(referralRepository));
  }
}
