/*
 * Builds FavoriteRecipeListPresenter instances under Dagger's Factory contract. It holds one
 * Provider for each of the ten constructor arguments and resolves them only when a presenter is
 * requested. get pulls one value from each provider and hands them to newInstance, which calls the
 * presenter constructor directly. create is a static wrapper around the factory constructor. The
 * providers are fixed at construction, so the factory can be asked for presenters repeatedly.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper;
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase;
import com.zendemex.domain.recipe.GetRecipeByIdUseCase;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRecipeListPresenter_Factory implements Factory<FavoriteRecipeListPresenter> {
    /**
     * Fields are listed alphabetically, but the constructor, create, get and newInstance share one
     * argument order that starts with the tracking helper. That order must match the presenter
     * constructor, so changing one signature means changing all four.
     */
    private final Provider<AddRecipeToFavoritesUseCase> addRecipeToFavoritesUseCaseProvider;
    private final Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider;
    private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;
    private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;
    private final Provider<NetworkHelper> networkHelperProvider;
    private final Provider<NonMenuRecipeMapper> nonMenuRecipeMapperProvider;
    private final Provider<RecipeFavoriteDecorator> recipeFavoriteDecoratorProvider;
    private final Provider<RecipeRepository> recipeRepositoryProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<RecipeTrackingHelper> trackingHelperProvider;

    /**
     * Only stores the providers, without calling them or checking for null. A null provider is not
     * caught here and throws NullPointerException the first time get runs.
     */
    public FavoriteRecipeListPresenter_Factory(Provider<RecipeTrackingHelper> provider, Provider<AddRecipeToFavoritesUseCase> provider2, Provider<GetRecipeByIdUseCase> provider3, Provider<RecipeRepository> provider4, Provider<NonMenuRecipeMapper> provider5, Provider<NetworkHelper> provider6, Provider<RecipeFavoriteDecorator> provider7, Provider<CustomerFeedbackTrackingHelper> provider8, Provider<ErrorHandleUtils> provider9, Provider<StringProvider> provider10) {
        this.trackingHelperProvider = provider;
        this.addRecipeToFavoritesUseCaseProvider = provider2;
        this.getRecipeByIdUseCaseProvider = provider3;
        this.recipeRepositoryProvider = provider4;
        this.nonMenuRecipeMapperProvider = provider5;
        this.networkHelperProvider = provider6;
        this.recipeFavoriteDecoratorProvider = provider7;
        this.customerFeedbackTrackingHelperProvider = provider8;
        this.errorHandleUtilsProvider = provider9;
        this.stringProvider = provider10;
    }

    /**
     * Each call invokes every provider's get once, in argument order, and constructs a new
     * presenter. Whether the ten dependencies are shared between presenters depends on what each
     * provider returns, not on this class.
     */
    public FavoriteRecipeListPresenter get() {
        return newInstance(this.trackingHelperProvider.get(), this.addRecipeToFavoritesUseCaseProvider.get(), this.getRecipeByIdUseCaseProvider.get(), this.recipeRepositoryProvider.get(), this.nonMenuRecipeMapperProvider.get(), this.networkHelperProvider.get(), this.recipeFavoriteDecoratorProvider.get(), this.customerFeedbackTrackingHelperProvider.get(), this.errorHandleUtilsProvider.get(), this.stringProvider.get());
    }

    /**
     * Same as calling the constructor, with provider through provider10 in the same positional
     * order.
     */
    public static FavoriteRecipeListPresenter_Factory create(Provider<RecipeTrackingHelper> provider, Provider<AddRecipeToFavoritesUseCase> provider2, Provider<GetRecipeByIdUseCase> provider3, Provider<RecipeRepository> provider4, Provider<NonMenuRecipeMapper> provider5, Provider<NetworkHelper> provider6, Provider<RecipeFavoriteDecorator> provider7, Provider<CustomerFeedbackTrackingHelper> provider8, Provider<ErrorHandleUtils> provider9, Provider<StringProvider> provider10) {
        return new FavoriteRecipeListPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, skipping the providers,
     * for callers that hold those values themselves.
     */
    public static FavoriteRecipeListPresenter newInstance(RecipeTrackingHelper recipeTrackingHelper, AddRecipeToFavoritesUseCase addRecipeToFavoritesUseCase, GetRecipeByIdUseCase getRecipeByIdUseCase, RecipeRepository recipeRepository, NonMenuRecipeMapper nonMenuRecipeMapper, NetworkHelper networkHelper, RecipeFavoriteDecorator recipeFavoriteDecorator, CustomerFeedbackTrackingHelper customerFeedbackTrackingHelper, ErrorHandleUtils errorHandleUtils, StringProvider stringProvider) {
        return new FavoriteRecipeListPresenter(recipeTrackingHelper, addRecipeToFavoritesUseCase, getRecipeByIdUseCase, recipeRepository, nonMenuRecipeMapper, networkHelper, recipeFavoriteDecorator, customerFeedbackTrackingHelper, errorHandleUtils, stringProvider);
    }
}
