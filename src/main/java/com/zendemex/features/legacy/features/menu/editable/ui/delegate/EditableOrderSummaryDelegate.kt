/*
 * Handles the order-summary buttons of the editable menu. Adding a course first resets the week's
 * filters through an Rx call, and only in that call's callback switches the week to EDIT mode and
 * smooth-scrolls to the first course not yet selected locally. Adding addons either opens the
 * mega-addons screen or switches the week to EDIT_ADDONS mode and jumps to the top, depending on
 * currentMenuInfo. The state, the nullable view and subscribeToDisposeLater all come from
 * BaseEditableMenuAssociate.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.SmoothScrollStrategy
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class EditableOrderSummaryDelegate(
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase,
    private val editableMenuModeHandler: EditableMenuModeHandler,
) : BaseEditableMenuAssociate(),
    MyMenuContract.EditableOrderSummary.Listener {

    /**
     * The state is read inside the callback, so the mode change and scroll use the state at the
     * time the filter reset finishes.
     */
    override fun onAddCourseClick() {
        resetFilters {
            with(state) {
                editableMenuModeHandler.setMode(weekId, EditableMenuMode.EDIT)

                // Scroll to the first course that is not selected yet
                val scrollToPosition = editableMenuItemList
                    .indexOfFirst {
                        it is EditableWeekCourseInfo &&
                            it.selection.local.isSelected.not()
                    }

                view?.scroll(
                    strategy = SmoothScrollStrategy(scrollToPosition),
                )
            }
        }
    }

    override fun onAddAddonsClick(selectedAddonsId: List<String>) {
        with(state) {
            // The flag is a nullable Boolean. true opens mega addons. false changes the mode only
            // if it is not already EDIT_ADDONS, so a repeat tap does not reset the mode or scroll
            // again. null, when there is no currentMenuInfo, does nothing.
            when (currentMenuInfo?.isMegaAddonsEnabled) {
                true -> openMegaAddons(selectedAddonsId)
                false -> if (currentMenuMode != EditableMenuMode.EDIT_ADDONS) {
                    editableMenuModeHandler.setMode(weekId, EditableMenuMode.EDIT_ADDONS)
                    view?.scroll(InstantScrollStrategy.toTop())
                }
                else -> {
                }
            }
        }
    }

    private fun resetFilters(postAction: () -> Unit) {
        // Subscribes on the default schedulers. The subscription is registered with the base class
        // for later disposal, and postAction is passed as its callback.
        updateFiltersInfoUseCase.resetFilters(state.weekId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(postAction)
    }

    private fun openMegaAddons(selectedAddonsId: List<String>) {
        with(state) {
            // Rechecks the flag, so nothing is shown when currentMenuInfo is null or mega addons
            // are disabled.
            currentMenuInfo?.takeIf { it.isMegaAddonsEnabled }
                ?.let {
                    val categories = editableMenuItemList

                    // The category, the selected addons and the deeplink addon are all derived
                    // from the full editableMenuItemList through these edit-mode params.
                    val categoryParams = MegaAddonsParams.WithEditMode(
                        launchedFromEditableOrderSummary = true,
                        selectedAddonsId = selectedAddonsId,
                    )

                    view?.showAddonsScreen(
                        weekId = weekId,
                        selectedAddonCategory = categoryParams.getSelectedAddonCategory(categories),
                        selectedAddons = categoryParams.getSelectedAddons(categories),
                        addonIdFromDeeplink = categoryParams.getAddonIdFromDeeplink(),
                        isEditMode = true,
                    )
                }
        }
    }
}
