/*
 * Lists the work the reducer can request; only LoadContent exists.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model

sealed class SuccessfulReactivationCommand {

    object LoadContent : SuccessfulReactivationCommand()
}
