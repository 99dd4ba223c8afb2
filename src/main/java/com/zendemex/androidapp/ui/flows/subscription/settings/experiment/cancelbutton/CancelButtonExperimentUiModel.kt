/*
 * Two stateless states telling the cancel button experiment view whether to show or hide its
 * message.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.experiment.cancelbutton

import com.zendemex.base.presentation.model.UiModel

sealed class CancelButtonExperimentUiModel : UiModel {
    object ShownMessageUiModel : CancelButtonExperimentUiModel()
    object HiddenMessageUiModel : CancelButtonExperimentUiModel()
}
