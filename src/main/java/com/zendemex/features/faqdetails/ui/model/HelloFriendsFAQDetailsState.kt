/*
 * One immutable screen state holding the FAQ model, an error model, the entry point source and a
 * progress flag; all fields are val, so a change means building a new instance, such as with copy.
 */
package com.zendemex.features.faqdetails.ui.model

import com.zendemex.route.HelloFriendsFAQDetailsRoute

data class HelloFriendsFAQDetailsState(
    val uiModel: HelloFriendsFAQDetailsUiModel,
    val errorUiModel: HelloFriendsFAQErrorUiModel,
    val entryPointSource: HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource,
    val hasProgress: Boolean,
) {
    companion object {
        /**
         * EMPTY takes each model field from that type's own EMPTY constant and sets hasProgress to
         * false.
         */
        val EMPTY = HelloFriendsFAQDetailsState(
            uiModel = HelloFriendsFAQDetailsUiModel.EMPTY,
            errorUiModel = HelloFriendsFAQErrorUiModel.EMPTY,
            entryPointSource = HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource.EMPTY,
            hasProgress = false,
        )
    }
}
