/*
 * Decides, after an addon quantity change, whether to open the addons screen, and opens it at the
 * changed recipe's position. proceedWithAddonFlow asks ShouldShowMegaAddonsUseCase about the
 * current week and opens the screen only when the answer is true. Failures go to onError, which
 * adds a generic toast to the base handling. The screen arguments are derived from
 * MegaAddonsParams and the shared editable menu item list.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.domain.usecase.ShouldShowMegaAddonsUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.extension.getPositionByRecipeId
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers

class MegaAddonsComponent(
    private val shouldShowMegaAddonsUseCase: ShouldShowMegaAddonsUseCase,
    private val stringProvider: StringProvider
) : BaseEditableMenuAssociate(),
    MyMenuContract.MegaAddons.Internal {

    fun proceedWithAddonFlow(recipeId: String) {
        val weekId = state.weekId

        // A false result does nothing; only the recipe id is fixed now, while the week and item
        // list are read again from state when the result arrives.
        subscribeToDisposeLater(
            shouldShowMegaAddonsUseCase.get(weekId).withDefaultSchedulers(),
            { if (it) openMegaAddons(recipeId) },
            { onError(it) }
        )
    }

    private fun openMegaAddons(recipeId: String): Unit? {
        val weekId = state.weekId
        // The params carry the recipe's list position and mark the launch as coming from the
        // editable order summary. Category, selected addons, the deeplink id and edit mode are
        // then all computed from these params and the same list.
        val addonsParams: MegaAddonsParams =
            MegaAddonsParams.WithPosition(
                positionSelected = state.editableMenuItemList.getPositionByRecipeId(recipeId),
                launchedFromEditableOrderSummary = true
            )

        // Returns null when no view is attached.
        return view?.showAddonsScreen(
            weekId = weekId,
            selectedAddonCategory = addonsParams.getSelectedAddonCategory(state.editableMenuItemList),
            selectedAddons = addonsParams.getSelectedAddons(state.editableMenuItemList),
            addonIdFromDeeplink = addonsParams.getAddonIdFromDeeplink(),
            isEditMode = addonsParams.isEditMode,
            launchedFromEditableOrderSummary = addonsParams.launchedFromEditableOrderSummary
        )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable = throwable)
        view?.showError(errorMessage = stringProvider.getString("toast_error_has_occurred_try_later"))
    }
}
