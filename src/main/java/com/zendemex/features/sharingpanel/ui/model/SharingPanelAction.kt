/*
 * Closed set of actions a sharing panel button can trigger, each carrying its button title.
 */
package com.zendemex.features.sharingpanel.ui.model

sealed class SharingPanelAction {

    abstract val buttonTitle: String

    /**
     * sharesLeft is optional and stays null unless a count is given.
     */
    data class SendDiscount(override val buttonTitle: String, val sharesLeft: Int? = null) : SharingPanelAction()
    data class SendFreebie(override val buttonTitle: String) : SharingPanelAction()
    data class SeeUpcomingMeals(override val buttonTitle: String, val deepLinkUrl: String) : SharingPanelAction()
    data class Dismiss(override val buttonTitle: String) : SharingPanelAction()
}
