/*
 * Commands for the negative-flow screen: two carry the selected NegativeOption, while the
 * phone-number command needs no data.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model

sealed class NegativeFlowScreenCommand {
    data class LoadNegativeFlowOptionsScreen(val selectedOption: NegativeOption) : NegativeFlowScreenCommand()
    data class LoadChatData(val selectedOption: NegativeOption) : NegativeFlowScreenCommand()
    object LoadCustomerCarePhoneNumber : NegativeFlowScreenCommand()
}
