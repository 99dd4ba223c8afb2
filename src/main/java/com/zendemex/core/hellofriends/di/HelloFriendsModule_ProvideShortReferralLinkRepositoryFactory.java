/*
 * Supplies the ShortReferralLinkRepository interface type: get obtains a
 * DefaultShortReferralLinkRepository from its provider and passes it to HelloFriendsModule, whose
 * return value is what gets injected.
 */
package com.zendemex.core.hellofriends.di;

import com.zendemex.core.hellofriends.data.repository.DefaultShortReferralLinkRepository;
import com.zendemex.core.hellofriends.domain.repository.ShortReferralLinkRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsModule_ProvideShortReferralLinkRepositoryFactory implements Provider<ShortReferralLinkRepository> {
  private final HelloFriendsModule module;

  private final Provider<DefaultShortReferralLinkRepository> defaultShortReferralLinkRepositoryProvider;

  public HelloFriendsModule_ProvideShortReferralLinkRepositoryFactory(HelloFriendsModule module,
      Provider<DefaultShortReferralLinkRepository> defaultShortReferralLinkRepositoryProvider) {
    this.module = module;
    this.defaultShortReferralLinkRepositoryProvider = defaultShortReferralLinkRepositoryProvider;
  }

  @Override
  public ShortReferralLinkRepository get() {
    // A default repository is requested from the provider on each call, so its lifetime is
    // governed by that provider rather than by this factory.
    return provideShortReferralLinkRepository(module, defaultShortReferralLinkRepositoryProvider.get());
  }

  /**
   * Callers that already hold a DefaultShortReferralLinkRepository can call this directly; a null
   * from the module fails with a NullPointerException.
   */
  public static ShortReferralLinkRepository provideShortReferralLinkRepository(HelloFriendsModule module,
      DefaultShortReferralLinkRepository defaultShortReferralLinkRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideShortReferralLinkRepository(defaultShortReferralLinkRepository));
  }
}
