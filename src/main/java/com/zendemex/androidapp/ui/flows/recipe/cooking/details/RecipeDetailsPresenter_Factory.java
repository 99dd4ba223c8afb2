/*
 * Dagger factory for RecipeDetailsPresenter that keeps eighteen providers, one per constructor
 * dependency. On each get it resolves all eighteen and passes the values to newInstance, which
 * calls the presenter constructor. The static create method wraps the same providers in a new
 * factory. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers. The factory keeps no state beyond the final provider fields, and it puts no order on
 * calls other than construction before get.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details;

import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.IngredientMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper;
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.recipe.GetRecipeRatingUseCase;
import com.zendemex.domain.recipe.RateRecipeUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeDetailsPresenter_Factory implements Factory<RecipeDetailsPresenter> {
  /**
   * Each field holds a Provider rather than an instance, so the value is not looked up until get
   * runs. Every field is final and set exactly once in the constructor.
   */
  private final Provider<RateRecipeUseCase> rateRecipeUseCaseProvider;

  private final Provider<RecipeTrackingHelper> recipeTrackingHelperProvider;

  private final Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<IngredientMapper> ingredientMapperProvider;

  private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

  private final Provider<NutritionValuesMapper> nutritionValuesMapperProvider;

  private final Provider<RecipeInfoMapper> recipeInfoMapperProvider;

  private final Provider<RecipePropertiesMapper> recipePropertiesMapperProvider;

  private final Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider;

  private final Provider<UtensilMapper> utensilMapperProvider;

  /**
   * This field is named stringProvider without the Provider suffix the others carry. It is still a
   * Provider<StringProvider> and is resolved with get like the rest.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider;

  private final Provider<ServingSizeMapper> servingSizeMapperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider;

  /**
   * Copies each parameter into the field of the same name, one to one. No null checks happen here,
   * so a null provider only fails later, when get dereferences it.
   */
  public RecipeDetailsPresenter_Factory(Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<RecipeTrackingHelper> recipeTrackingHelperProvider,
      Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IngredientMapper> ingredientMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<RecipeInfoMapper> recipeInfoMapperProvider,
      Provider<RecipePropertiesMapper> recipePropertiesMapperProvider,
      Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider, Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<ServingSizeMapper> servingSizeMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider) {
    this.rateRecipeUseCaseProvider = rateRecipeUseCaseProvider;
    this.recipeTrackingHelperProvider = recipeTrackingHelperProvider;
    this.customerFeedbackTrackingHelperProvider = customerFeedbackTrackingHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ingredientMapperProvider = ingredientMapperProvider;
    this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    this.nutritionValuesMapperProvider = nutritionValuesMapperProvider;
    this.recipeInfoMapperProvider = recipeInfoMapperProvider;
    this.recipePropertiesMapperProvider = recipePropertiesMapperProvider;
    this.recipeRatingUiModelMapperProvider = recipeRatingUiModelMapperProvider;
    this.utensilMapperProvider = utensilMapperProvider;
    this.stringProvider = stringProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getRecipeRatingUseCaseProvider = getRecipeRatingUseCaseProvider;
    this.servingSizeMapperProvider = servingSizeMapperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.rateRecipeErrorHelperProvider = rateRecipeErrorHelperProvider;
  }

  @Override
  public RecipeDetailsPresenter get() {
    // Resolves the providers left to right, in constructor parameter order, because Java evaluates
    // method arguments in that order. A new presenter is built on every call. If any provider
    // throws, the later providers are never resolved and no presenter is made. Whether two
    // presenters share a mapper, repository or use case depends on the scope of the supplied
    // providers, since nothing is cached in this factory.
    return newInstance(rateRecipeUseCaseProvider.get(), recipeTrackingHelperProvider.get(), customerFeedbackTrackingHelperProvider.get(), configurationRepositoryProvider.get(), customerRepositoryProvider.get(), ingredientMapperProvider.get(), recipeLabelMapperProvider.get(), nutritionValuesMapperProvider.get(), recipeInfoMapperProvider.get(), recipePropertiesMapperProvider.get(), recipeRatingUiModelMapperProvider.get(), utensilMapperProvider.get(), stringProvider.get(), universalToggleProvider.get(), getRecipeRatingUseCaseProvider.get(), servingSizeMapperProvider.get(), errorHandleUtilsProvider.get(), rateRecipeErrorHelperProvider.get());
  }

  /**
   * Static entry point with the same eighteen parameters as the constructor. It only wraps them in
   * a new factory and resolves nothing, so no provider is touched until get is called on the
   * result.
   */
  public static RecipeDetailsPresenter_Factory create(
      Provider<RateRecipeUseCase> rateRecipeUseCaseProvider,
      Provider<RecipeTrackingHelper> recipeTrackingHelperProvider,
      Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IngredientMapper> ingredientMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<RecipeInfoMapper> recipeInfoMapperProvider,
      Provider<RecipePropertiesMapper> recipePropertiesMapperProvider,
      Provider<RecipeRatingUiModelMapper> recipeRatingUiModelMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider, Provider<StringProvider> stringProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<ServingSizeMapper> servingSizeMapperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<RateRecipeErrorHelper> rateRecipeErrorHelperProvider) {
    return new RecipeDetailsPresenter_Factory(rateRecipeUseCaseProvider, recipeTrackingHelperProvider, customerFeedbackTrackingHelperProvider, configurationRepositoryProvider, customerRepositoryProvider, ingredientMapperProvider, recipeLabelMapperProvider, nutritionValuesMapperProvider, recipeInfoMapperProvider, recipePropertiesMapperProvider, recipeRatingUiModelMapperProvider, utensilMapperProvider, stringProvider, universalToggleProvider, getRecipeRatingUseCaseProvider, servingSizeMapperProvider, errorHandleUtilsProvider, rateRecipeErrorHelperProvider);
  }

  /**
   * The argument list mirrors the RecipeDetailsPresenter constructor exactly. All eighteen
   * parameter types are distinct, so reordering the arguments here would fail to compile rather
   * than silently swap two dependencies. Adding a constructor dependency means changing this
   * method, create, the constructor, get and the field list together.
   */
  public static RecipeDetailsPresenter newInstance(RateRecipeUseCase rateRecipeUseCase,
      RecipeTrackingHelper recipeTrackingHelper,
      CustomerFeedbackTrackingHelper customerFeedbackTrackingHelper,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      IngredientMapper ingredientMapper, RecipeLabelMapper recipeLabelMapper,
      NutritionValuesMapper nutritionValuesMapper, RecipeInfoMapper recipeInfoMapper,
      RecipePropertiesMapper recipePropertiesMapper,
      RecipeRatingUiModelMapper recipeRatingUiModelMapper, UtensilMapper utensilMapper,
      StringProvider stringProvider, UniversalToggle universalToggle,
      GetRecipeRatingUseCase getRecipeRatingUseCase, ServingSizeMapper servingSizeMapper,
      ErrorHandleUtils errorHandleUtils, RateRecipeErrorHelper rateRecipeErrorHelper) {
    // Builds the presenter straight from the given values and keeps no reference to them or to the
    // result.
    return new RecipeDetailsPresenter(rateRecipeUseCase, recipeTrackingHelper, customerFeedbackTrackingHelper, configurationRepository, customerRepository, ingredientMapper, recipeLabelMapper, nutritionValuesMapper, recipeInfoMapper, recipePropertiesMapper, recipeRatingUiModelMapper, utensilMapper, stringProvider, universalToggle, getRecipeRatingUseCase, servingSizeMapper, errorHandleUtils, rateRecipeErrorHelper);
  }
}
