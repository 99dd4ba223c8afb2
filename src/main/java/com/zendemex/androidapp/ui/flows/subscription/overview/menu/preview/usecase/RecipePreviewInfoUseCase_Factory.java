/*
 * Builds RecipePreviewInfoUseCase from six collaborators: the modular recipe id use case, the
 * three numbered GetPreviewDataStep objects from the preview package, an updater for selected menu
 * quantities and a weekly-sales strikethrough price check. get() resolves every provider on each
 * call and passes the results to the constructor through newInstance. The field list, constructor,
 * create() and newInstance all keep the same order, with the steps in numeric sequence. Changing a
 * dependency therefore means editing all four lists in step.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep1;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep2;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep3;
import com.zendemex.domain.menu.editable.IsWeeklySalesStrikethroughPriceEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewInfoUseCase_Factory implements Factory<RecipePreviewInfoUseCase> {
  /**
   * GetRecipePreviewUseCase_Factory requires the same use case type, and each factory keeps its
   * own reference to a provider for it.
   */
  private final Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider;

  private final Provider<GetPreviewDataStep1> getPreviewDataStep1Provider;

  private final Provider<GetPreviewDataStep2> getPreviewDataStep2Provider;

  private final Provider<GetPreviewDataStep3> getPreviewDataStep3Provider;

  private final Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider;

  private final Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider;

  public RecipePreviewInfoUseCase_Factory(
      Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider,
      Provider<GetPreviewDataStep1> getPreviewDataStep1Provider,
      Provider<GetPreviewDataStep2> getPreviewDataStep2Provider,
      Provider<GetPreviewDataStep3> getPreviewDataStep3Provider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider,
      Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider) {
    this.getModularRecipeIdUseCaseProvider = getModularRecipeIdUseCaseProvider;
    this.getPreviewDataStep1Provider = getPreviewDataStep1Provider;
    this.getPreviewDataStep2Provider = getPreviewDataStep2Provider;
    this.getPreviewDataStep3Provider = getPreviewDataStep3Provider;
    this.updateSelectedMenuQuantityUseCaseProvider = updateSelectedMenuQuantityUseCaseProvider;
    this.isWeeklySalesStrikethroughPriceEnabledUseCaseProvider = isWeeklySalesStrikethroughPriceEnabledUseCaseProvider;
  }

  @Override
  public RecipePreviewInfoUseCase get() {
    // Six providers are resolved left to right per call, starting with the modular recipe id use
    // case. A throw from any of them aborts the build before the constructor runs.
    return newInstance(getModularRecipeIdUseCaseProvider.get(), getPreviewDataStep1Provider.get(), getPreviewDataStep2Provider.get(), getPreviewDataStep3Provider.get(), updateSelectedMenuQuantityUseCaseProvider.get(), isWeeklySalesStrikethroughPriceEnabledUseCaseProvider.get());
  }

  public static RecipePreviewInfoUseCase_Factory create(
      Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider,
      Provider<GetPreviewDataStep1> getPreviewDataStep1Provider,
      Provider<GetPreviewDataStep2> getPreviewDataStep2Provider,
      Provider<GetPreviewDataStep3> getPreviewDataStep3Provider,
      Provider<UpdateSelectedMenuQuantitiesUseCase> updateSelectedMenuQuantityUseCaseProvider,
      Provider<IsWeeklySalesStrikethroughPriceEnabledUseCase> isWeeklySalesStrikethroughPriceEnabledUseCaseProvider) {
    // Returns a fresh factory on every call; the factory only stores the six provider references
    // and resolves nothing until get().
    return new RecipePreviewInfoUseCase_Factory(getModularRecipeIdUseCaseProvider, getPreviewDataStep1Provider, getPreviewDataStep2Provider, getPreviewDataStep3Provider, updateSelectedMenuQuantityUseCaseProvider, isWeeklySalesStrikethroughPriceEnabledUseCaseProvider);
  }

  public static RecipePreviewInfoUseCase newInstance(GetModularRecipeIdUseCase getModularRecipeIdUseCase,
      GetPreviewDataStep1 getPreviewDataStep1, GetPreviewDataStep2 getPreviewDataStep2,
      GetPreviewDataStep3 getPreviewDataStep3,
      UpdateSelectedMenuQuantitiesUseCase updateSelectedMenuQuantityUseCase,
      IsWeeklySalesStrikethroughPriceEnabledUseCase isWeeklySalesStrikethroughPriceEnabledUseCase) {
    // Constructor order is the id use case, then the three steps in numeric order, then the
    // quantities updater, then the strikethrough check.
    return new RecipePreviewInfoUseCase(getModularRecipeIdUseCase, getPreviewDataStep1, getPreviewDataStep2, getPreviewDataStep3, updateSelectedMenuQuantityUseCase, isWeeklySalesStrikethroughPriceEnabledUseCase);
  }
}
