/*
 * Holds what the tab renders: the reactivation plan section, the coming-up menu and an error
 * model, all typed non-null.
 */
package com.zendemex.features.reactivationmymenu.ui.tea

import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.features.reactivationmymenu.ui.model.ComingUpNextMenuUiModel

data class ReactivationMyMenuTabState(
    val reactivationPlanSectionUiModel: ReactivationSectionUiModel,
    val comingUpNextMenuUiModel: ComingUpNextMenuUiModel,
    val errorUiModel: ErrorUiModel,
) {

    companion object {
        /**
         * Each field starts from its model's own EMPTY value, so this initial state has no nulls,
         * and later states can be derived with copy.
         */
        val EMPTY = ReactivationMyMenuTabState(
            reactivationPlanSectionUiModel = ReactivationSectionUiModel.EMPTY,
            comingUpNextMenuUiModel = ComingUpNextMenuUiModel.EMPTY,
            errorUiModel = ErrorUiModel.EMPTY,
        )
    }
}
