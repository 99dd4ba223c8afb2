/*
 * Handles the analytics command sent when an FAQ item is expanded or collapsed. It finds the item
 * in the carried UI model and calls the tracking helper only when that item is expanded. The entry
 * point origin and type travel in the command.
 */
package com.zendemex.features.faqdetails.ui.middleware

import com.zendemex.features.faqdetails.domain.model.FAQTrackingInfo
import com.zendemex.features.faqdetails.domain.tracking.HelloFriendsFAQDetailsTrackingHelper
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand.Analytics
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsFAQDetailsAnalyticsMiddleware(
    private val trackingHelper: HelloFriendsFAQDetailsTrackingHelper
) : SimpleMiddleware<Analytics, Internal> {

    override fun execute(command: Analytics): Observable<Internal> {
        return when (command) {
            is Analytics.FAQExpand -> {
                // first throws NoSuchElementException if no item has the command's id, so the id
                // must come from the same model.
                command
                    .uiModel
                    .faqs
                    .first { it.id == command.id }
                    .run {
                        // Only expanding an item is tracked, collapsing is not
                        if (isExpanded) {
                            // The tracking call runs as soon as execute is invoked, not when the
                            // returned Observable is subscribed.
                            trackingHelper.sendFAQExpandEvent(
                                FAQTrackingInfo(
                                    command.id,
                                    command.entryPointSource.origin,
                                    command.entryPointSource.type
                                )
                            )
                        }
                    }

                // Always emits Ignored, so analytics never changes screen state.
                Observable.just(Internal.Ignored)
            }
        }
    }
}
