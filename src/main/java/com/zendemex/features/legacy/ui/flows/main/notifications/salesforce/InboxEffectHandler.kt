/*
 * Decides which one-off effect, if any, an intent triggers given the current inbox state.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.base.presentation.mvi.EffectHandler

class InboxEffectHandler : EffectHandler<InboxIntent, InboxState, InboxEffect> {

    override fun invoke(intent: InboxIntent, state: InboxState): InboxEffect? {
        // The only branch is else, so every intent yields null and no effect is emitted.
        return when (intent) {
            else -> null
        }
    }
}
