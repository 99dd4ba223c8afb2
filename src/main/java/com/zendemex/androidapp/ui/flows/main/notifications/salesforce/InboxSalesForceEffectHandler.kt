/*
 * Returns no effect for any intent or state, so the screen's effect handling never receives one
 * from this handler.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.EffectHandler

class InboxSalesForceEffectHandler : EffectHandler<InboxSalesForceIntent, InboxSalesForceState, InboxSalesForceEffect> {

    override fun invoke(intent: InboxSalesForceIntent, state: InboxSalesForceState): InboxSalesForceEffect? =
        null
}
