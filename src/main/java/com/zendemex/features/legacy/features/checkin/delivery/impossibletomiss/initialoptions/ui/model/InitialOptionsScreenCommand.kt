/*
 * Declares the two commands for the initial-options screen: one to load its content and one
 * carrying a clicked check-in option with its week id.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption

sealed class InitialOptionsScreenCommand {

    object LoadInitialOptionsScreen : InitialOptionsScreenCommand()
    /**
     * Carries the week id along with the option, whereas the matching Ui.OptionClicked event
     * carries only the option.
     */
    data class HandleOptionClicked(val option: DeliveryCheckInOption, val weekId: String) : InitialOptionsScreenCommand()

}
