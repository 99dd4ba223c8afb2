/*
 * Dagger bindings for the editable menu fragment: it reads the presenter's input params out of the
 * bound Fragment and builds an EditableMenuModeHandler from the mode status and the
 * meal-selection, selection-changes and feature-flag collaborators.
 */
package com.zendemex.features.legacy.features.menu.di

import androidx.fragment.app.Fragment
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter
import com.zendemex.domain.menu.toggle.IsMegaAddonsEnabledUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import dagger.Module
import dagger.Provides

@Module
class EditableMenuFragmentModule {

    @Provides
    fun provideInputParams(fragment: Fragment): MyMenuPresenter.InputParams {
        // Casts the bound Fragment to MyMenuFragment, so binding this module to any other fragment
        // fails with ClassCastException; with() makes the companion the implicit receiver that
        // parseInputParams runs under.
        return with(MyMenuFragment) { (fragment as MyMenuFragment).parseInputParams() }
    }

    /**
     * With no scope annotation, Dagger builds a new handler on every injection and passes the
     * dependencies in constructor order.
     */
    @Provides
    fun providesEditableMenuModeHandler(
        modeStatus: EditableMenuModeStatus,
        mealSelector: MealSelector,
        getSelectionChangesUseCase: GetSelectionChangesUseCase,
        isMegaAddonsEnabledUseCase: IsMegaAddonsEnabledUseCase,
        browseEditableMenuModeFilter: BrowseEditableMenuModeFilter,
        autoSaveFeatureFlagState: AutoSaveFeatureFlagState
    ): EditableMenuModeHandler {
        return EditableMenuModeHandler(
            modeStatus,
            mealSelector,
            getSelectionChangesUseCase,
            isMegaAddonsEnabledUseCase,
            browseEditableMenuModeFilter,
            autoSaveFeatureFlagState
        )
    }
}
