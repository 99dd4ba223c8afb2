/*
 * Supplies an EditableMenuModeHandler to Dagger by gathering six dependencies from their providers
 * and handing them, with the stored EditableMenuFragmentModule instance, to the module's
 * providesEditableMenuModeHandler. The constructor and create run first and only keep the
 * providers. get then resolves every provider at that moment and routes the values through the
 * static providesEditableMenuModeHandler. That static method can also be called directly with
 * ready values, without going through any provider.
 */
package com.zendemex.features.legacy.features.menu.di;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter;
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase;
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState;
import com.zendemex.food.mealselection.domain.MealSelector;
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableMenuFragmentModule_ProvidesEditableMenuModeHandlerFactory implements Factory<EditableMenuModeHandler> {
  private final EditableMenuFragmentModule module;

  /**
   * The host module's status factory can derive this status type from a
   * BrowseEditableMenuModeFilter, so the filter type may reach the handler both through this
   * provider and through browseEditableMenuModeFilterProvider.
   */
  private final Provider<EditableMenuModeStatus> editableMenuModeOfProvider;

  private final Provider<MealSelector> mealSelectorProvider;

  private final Provider<GetSelectionChangesUseCase> selectionMealsUseCaseProvider;

  private final Provider<IsMegaAddonsEnabledUseCase> megaMenuAddonsProvider;

  private final Provider<BrowseEditableMenuModeFilter> browseEditableMenuModeFilterProvider;

  private final Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagsProvider;

  public EditableMenuFragmentModule_ProvidesEditableMenuModeHandlerFactory(EditableMenuFragmentModule module, Provider<EditableMenuModeStatus> editableMenuModeOfProvider, Provider<MealSelector> mealSelectorProvider, Provider<GetSelectionChangesUseCase> selectionMealsUseCaseProvider, Provider<IsMegaAddonsEnabledUseCase> megaMenuAddonsProvider, Provider<BrowseEditableMenuModeFilter> browseEditableMenuModeFilterProvider, Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagsProvider) {
    this.module = module;
    this.editableMenuModeOfProvider = editableMenuModeOfProvider;
    this.mealSelectorProvider = mealSelectorProvider;
    this.selectionMealsUseCaseProvider = selectionMealsUseCaseProvider;
    this.megaMenuAddonsProvider = megaMenuAddonsProvider;
    this.browseEditableMenuModeFilterProvider = browseEditableMenuModeFilterProvider;
    this.autoSaveFeatureFlagsProvider = autoSaveFeatureFlagsProvider;
  }

  @Override
  public EditableMenuModeHandler get() {
    // Arguments are resolved left to right in the order the module method expects. If one provider
    // throws, the later ones are never asked and no handler is built.
    return providesEditableMenuModeHandler(module, editableMenuModeOfProvider.get(), mealSelectorProvider.get(), selectionMealsUseCaseProvider.get(), megaMenuAddonsProvider.get(), browseEditableMenuModeFilterProvider.get(), autoSaveFeatureFlagsProvider.get());
  }

  public static EditableMenuFragmentModule_ProvidesEditableMenuModeHandlerFactory create(EditableMenuFragmentModule module, Provider<EditableMenuModeStatus> editableMenuModeOfProvider, Provider<MealSelector> mealSelectorProvider, Provider<GetSelectionChangesUseCase> selectionMealsUseCaseProvider, Provider<IsMegaAddonsEnabledUseCase> megaMenuAddonsProvider, Provider<BrowseEditableMenuModeFilter> browseEditableMenuModeFilterProvider, Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagsProvider) {
    return new EditableMenuFragmentModule_ProvidesEditableMenuModeHandlerFactory(module, editableMenuModeOfProvider, mealSelectorProvider, selectionMealsUseCaseProvider, megaMenuAddonsProvider, browseEditableMenuModeFilterProvider, autoSaveFeatureFlagsProvider);
  }

  /**
   * Wraps the module call so that a null handler fails at injection time with a
   * NullPointerException instead of reaching code that uses the handler.
   */
  public static EditableMenuModeHandler providesEditableMenuModeHandler(
      EditableMenuFragmentModule module, EditableMenuModeStatus editableMenuModeOf,
      MealSelector mealSelector, GetSelectionChangesUseCase selectionMealsUseCase,
      IsMegaAddonsEnabledUseCase megaMenuAddons,
      BrowseEditableMenuModeFilter browseEditableMenuModeFilter,
      AutoSaveFeatureFlagState autoSaveFeatureFlags) {
    return Preconditions.checkNotNullFromProvides(module.providesEditableMenuModeHandler(editableMenuModeOf, mealSelector, selectionMealsUseCase, megaMenuAddons, browseEditableMenuModeFilter, autoSaveFeatureFlags));
  }
}
