/*
 * Handles every Analytics intent by calling the tracking helper method that matches its variant,
 * then emits Ignored, so tracking produces no state change. A throwable is wrapped in Error by
 * getErrorHandler. The filter type is the Analytics class.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce.middleware

import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.Analytics
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.Error
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceIntent.Ignored
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceState
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.tracking.InboxTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class InboxAnalyticsMiddleware(private val trackingHelper: InboxTrackingHelper) :
  BaseMiddleware<Analytics, InboxSalesForceIntent, InboxSalesForceState>() {

  override fun getErrorHandler(throwable: Throwable) = Error(throwable)

  override fun processIntent(intent: Analytics, state: InboxSalesForceState): Observable<InboxSalesForceIntent> =
      Observable.fromCallable {
          when (intent) {
              Analytics.LogOpenScreen -> trackingHelper.openScreen()
              Analytics.Impressum -> trackingHelper.sendImpressionEvent()
              Analytics.ScrollList -> trackingHelper.sendScrollListEvent()
              is Analytics.CardClick -> trackingHelper.sendCardInteractionEvent(intent.id)
          }
          Ignored
      }

  override fun getFilterType() = Analytics::class.java
}
