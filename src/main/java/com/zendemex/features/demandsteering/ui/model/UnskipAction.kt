/*
 * Stateless action with no data, set on the warning dialog's secondary button.
 */
package com.zendemex.features.demandsteering.ui.model

import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel

object UnskipAction : EditDeliveryDialogUiModel.Action
