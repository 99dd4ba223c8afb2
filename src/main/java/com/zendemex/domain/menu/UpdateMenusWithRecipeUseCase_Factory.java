/*
 * Builds UpdateMenusWithRecipeUseCase objects on demand from three injected providers, for
 * GetCurrentActiveSubscriptionUseCase, GetMenuUseCase and MenuRepository. The constructor only
 * stores the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the use case constructor with the same parameter order.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.menu.repository.MenuRepository;
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMenusWithRecipeUseCase_Factory implements Factory<UpdateMenusWithRecipeUseCase> {
  /**
   * Read on every get call rather than at factory construction, so this dependency is resolved
   * only when a use case is requested.
   */
  private final Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public UpdateMenusWithRecipeUseCase_Factory(
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.getCurrentActiveSubscriptionUseCaseProvider = getCurrentActiveSubscriptionUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public UpdateMenusWithRecipeUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. A new
    // use case is built on each call, and a null provider stored earlier fails here with a
    // NullPointerException.
    return newInstance(getCurrentActiveSubscriptionUseCaseProvider.get(), getMenuUseCaseProvider.get(), menuRepositoryProvider.get());
  }

  public static UpdateMenusWithRecipeUseCase_Factory create(
      Provider<GetCurrentActiveSubscriptionUseCase> getCurrentActiveSubscriptionUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    // Static equivalent of the constructor, taking the same three providers in the same order.
    return new UpdateMenusWithRecipeUseCase_Factory(getCurrentActiveSubscriptionUseCaseProvider, getMenuUseCaseProvider, menuRepositoryProvider);
  }

  public static UpdateMenusWithRecipeUseCase newInstance(
      GetCurrentActiveSubscriptionUseCase getCurrentActiveSubscriptionUseCase,
      GetMenuUseCase getMenuUseCase, MenuRepository menuRepository) {
    // Builds the use case straight from ready objects, with no providers involved.
    return new UpdateMenusWithRecipeUseCase(getCurrentActiveSubscriptionUseCase, getMenuUseCase, menuRepository);
  }
}
