/*
 * Wires the inbox reducer, effect handler and two middlewares into the shared MVI view model. It
 * starts in the Empty state, titled with the localized notifications string and with its message
 * left at the empty default.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.middleware.InboxAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.middleware.LoadInboxMessagesMiddelware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware
import com.zendemex.i18n.StringProvider

class InboxSalesForceViewModel(
    inboxSalesForceReducer: InboxSalesForceReducer,
    inboxSalesForceEffectHandler: InboxSalesForceEffectHandler,
    private val stringProvider: StringProvider,
    private val loadInboxMessagesMiddelware: LoadInboxMessagesMiddelware,
    private val inboxAnalyticsMiddleware: InboxAnalyticsMiddleware,
) : BaseMviViewModel<InboxSalesForceIntent, InboxSalesForceState, InboxSalesForceEffect>(
    reducer = inboxSalesForceReducer,
    effectHandler = inboxSalesForceEffectHandler,
) {

    init {
        // Called from this subclass's init block, which runs after the constructor properties are
        // assigned, so any call back into createMiddlewares or initialState finds stringProvider
        // and both middlewares already set.
        initialize()
    }

    override fun createMiddlewares(): List<Middleware<InboxSalesForceIntent, InboxSalesForceState>> =
        listOf(loadInboxMessagesMiddelware, inboxAnalyticsMiddleware)

    override fun initialState(): InboxSalesForceState =
        InboxSalesForceState.Empty(stringProvider.getString("notifications"))
}
