/*
 * Supplies a LogoutBehaviour.Async to Dagger's object graph by asking the held module to turn a
 * LoyaltyChallengeRepository into one. Each get() fetches the repository from its provider and
 * passes both to the static bindLoyaltyChallenge, which rejects a null result.
 */
package com.zendemex.core.loyaltychallenge.di;

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyChallengeModule_BindLoyaltyChallengeFactory implements Factory<LogoutBehaviour.Async> {
  private final LoyaltyChallengeModule module;

  private final Provider<LoyaltyChallengeRepository> loyaltyChallengeRepositoryProvider;

  public LoyaltyChallengeModule_BindLoyaltyChallengeFactory(LoyaltyChallengeModule module, Provider<LoyaltyChallengeRepository> loyaltyChallengeRepositoryProvider) {
    this.module = module;
    this.loyaltyChallengeRepositoryProvider = loyaltyChallengeRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    // The repository provider is looked up again on every call, so whether the same repository is
    // reused depends on the provider passed in.
    return bindLoyaltyChallenge(module, loyaltyChallengeRepositoryProvider.get());
  }

  public static LoyaltyChallengeModule_BindLoyaltyChallengeFactory create(LoyaltyChallengeModule module, Provider<LoyaltyChallengeRepository> loyaltyChallengeRepositoryProvider) {
    return new LoyaltyChallengeModule_BindLoyaltyChallengeFactory(module, loyaltyChallengeRepositoryProvider);
  }

  public static LogoutBehaviour.Async bindLoyaltyChallenge(LoyaltyChallengeModule instance, LoyaltyChallengeRepository loyaltyChallengeRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.bindLoyaltyChallenge(loyaltyChallengeRepository));
  }
}
