/*
 * Shows a confirmation toast on the recipe preview for each UI model that the auto-save updates
 * component emits, once initAutoSaveUpdates has started listening.
 */
package com.zendemex.features.food.recipepreview.ui.component.details

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.rx.extensions.withDefaultSchedulers

class AutoSaveComponent(
    private val autoSaveUpdatesUiComponent: AutoSaveUpdatesUiComponent,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.AutoSave.Internal {

    /**
     * Each model goes to the view unchanged. If no view is attached when a model arrives, that
     * toast is skipped.
     */
    override fun initAutoSaveUpdates() {
        autoSaveUpdatesUiComponent
            .observe()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ uiModel ->
                view?.showConfirmationToast(uiModel)
            })
    }
}
