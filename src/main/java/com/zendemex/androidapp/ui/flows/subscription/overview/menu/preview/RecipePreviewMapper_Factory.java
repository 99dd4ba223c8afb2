/*
 * Supplies RecipePreviewMapper instances through Dagger's Factory contract. It holds fourteen
 * providers, one per constructor argument, and resolves all of them on each get(). Most inputs are
 * mappers for parts of a recipe, such as description, info, labels, nutrition values, ingredients,
 * utensils and modularity. The other two are a string provider and a configuration repository. The
 * public constructor and create() both build a factory from providers, and newInstance() is the
 * one place that calls the mapper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipePreviewTagMapper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.nutritionvalue.NutritionValuesMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddOnsModularityMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.ImageAlphaMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeModularityMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description.RecipeDescriptionMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientsSectionRecipePreviewMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper.RecipePartnershipUiModelMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewMapper_Factory implements Factory<RecipePreviewMapper> {
  /**
   * The first seven providers supply the description, info, label, properties, preview tag,
   * nutrition value and ingredients section mappers. They appear in the same order the mapper
   * constructor expects them.
   */
  private final Provider<RecipeDescriptionMapper> recipeDescriptionMapperProvider;

  private final Provider<RecipeInfoMapper> recipeInfoMapperProvider;

  private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

  private final Provider<RecipePropertiesMapper> recipePropertiesMapperProvider;

  private final Provider<RecipePreviewTagMapper> recipePreviewTagMapperProvider;

  private final Provider<NutritionValuesMapper> nutritionValuesMapperProvider;

  private final Provider<IngredientsSectionRecipePreviewMapper> ingredientsSectionRecipePreviewMapperProvider;

  /**
   * The image alpha and utensil mappers fill positions eight and nine of the constructor call.
   */
  private final Provider<ImageAlphaMapper> imageAlphaMapperProvider;

  private final Provider<UtensilMapper> utensilMapperProvider;

  /**
   * The string provider and configuration repository, at positions ten and eleven, are the only
   * inputs not named as mappers.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The add-ons modularity, partnership and recipe modularity mappers close the list at positions
   * twelve to fourteen.
   */
  private final Provider<AddOnsModularityMapper> addOnsModularityMapperProvider;

  private final Provider<RecipePartnershipUiModelMapper> recipePartnershipUiModelMapperProvider;

  private final Provider<RecipeModularityMapper> recipeModularityMapperProvider;

  /**
   * Stores each provider without calling it, so no mapper dependency is created until get() runs.
   * Null providers are not rejected here and would fail only later, inside get().
   */
  public RecipePreviewMapper_Factory(
      Provider<RecipeDescriptionMapper> recipeDescriptionMapperProvider,
      Provider<RecipeInfoMapper> recipeInfoMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<RecipePropertiesMapper> recipePropertiesMapperProvider,
      Provider<RecipePreviewTagMapper> recipePreviewTagMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<IngredientsSectionRecipePreviewMapper> ingredientsSectionRecipePreviewMapperProvider,
      Provider<ImageAlphaMapper> imageAlphaMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider, Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddOnsModularityMapper> addOnsModularityMapperProvider,
      Provider<RecipePartnershipUiModelMapper> recipePartnershipUiModelMapperProvider,
      Provider<RecipeModularityMapper> recipeModularityMapperProvider) {
    this.recipeDescriptionMapperProvider = recipeDescriptionMapperProvider;
    this.recipeInfoMapperProvider = recipeInfoMapperProvider;
    this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    this.recipePropertiesMapperProvider = recipePropertiesMapperProvider;
    this.recipePreviewTagMapperProvider = recipePreviewTagMapperProvider;
    this.nutritionValuesMapperProvider = nutritionValuesMapperProvider;
    this.ingredientsSectionRecipePreviewMapperProvider = ingredientsSectionRecipePreviewMapperProvider;
    this.imageAlphaMapperProvider = imageAlphaMapperProvider;
    this.utensilMapperProvider = utensilMapperProvider;
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addOnsModularityMapperProvider = addOnsModularityMapperProvider;
    this.recipePartnershipUiModelMapperProvider = recipePartnershipUiModelMapperProvider;
    this.recipeModularityMapperProvider = recipeModularityMapperProvider;
  }

  @Override
  public RecipePreviewMapper get() {
    // Pulls all fourteen values in one expression. Java evaluates arguments left to right, so the
    // providers are called in field order. An exception from, say, the fifth provider means
    // providers six to fourteen are never called and no mapper is built.
    return newInstance(recipeDescriptionMapperProvider.get(), recipeInfoMapperProvider.get(), recipeLabelMapperProvider.get(), recipePropertiesMapperProvider.get(), recipePreviewTagMapperProvider.get(), nutritionValuesMapperProvider.get(), ingredientsSectionRecipePreviewMapperProvider.get(), imageAlphaMapperProvider.get(), utensilMapperProvider.get(), stringProvider.get(), configurationRepositoryProvider.get(), addOnsModularityMapperProvider.get(), recipePartnershipUiModelMapperProvider.get(), recipeModularityMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   * Each call returns a new factory, unlike the shared holder instance of the tracking helper
   * factory.
   */
  public static RecipePreviewMapper_Factory create(
      Provider<RecipeDescriptionMapper> recipeDescriptionMapperProvider,
      Provider<RecipeInfoMapper> recipeInfoMapperProvider,
      Provider<RecipeLabelMapper> recipeLabelMapperProvider,
      Provider<RecipePropertiesMapper> recipePropertiesMapperProvider,
      Provider<RecipePreviewTagMapper> recipePreviewTagMapperProvider,
      Provider<NutritionValuesMapper> nutritionValuesMapperProvider,
      Provider<IngredientsSectionRecipePreviewMapper> ingredientsSectionRecipePreviewMapperProvider,
      Provider<ImageAlphaMapper> imageAlphaMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider, Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddOnsModularityMapper> addOnsModularityMapperProvider,
      Provider<RecipePartnershipUiModelMapper> recipePartnershipUiModelMapperProvider,
      Provider<RecipeModularityMapper> recipeModularityMapperProvider) {
    return new RecipePreviewMapper_Factory(recipeDescriptionMapperProvider, recipeInfoMapperProvider, recipeLabelMapperProvider, recipePropertiesMapperProvider, recipePreviewTagMapperProvider, nutritionValuesMapperProvider, ingredientsSectionRecipePreviewMapperProvider, imageAlphaMapperProvider, utensilMapperProvider, stringProvider, configurationRepositoryProvider, addOnsModularityMapperProvider, recipePartnershipUiModelMapperProvider, recipeModularityMapperProvider);
  }

  /**
   * Builds a mapper from values that are already resolved, with no providers involved. get()
   * delegates here, so a change to RecipePreviewMapper's constructor has to be mirrored in this
   * signature, in get(), in create() and in the field list.
   */
  public static RecipePreviewMapper newInstance(RecipeDescriptionMapper recipeDescriptionMapper,
      RecipeInfoMapper recipeInfoMapper, RecipeLabelMapper recipeLabelMapper,
      RecipePropertiesMapper recipePropertiesMapper, RecipePreviewTagMapper recipePreviewTagMapper,
      NutritionValuesMapper nutritionValuesMapper,
      IngredientsSectionRecipePreviewMapper ingredientsSectionRecipePreviewMapper,
      ImageAlphaMapper imageAlphaMapper, UtensilMapper utensilMapper, StringProvider stringProvider,
      ConfigurationRepository configurationRepository, AddOnsModularityMapper addOnsModularityMapper,
      RecipePartnershipUiModelMapper recipePartnershipUiModelMapper,
      RecipeModularityMapper recipeModularityMapper) {
    return new RecipePreviewMapper(recipeDescriptionMapper, recipeInfoMapper, recipeLabelMapper, recipePropertiesMapper, recipePreviewTagMapper, nutritionValuesMapper, ingredientsSectionRecipePreviewMapper, imageAlphaMapper, utensilMapper, stringProvider, configurationRepository, addOnsModularityMapper, recipePartnershipUiModelMapper, recipeModularityMapper);
  }
}
