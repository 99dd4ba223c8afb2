/*
 * Stateless action with no data, set on every success dialog's primary button.
 */
package com.zendemex.features.demandsteering.ui.model

import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel

object Dismiss : EditDeliveryDialogUiModel.Action
