/*
 * Turns a floating button type into the UI model the screen draws, choosing whether the button is
 * enabled and which localised label key to fetch from the string provider. The auto-save flag is
 * read on every mapping, so the same type can get a different label or enabled state depending on
 * it. Hidden maps to the shared empty model.
 */
package com.zendemex.menu.floatingcta.ui.mapper

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.BrowseConfirmOrder
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.ConfirmOrder
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.ContinueToMarket
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.Hidden
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.NextStepDisabled
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType.SelectNumberOfMeals
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

class MenuFloatingButtonMapper(
    private val stringProvider: StringProvider,
    private val autoSaveFeatureFlag: AutoSaveFeatureFlagState
) {

    /**
     * Each call resolves its label anew through the string provider; nothing is cached between
     * calls.
     */
    operator fun invoke(type: MenuFloatingCTAButtonType): MenuFloatingCTAButtonUiModel {
        return when (type) {
            is ContinueToMarket -> {
                // With auto-save on, the enabled state comes from the type, which the use case
                // sets false while the selection is saving. With it off, the button is always
                // enabled and uses a different label.
                if (autoSaveFeatureFlag.isEnabled()) {
                    MenuFloatingCTAButtonUiModel.Default(
                        type.isEnabled,
                        getRemote("editableOrderSummary.floatingButton.shopAddOns")
                    )
                } else {
                    MenuFloatingCTAButtonUiModel.Default(
                        true,
                        getRemote("editableOrderSummary.floatingButton.continueToMarket")
                    )
                }
            }

            is NextStepDisabled -> {
                // Always disabled; isMealSelection only picks between the add-ons label and the
                // go-to-menu label.
                MenuFloatingCTAButtonUiModel.Default(
                    false,
                    if (type.isMealSelection) {
                        getRemote("editableOrderSummary.floatingButton.shopAddOns")
                    } else {
                        getRemote("editableOrderSummary.floatingButton.goToMenu")
                    }
                )
            }

            is SelectNumberOfMeals -> {
                // Disabled while meals are missing. The count picks the key and also fills the
                // [meals] placeholder: 1 uses the singular key and inserts 1, 3 uses the plural
                // key and inserts 3.
                MenuFloatingCTAButtonUiModel.Default(
                    false,
                    getRemote(getSelectNumberOfMealsKey(type.numberOfRemainingMeals))
                        .replace("[meals]", type.numberOfRemainingMeals.toString())
                )
            }

            is ConfirmOrder, BrowseConfirmOrder -> {
                // Confirm and browse-confirm share one enabled button; with auto-save on, its
                // label is the go-to-menu one rather than confirm order.
                MenuFloatingCTAButtonUiModel.Default(
                    true,
                    if (autoSaveFeatureFlag.isEnabled()) {
                        getRemote("editableOrderSummary.floatingButton.goToMenu")
                    } else {
                        getRemote("editableOrderSummary.floatingButton.confirmOrder")
                    }
                )
            }

            is Hidden -> {
                MenuFloatingCTAButtonUiModel.EMPTY
            }
        }
    }

    /**
     * Single point where label keys are resolved, so every branch goes through the same string
     * provider lookup.
     */
    private fun getRemote(key: String): String {
        return stringProvider.getString(key)
    }

    /**
     * Only exactly 1 counts as singular; 0 and anything larger use the plural key.
     */
    private fun getSelectNumberOfMealsKey(numberOfRemainingMeals: Int): String {
        return if (numberOfRemainingMeals == 1) {
            "editableOrderSummary.floatingButton.selectMeal"
        } else {
            "editableOrderSummary.floatingButton.selectMeals"
        }
    }

    private companion object
}
