/*
 * A Dagger factory for GetRecipeModularityVersionUseCase, which depends on two use cases. The
 * modularity-enabled check is resolved eagerly on each get(). The old-enabled check is wrapped in
 * a Lazy, so the use case receives a handle and not an instance. Both go through newInstance to
 * the constructor in that order.
 */
package com.zendemex.domain.menu.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeModularityVersionUseCase_Factory implements Factory<GetRecipeModularityVersionUseCase> {
  private final Provider<IsRecipeModularityEnabledUseCase> isRecipeModularityEnabledUseCaseProvider;

  private final Provider<IsRecipeModularityOldEnabledUseCase> isRecipeModularityOldEnabledUseCaseProvider;

  public GetRecipeModularityVersionUseCase_Factory(
      Provider<IsRecipeModularityEnabledUseCase> isRecipeModularityEnabledUseCaseProvider,
      Provider<IsRecipeModularityOldEnabledUseCase> isRecipeModularityOldEnabledUseCaseProvider) {
    this.isRecipeModularityEnabledUseCaseProvider = isRecipeModularityEnabledUseCaseProvider;
    this.isRecipeModularityOldEnabledUseCaseProvider = isRecipeModularityOldEnabledUseCaseProvider;
  }

  @Override
  public GetRecipeModularityVersionUseCase get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then keeps
    // returning that same instance. A new Lazy is made on every get(), so each use case resolves
    // its own old-enabled check.
    return newInstance(isRecipeModularityEnabledUseCaseProvider.get(), DoubleCheck.lazy(isRecipeModularityOldEnabledUseCaseProvider));
  }

  public static GetRecipeModularityVersionUseCase_Factory create(
      Provider<IsRecipeModularityEnabledUseCase> isRecipeModularityEnabledUseCaseProvider,
      Provider<IsRecipeModularityOldEnabledUseCase> isRecipeModularityOldEnabledUseCaseProvider) {
    return new GetRecipeModularityVersionUseCase_Factory(isRecipeModularityEnabledUseCaseProvider, isRecipeModularityOldEnabledUseCaseProvider);
  }

  /**
   * The second parameter is a Lazy, so direct callers must wrap the old-enabled use case
   * themselves before passing it.
   */
  public static GetRecipeModularityVersionUseCase newInstance(
      IsRecipeModularityEnabledUseCase isRecipeModularityEnabledUseCase,
      Lazy<IsRecipeModularityOldEnabledUseCase> isRecipeModularityOldEnabledUseCase) {
    return new GetRecipeModularityVersionUseCase(isRecipeModularityEnabledUseCase, isRecipeModularityOldEnabledUseCase);
  }
}
