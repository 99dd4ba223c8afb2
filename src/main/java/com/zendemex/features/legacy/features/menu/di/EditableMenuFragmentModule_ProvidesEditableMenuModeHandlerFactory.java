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

public final class EditableMenuFragmentModule_ProvidesEditableMenuModeHandlerFactory implements Factory<EditableMenuModeHandler> {
  public static EditableMenuModeHandler providesEditableMenuModeHandler(
      EditableMenuFragmentModule module, EditableMenuModeStatus editableMenuModeOf,
      MealSelector mealSelector, GetSelectionChangesUseCase selectionMealsUseCase,
      IsMegaAddonsEnabledUseCase megaMenuAddons,
      BrowseEditableMenuModeFilter browseEditableMenuModeFilter,
      AutoSaveFeatureFlagState autoSaveFeatureFlags) {
    // Arguments are passed to the module in declaration order; since several are interfaces of
    // different types, reordering the module method's parameters needs this call regenerated to
    // match. A null handler throws here.
    return Preconditions.checkNotNullFromProvides(module.providesEditableMenuModeHandler(editableMenuModeOf, mealSelector, selectionMealsUseCase, megaMenuAddons, browseEditableMenuModeFilter, autoSaveFeatureFlags));
  }
}
