/*
 * A one-time UI event that carries the web plans page model for the view to show.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel
import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowWebPlansPageEvent(
    private val webPlansPage: PlansRevampWebPlansPageUiModel
) : SingleEvent<PlansRevampWebPlansPageUiModel>(webPlansPage) {

    /**
     * Equality is left to SingleEvent, and only the hash is computed here.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Page hash 2 with isConsumed false gives 2 * 33 + 1237 = 1303, so consuming the event changes
     * its hash.
     */
    override fun hashCode(): Int = webPlansPage.hashCode() * 33 + isConsumed.hashCode()

    override fun toString(): String = "ShowWebPlansPageEvent(webPlansPage=$webPlansPage)"
}
