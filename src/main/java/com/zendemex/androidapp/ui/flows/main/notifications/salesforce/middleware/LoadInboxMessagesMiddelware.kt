/*
 * Answers LoadInitialData by calling the inbox use case with Unit and turning each result it emits
 * into an Internal.ShowInboxMessages intent. A throwable is wrapped in an Error intent.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.Error
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.Internal
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.LoadInitialData
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceState
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.usecase.GetInboxMessagesUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadInboxMessagesMiddelware(private val getInboxMessagesUseCase: GetInboxMessagesUseCase) :
  BaseMiddleware<LoadInitialData, InboxSalesForceIntent, InboxSalesForceState>() {

  override fun processIntent(intent: LoadInitialData, state: InboxSalesForceState): Observable<InboxSalesForceIntent> =
      getInboxMessagesUseCase.build(Unit).map<InboxSalesForceIntent> {
          Internal.ShowInboxMessages(
              it
          )
      }

  override fun getErrorHandler(throwable: Throwable): InboxSalesForceIntent = Error(throwable)

  override fun getFilterType(): Class<out LoadInitialData> = LoadInitialData::class.java
}
