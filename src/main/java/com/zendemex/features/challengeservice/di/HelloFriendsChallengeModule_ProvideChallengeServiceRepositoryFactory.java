/*
 * Yields a HelloFriendsChallengeRepository by giving a DefaultHelloFriendsChallengeRepository to
 * the module's provideChallengeServiceRepository. get() resolves the concrete repository from its
 * provider and delegates to the static helper, which returns the module's result typed as the
 * interface.
 */
package com.zendemex.features.challengeservice.di;

import com.zendemex.core.challenge.data.DefaultHelloFriendsChallengeRepository;
import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory implements Factory<HelloFriendsChallengeRepository> {
  private final HelloFriendsChallengeModule module;

  // Supplies the concrete repository. It is resolved inside get(), not when this factory is built.
  private final Provider<DefaultHelloFriendsChallengeRepository> repositoryProvider;

  public HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory(
      HelloFriendsChallengeModule module,
      Provider<DefaultHelloFriendsChallengeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelloFriendsChallengeRepository get() {
    // Each call resolves the provider and calls the module afresh.
    return provideChallengeServiceRepository(module, repositoryProvider.get());
  }

  public static HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory create(
      HelloFriendsChallengeModule module,
      Provider<DefaultHelloFriendsChallengeRepository> repositoryProvider) {
    return new HelloFriendsChallengeModule_ProvideChallengeServiceRepositoryFactory(module, repositoryProvider);
  }

  public static HelloFriendsChallengeRepository provideChallengeServiceRepository(
      HelloFriendsChallengeModule module, DefaultHelloFriendsChallengeRepository repository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(module.provideChallengeServiceRepository(repository));
  }
}
