/*
 * Creates EditableWeekItemMapper for Dagger out of four collaborators: mappers for recipe card
 * basics and info, and the footer mappers for a selected recipe and for adding a recipe. The
 * factory only stores providers; get() resolves each one and passes the four results to
 * newInstance, whose argument order matches the constructor. EditableWeekItemMapper_Factory
 * implements Provider<EditableWeekItemMapper>, the type LoadEditableWeekItemUseCase_Factory
 * expects, so one factory can feed the other.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.AddRecipeFooterMapperWIP;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.SelectedRecipeFooterMapperWIP;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardBasicsMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeCardInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditableWeekItemMapper_Factory implements Factory<EditableWeekItemMapper> {
  private final Provider<RecipeCardBasicsMapper> recipeCardBasicsMapperProvider;

  private final Provider<RecipeCardInfoMapper> recipeCardInfoMapperProvider;

  /**
   * The WIP suffix is part of the imported type names, so field and parameter types here must keep
   * it exactly as declared.
   */
  private final Provider<SelectedRecipeFooterMapperWIP> selectedRecipeFooterMapperWIPProvider;

  private final Provider<AddRecipeFooterMapperWIP> addRecipeFooterMapperWIPProvider;

  public EditableWeekItemMapper_Factory(
      Provider<RecipeCardBasicsMapper> recipeCardBasicsMapperProvider,
      Provider<RecipeCardInfoMapper> recipeCardInfoMapperProvider,
      Provider<SelectedRecipeFooterMapperWIP> selectedRecipeFooterMapperWIPProvider,
      Provider<AddRecipeFooterMapperWIP> addRecipeFooterMapperWIPProvider) {
    this.recipeCardBasicsMapperProvider = recipeCardBasicsMapperProvider;
    this.recipeCardInfoMapperProvider = recipeCardInfoMapperProvider;
    this.selectedRecipeFooterMapperWIPProvider = selectedRecipeFooterMapperWIPProvider;
    this.addRecipeFooterMapperWIPProvider = addRecipeFooterMapperWIPProvider;
  }

  @Override
  public EditableWeekItemMapper get() {
    // Java evaluates these arguments left to right in the listed order; a null provider throws at
    // its own get() call, before any later provider is touched.
    return newInstance(recipeCardBasicsMapperProvider.get(), recipeCardInfoMapperProvider.get(), selectedRecipeFooterMapperWIPProvider.get(), addRecipeFooterMapperWIPProvider.get());
  }

  public static EditableWeekItemMapper_Factory create(
      Provider<RecipeCardBasicsMapper> recipeCardBasicsMapperProvider,
      Provider<RecipeCardInfoMapper> recipeCardInfoMapperProvider,
      Provider<SelectedRecipeFooterMapperWIP> selectedRecipeFooterMapperWIPProvider,
      Provider<AddRecipeFooterMapperWIP> addRecipeFooterMapperWIPProvider) {
    return new EditableWeekItemMapper_Factory(recipeCardBasicsMapperProvider, recipeCardInfoMapperProvider, selectedRecipeFooterMapperWIPProvider, addRecipeFooterMapperWIPProvider);
  }

  /**
   * Usable without Dagger, for example in tests, when all four mappers are already built.
   */
  public static EditableWeekItemMapper newInstance(RecipeCardBasicsMapper recipeCardBasicsMapper,
      RecipeCardInfoMapper recipeCardInfoMapper,
      SelectedRecipeFooterMapperWIP selectedRecipeFooterMapperWIP,
      AddRecipeFooterMapperWIP addRecipeFooterMapperWIP) {
    return new EditableWeekItemMapper(recipeCardBasicsMapper, recipeCardInfoMapper, selectedRecipeFooterMapperWIP, addRecipeFooterMapperWIP);
  }
}
