/*
 * Holds the demand steering screen state: a loading flag, a dismiss flag, and the dialog model to
 * show. Content.None stands in until a success or warning model exists.
 */
package com.zendemex.features.demandsteering.ui.model

import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel

data class DemandSteeringState(
    val loading: Boolean = false,
    val content: Content = Content.None,
    val dismiss: Boolean = false
) {

    interface Content {

        data object None : Content

        data class Success(
            val model: EditDeliveryDialogUiModel
        ) : Content

        data class Warning(
            val model: EditDeliveryDialogUiModel
        ) : Content
    }
}
