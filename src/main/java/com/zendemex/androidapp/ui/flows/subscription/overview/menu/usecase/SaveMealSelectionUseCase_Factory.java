/*
 * Produces SaveMealSelectionUseCase objects for Dagger from eight providers, one for each
 * dependency of the use case. Five of them come from the domain menu save package, one is the
 * current product type use case, and one is the post-meal-choice actions use case. The constructor
 * and create only store the providers. Get resolves all eight in declaration order and passes them
 * to newInstance, which calls the use case constructor, so every get call yields a new instance
 * wired to whatever each provider returns at that moment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.PerformPostMealChoiceActionsUseCase;
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase;
import com.zendemex.domain.menu.save.GetAddonsForSavingUseCase;
import com.zendemex.domain.menu.save.GetCoursesForSavingUseCase;
import com.zendemex.domain.menu.save.GetModularAddonsForSavingUseCase;
import com.zendemex.domain.menu.save.IsOneOffNeededForSavingUseCase;
import com.zendemex.domain.menu.save.SaveMealChoiceUseCase;
import com.zendemex.domain.menu.save.SaveOneOffChangesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMealSelectionUseCase_Factory implements Factory<SaveMealSelectionUseCase> {
  /**
   * Every provider field is final, assigned once in the constructor and not resolved until get
   * runs.
   */
  private final Provider<SaveOneOffChangesUseCase> saveOneOffChangesUseCaseProvider;

  private final Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider;

  private final Provider<IsOneOffNeededForSavingUseCase> isOneOffNeededForSavingUseCaseProvider;

  private final Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider;

  private final Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider;

  private final Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider;

  private final Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider;

  /**
   * This is the only dependency taken from the deliveries early check-in use case package; the
   * rest come from the domain menu packages.
   */
  private final Provider<PerformPostMealChoiceActionsUseCase> performPostMealChoiceActionsUseCaseProvider;

  /**
   * Takes the providers in the same order as the use case constructor parameters. Create and
   * newInstance repeat this order, so adding or reordering a dependency means changing all three
   * signatures and the get call together.
   */
  public SaveMealSelectionUseCase_Factory(
      Provider<SaveOneOffChangesUseCase> saveOneOffChangesUseCaseProvider,
      Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider,
      Provider<IsOneOffNeededForSavingUseCase> isOneOffNeededForSavingUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider,
      Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider,
      Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider,
      Provider<PerformPostMealChoiceActionsUseCase> performPostMealChoiceActionsUseCaseProvider) {
    this.saveOneOffChangesUseCaseProvider = saveOneOffChangesUseCaseProvider;
    this.saveMealChoiceUseCaseProvider = saveMealChoiceUseCaseProvider;
    this.isOneOffNeededForSavingUseCaseProvider = isOneOffNeededForSavingUseCaseProvider;
    this.getCurrentProductTypeUseCaseProvider = getCurrentProductTypeUseCaseProvider;
    this.getCoursesForSavingUseCaseProvider = getCoursesForSavingUseCaseProvider;
    this.getAddonsForSavingUseCaseProvider = getAddonsForSavingUseCaseProvider;
    this.getModularAddonsForSavingUseCaseProvider = getModularAddonsForSavingUseCaseProvider;
    this.performPostMealChoiceActionsUseCaseProvider = performPostMealChoiceActionsUseCaseProvider;
  }

  @Override
  public SaveMealSelectionUseCase get() {
    // Resolves all eight providers left to right before the constructor runs. If any provider's
    // get throws, no use case is built, the providers after it are not queried, and the exception
    // reaches the caller.
    return newInstance(saveOneOffChangesUseCaseProvider.get(), saveMealChoiceUseCaseProvider.get(), isOneOffNeededForSavingUseCaseProvider.get(), getCurrentProductTypeUseCaseProvider.get(), getCoursesForSavingUseCaseProvider.get(), getAddonsForSavingUseCaseProvider.get(), getModularAddonsForSavingUseCaseProvider.get(), performPostMealChoiceActionsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without calling any of them, with
   * the same effect as the public constructor.
   */
  public static SaveMealSelectionUseCase_Factory create(
      Provider<SaveOneOffChangesUseCase> saveOneOffChangesUseCaseProvider,
      Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider,
      Provider<IsOneOffNeededForSavingUseCase> isOneOffNeededForSavingUseCaseProvider,
      Provider<GetCurrentProductTypeUseCase> getCurrentProductTypeUseCaseProvider,
      Provider<GetCoursesForSavingUseCase> getCoursesForSavingUseCaseProvider,
      Provider<GetAddonsForSavingUseCase> getAddonsForSavingUseCaseProvider,
      Provider<GetModularAddonsForSavingUseCase> getModularAddonsForSavingUseCaseProvider,
      Provider<PerformPostMealChoiceActionsUseCase> performPostMealChoiceActionsUseCaseProvider) {
    return new SaveMealSelectionUseCase_Factory(saveOneOffChangesUseCaseProvider, saveMealChoiceUseCaseProvider, isOneOffNeededForSavingUseCaseProvider, getCurrentProductTypeUseCaseProvider, getCoursesForSavingUseCaseProvider, getAddonsForSavingUseCaseProvider, getModularAddonsForSavingUseCaseProvider, performPostMealChoiceActionsUseCaseProvider);
  }

  /**
   * Builds the use case straight from eight dependencies already in hand, bypassing the providers.
   * This is the single place where arguments are mapped onto the SaveMealSelectionUseCase
   * constructor, so get and any direct caller share that mapping.
   */
  public static SaveMealSelectionUseCase newInstance(
      SaveOneOffChangesUseCase saveOneOffChangesUseCase,
      SaveMealChoiceUseCase saveMealChoiceUseCase,
      IsOneOffNeededForSavingUseCase isOneOffNeededForSavingUseCase,
      GetCurrentProductTypeUseCase getCurrentProductTypeUseCase,
      GetCoursesForSavingUseCase getCoursesForSavingUseCase,
      GetAddonsForSavingUseCase getAddonsForSavingUseCase,
      GetModularAddonsForSavingUseCase getModularAddonsForSavingUseCase,
      PerformPostMealChoiceActionsUseCase performPostMealChoiceActionsUseCase) {
    return new SaveMealSelectionUseCase(saveOneOffChangesUseCase, saveMealChoiceUseCase, isOneOffNeededForSavingUseCase, getCurrentProductTypeUseCase, getCoursesForSavingUseCase, getAddonsForSavingUseCase, getModularAddonsForSavingUseCase, performPostMealChoiceActionsUseCase);
  }
}
