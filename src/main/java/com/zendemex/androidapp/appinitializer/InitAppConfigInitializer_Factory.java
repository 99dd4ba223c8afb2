/*
 * Lets the dependency graph create InitAppConfigInitializer by resolving an InitAppUseCase from
 * its provider and handing it to the constructor.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.androidapp.domain.init.InitAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppConfigInitializer_Factory implements Factory<InitAppConfigInitializer> {
  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  public InitAppConfigInitializer_Factory(Provider<InitAppUseCase> initAppUseCaseProvider) {
    this.initAppUseCaseProvider = initAppUseCaseProvider;
  }

  @Override
  public InitAppConfigInitializer get() {
    // The use case is fetched at each get(), not when the factory is built, so creating the
    // factory does not touch the use case.
    return newInstance(initAppUseCaseProvider.get());
  }

  public static InitAppConfigInitializer_Factory create(
      Provider<InitAppUseCase> initAppUseCaseProvider) {
    return new InitAppConfigInitializer_Factory(initAppUseCaseProvider);
  }

  public static InitAppConfigInitializer newInstance(InitAppUseCase initAppUseCase) {
    return new InitAppConfigInitializer(initAppUseCase);
  }
}
