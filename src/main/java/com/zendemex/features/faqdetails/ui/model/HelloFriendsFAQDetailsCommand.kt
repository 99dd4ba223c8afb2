/*
 * A closed set of commands: one to load initial data, one for an FAQ item click with the current
 * model and the item id, and an analytics expand command.
 */
package com.zendemex.features.faqdetails.ui.model

import com.zendemex.route.HelloFriendsFAQDetailsRoute

sealed class HelloFriendsFAQDetailsCommand {
    data object LoadInitialData : HelloFriendsFAQDetailsCommand()
    data class FAQItemClicked(
        val uiModel: HelloFriendsFAQDetailsUiModel,
        val id: String,
    ) : HelloFriendsFAQDetailsCommand()

    /**
     * Analytics commands sit under their own sealed subclass, so one when branch can match them
     * all; FAQExpand adds the entry point source to the click data.
     */
    sealed class Analytics : HelloFriendsFAQDetailsCommand() {
        data class FAQExpand(
            val uiModel: HelloFriendsFAQDetailsUiModel,
            val id: String,
            val entryPointSource: HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource,
        ) : Analytics()
    }
}
