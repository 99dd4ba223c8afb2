/*
 * Dagger factory that assembles a RecipeArchivePresenter from nine dependencies: customer data,
 * tracking, strings, a non-menu recipe mapper, the recent-recipe and search use cases, a network
 * helper, a favorite decorator and the popup use case. Each dependency is held as a Provider
 * field. get() resolves all nine at call time and forwards them to newInstance, which calls the
 * presenter's constructor. The tracking helper and popup use case types have their own factories
 * alongside this one.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.recipe.GetRecentRecipesUseCase;
import com.zendemex.domain.recipe.SearchRecipesUseCase;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeArchivePresenter_Factory implements Factory<RecipeArchivePresenter> {
  /**
   * The nine provider fields are final and set once in the constructor. None is null-checked here,
   * so a null provider fails only when get() dereferences it.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RecipeArchiveTrackingHelper> trackingHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;

  private final Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider;

  private final Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider;

  /**
   * This type is in the same package, so it needs no import; ShowThermomixPopupUseCase_Factory is
   * one way to supply it.
   */
  private final Provider<ShowThermomixPopupUseCase> showThermomixPopupUseCaseProvider;

  public RecipeArchivePresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider,
      Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<ShowThermomixPopupUseCase> showThermomixPopupUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProvider = stringProvider;
    this.nonMenuRecipeMapperProvider = nonMenuRecipeMapperProvider;
    this.getRecentRecipesUseCaseProvider = getRecentRecipesUseCaseProvider;
    this.searchRecipesUseCaseProvider = searchRecipesUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.recipeFavoriteDecoratorProvider = recipeFavoriteDecoratorProvider;
    this.showThermomixPopupUseCaseProvider = showThermomixPopupUseCaseProvider;
  }

  @Override
  public RecipeArchivePresenter get() {
    // Providers are queried left to right in constructor parameter order. All nine parameter types
    // differ, so an argument in the wrong position would not build. If a provider throws, the
    // build stops and the providers after it in the list are never queried.
    return newInstance(customerRepositoryProvider.get(), trackingHelperProvider.get(), stringProvider.get(), nonMenuRecipeMapperProvider.get(), getRecentRecipesUseCaseProvider.get(), searchRecipesUseCaseProvider.get(), networkHelperProvider.get(), recipeFavoriteDecoratorProvider.get(), showThermomixPopupUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same nine providers in the same order and
   * returns a new factory on each call.
   */
  public static RecipeArchivePresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider,
      Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<ShowThermomixPopupUseCase> showThermomixPopupUseCaseProvider) {
    return new RecipeArchivePresenter_Factory(customerRepositoryProvider, trackingHelperProvider, stringProvider, nonMenuRecipeMapperProvider, getRecentRecipesUseCaseProvider, searchRecipesUseCaseProvider, networkHelperProvider, recipeFavoriteDecoratorProvider, showThermomixPopupUseCaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the nine dependencies can build the
   * presenter directly; get() also routes through here, so both paths share one constructor call.
   */
  public static RecipeArchivePresenter newInstance(CustomerRepository customerRepository,
      RecipeArchiveTrackingHelper trackingHelper, StringProvider stringProvider,
      NonMenuRecipeMapper nonMenuRecipeMapper, GetRecentRecipesUseCase getRecentRecipesUseCase,
      SearchRecipesUseCase searchRecipesUseCase, NetworkHelper networkHelper,
      RecipeFavoriteDecorator recipeFavoriteDecorator,
      ShowThermomixPopupUseCase showThermomixPopupUseCase) {
    return new RecipeArchivePresenter(customerRepository, trackingHelper, stringProvider, nonMenuRecipeMapper, getRecentRecipesUseCase, searchRecipesUseCase, networkHelper, recipeFavoriteDecorator, showThermomixPopupUseCase);
  }
}
