/*
 * Connects the inbox screen to the shared MVI base class. The reducer and effect handler go
 * straight to the base class, and four injected middlewares are exposed through createMiddlewares.
 * The screen starts as an empty inbox whose title is the localised "notifications" string.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.InboxAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadInboxMessagesMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.LoadPaymentTokenExpiredAnalyticsDataMiddleware
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.middleware.ReadAllMessagesMiddleware
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class InboxViewModel(
    inboxReducer: InboxReducer,
    inboxEffectHandler: InboxEffectHandler,
    private val stringProvider: StringProvider,
    private val loadInboxMessagesMiddleware: LoadInboxMessagesMiddleware,
    private val inboxAnalyticsMiddleware: InboxAnalyticsMiddleware,
    private val loadPaymentTokenExpiredAnalyticsDataMiddleware: LoadPaymentTokenExpiredAnalyticsDataMiddleware,
    private val readAllMessagesMiddleware: ReadAllMessagesMiddleware
) : BaseMviViewModel<InboxIntent, InboxState, InboxEffect>(inboxReducer, inboxEffectHandler) {

    /**
     * Runs after the constructor properties such as the middlewares and stringProvider are
     * assigned, so anything initialize reaches through createMiddlewares or initialState sees them
     * already set.
     */
    init {
        initialize()
    }

    /**
     * The list order is the order in which the middlewares are handed to the base class.
     */
    override fun createMiddlewares(): List<MviMiddleware<InboxIntent, InboxState>> = listOf(
        loadInboxMessagesMiddleware,
        inboxAnalyticsMiddleware,
        loadPaymentTokenExpiredAnalyticsDataMiddleware,
        readAllMessagesMiddleware
    )

    override fun initialState(): InboxState = InboxState.Empty(
        title = stringProvider.getString("notifications")
    )
}
