/*
 * Builds the reactivation menu header model by copying the global button flag and the prepared
 * section model out of Params.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.mapper

import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMenuHeaderUiModel

class ReactivationMenuHeaderMapper {

    fun apply(params: Params): ReactivationMenuHeaderUiModel {
        return ReactivationMenuHeaderUiModel(
            isGlobalReactivationButtonEnabled = params.isGlobalReactivationButtonEnabled,
            uiModel = params.reactivationSectionUIModel
        )
    }

    /**
     * subscription is private and apply does not read it, so it has no effect on the header.
     */
    data class Params(
        private val subscription: Subscription,
        val isGlobalReactivationButtonEnabled: Boolean,
        val reactivationSectionUIModel: ReactivationSectionUiModel
    )
}
