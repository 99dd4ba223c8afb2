/*
 * Events in two sealed groups: Ui events from the screen (init with an entry point source, or a
 * clicked item id) and Internal results (ignored, loaded model, load failure with an error model,
 * or a model updated for an item id).
 */
package com.zendemex.features.faqdetails.ui.model

import com.zendemex.route.HelloFriendsFAQDetailsRoute

sealed class HelloFriendsFAQDetailsEvent {
    sealed class Ui : HelloFriendsFAQDetailsEvent() {
        data class Init(val entryPointSource: HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource) : Ui()
        data class FAQItemClicked(val id: String) : Ui()
    }

    sealed class Internal : HelloFriendsFAQDetailsEvent() {
        /**
         * Internal event classes have internal visibility, so only code in the same module can
         * build them, while Ui events stay public.
         */
        internal data object Ignored : Internal()
        internal data class InitialDataLoaded(val uiModel: HelloFriendsFAQDetailsUiModel) : Internal()
        internal data class InitialDataLoadFailed(val uiModel: HelloFriendsFAQErrorUiModel) : Internal()
        internal data class FAQDetailsUpdated(
            val uiModel: HelloFriendsFAQDetailsUiModel,
            val id: String,
        ) : Internal()
    }
}
