/*
 * Handles a click on an FAQ item. It returns a copy of the screen model with that item's expanded
 * flag flipped, together with the clicked id.
 */
package com.zendemex.features.faqdetails.ui.middleware

import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand.FAQItemClicked
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent.Internal
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class HelloFriendsFAQItemClickedMiddleware : SimpleMiddleware<FAQItemClicked, Internal> {

    /**
     * Emits exactly one event. An unknown id leaves the list unchanged, but the event is still
     * emitted.
     */
    override fun execute(command: FAQItemClicked): Observable<Internal> =
        Observable.just(Internal.FAQDetailsUpdated(getUpdatedFAQItem(command.uiModel, command.id), command.id))

    // Toggles the expanded state of the clicked item only
    private fun getUpdatedFAQItem(uiModel: HelloFriendsFAQDetailsUiModel, id: String) = uiModel.copy(
        faqs = uiModel.faqs.map {
            // For example, items a (collapsed) and b (expanded) with a click on b become a
            // (collapsed) and b (collapsed). Every item sharing the id is flipped.
            if (it.id == id) it.copy(isExpanded = it.isExpanded.not()) else it
        }
    )
}
