/*
 * Dagger factory that builds RecipeSearchPresenter from eleven dependencies: customer, recipe and
 * configuration repositories, several recipe use cases, tracking, mapping, favorite decoration,
 * strings and error handling. The constructor and create() only store the providers. Each get()
 * resolves every provider once, in constructor order, and passes the instances to newInstance,
 * which always constructs a new presenter, so a shared presenter requires scoping set up outside
 * this factory.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search;

import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper;
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.recipe.GetRecentRecipesUseCase;
import com.zendemex.domain.recipe.GetTrendingRecipesUseCase;
import com.zendemex.domain.recipe.SearchRecipesUseCase;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSearchPresenter_Factory implements Factory<RecipeSearchPresenter> {
  /**
   * Each field holds a Provider, not an instance, so dependencies are looked up at get() time
   * rather than when the factory is built.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<RecipeArchiveTrackingHelper> trackingHelperProvider;

  private final Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider;

  private final Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider;

  private final Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider;

  private final Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider;

  /**
   * Named stringProvider though it is a Provider of StringProvider; get() calls
   * stringProvider.get() to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  /**
   * Parameter order here, in create() and in newInstance() is the same; since every parameter type
   * is distinct, a mismatched order fails to compile rather than silently swapping dependencies.
   */
  public RecipeSearchPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider,
      Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider,
      Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    // Assignments only, with no null checks, so a null provider surfaces as a NullPointerException
    // when get() first calls it.
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.nonMenuRecipeMapperProvider = nonMenuRecipeMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getTrendingRecipesUseCaseProvider = getTrendingRecipesUseCaseProvider;
    this.getRecentRecipesUseCaseProvider = getRecentRecipesUseCaseProvider;
    this.searchRecipesUseCaseProvider = searchRecipesUseCaseProvider;
    this.recipeFavoriteDecoratorProvider = recipeFavoriteDecoratorProvider;
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
  }

  @Override
  public RecipeSearchPresenter get() {
    // Resolves all eleven providers left to right before the presenter exists; if any provider
    // throws, no presenter is built and the providers already resolved have still been called.
    return newInstance(customerRepositoryProvider.get(), recipeRepositoryProvider.get(), trackingHelperProvider.get(), nonMenuRecipeMapperProvider.get(), configurationRepositoryProvider.get(), getTrendingRecipesUseCaseProvider.get(), getRecentRecipesUseCaseProvider.get(), searchRecipesUseCaseProvider.get(), recipeFavoriteDecoratorProvider.get(), stringProvider.get(), errorHandleUtilsProvider.get());
  }

  public static RecipeSearchPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetTrendingRecipesUseCase> getTrendingRecipesUseCaseProvider,
      Provider<GetRecentRecipesUseCase> getRecentRecipesUseCaseProvider,
      Provider<SearchRecipesUseCase> searchRecipesUseCaseProvider,
      Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider,
      Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new RecipeSearchPresenter_Factory(customerRepositoryProvider, recipeRepositoryProvider, trackingHelperProvider, nonMenuRecipeMapperProvider, configurationRepositoryProvider, getTrendingRecipesUseCaseProvider, getRecentRecipesUseCaseProvider, searchRecipesUseCaseProvider, recipeFavoriteDecoratorProvider, stringProvider, errorHandleUtilsProvider);
  }

  public static RecipeSearchPresenter newInstance(CustomerRepository customerRepository,
      RecipeRepository recipeRepository, RecipeArchiveTrackingHelper trackingHelper,
      NonMenuRecipeMapper nonMenuRecipeMapper, ConfigurationRepository configurationRepository,
      GetTrendingRecipesUseCase getTrendingRecipesUseCase,
      GetRecentRecipesUseCase getRecentRecipesUseCase, SearchRecipesUseCase searchRecipesUseCase,
      RecipeFavoriteDecorator recipeFavoriteDecorator, StringProvider stringProvider,
      ErrorHandleUtils errorHandleUtils) {
    // Direct construction path that takes already-built instances, such as test doubles, bypassing
    // the providers.
    return new RecipeSearchPresenter(customerRepository, recipeRepository, trackingHelper, nonMenuRecipeMapper, configurationRepository, getTrendingRecipesUseCase, getRecentRecipesUseCase, searchRecipesUseCase, recipeFavoriteDecorator, stringProvider, errorHandleUtils);
  }
}
