/*
 * Supplies a LogoutBehaviour.Async by passing a HelloFriendsChallengeRepository to the module's
 * bindHelloFriendsChallenge method. create() or the constructor stores the module and a repository
 * provider. get() resolves that provider and hands both objects to the static
 * bindHelloFriendsChallenge, which callers already holding a repository can also call directly.
 */
package com.zendemex.features.challengeservice.di;

import com.zendemex.core.challenge.domain.HelloFriendsChallengeRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory implements Factory<LogoutBehaviour.Async> {
  private final HelloFriendsChallengeModule module;

  private final Provider<HelloFriendsChallengeRepository> repositoryProvider;

  public HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory(HelloFriendsChallengeModule module,
      Provider<HelloFriendsChallengeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory create(
      HelloFriendsChallengeModule module,
      Provider<HelloFriendsChallengeRepository> repositoryProvider) {
    return new HelloFriendsChallengeModule_BindHelloFriendsChallengeFactory(module, repositoryProvider);
  }

  public static LogoutBehaviour.Async bindHelloFriendsChallenge(HelloFriendsChallengeModule module,
      HelloFriendsChallengeRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.bindHelloFriendsChallenge(repository));
  }

  @Override
  public LogoutBehaviour.Async get() {
    // Nothing is cached here: every call asks the provider again and calls the module again.
    return bindHelloFriendsChallenge(module, repositoryProvider.get());
  }
}
