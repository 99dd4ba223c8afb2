/*
 * Builds and sends analytics events for the order-now and cancel buttons of the
 * change-delivery-date dialog, sending each one only to the Firebase tracker. Both public send
 * methods follow the same path: they build a pipe-joined label and a parameter map, then hand them
 * to sendEvent, which wraps them in one AnalyticsEvent. The order-now payload is the cancel
 * payload plus two fixed entries. The current week and the screen name are added to every event.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain

import com.zendemex.calendar.HFCalendar
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class MissingDeliveryAfterPlanSettingRescheduleTrackingHelper
constructor(
  private val screenNameProvider: ScreenNameProvider,
  private val hfAnalytics: HFAnalytics
) {

  // Read once when the helper is built, not on each send, so every event from one instance reports
  // the same current week.
  private val currentHFWeek: String = HFCalendar.YearWeek.now().toString()

  // A getter, so each event reads the provider's screen name at the moment it is sent.
  private val screenName: String
    get() = screenNameProvider.screenName

  // Emits the submit event; the label and parameters carry the fixed one-off and paused values on
  // top of the fields shared with cancel.
  fun sendOrderNowButtonClickedEvent(
    customerId: String,
    subscriptionId: String,
    hfWeek: String,
    loyalty: Int
  ) {
    sendEvent(
      label = getOrderNowButtonClickedLabel(customerId, loyalty, subscriptionId, hfWeek),
      action = ACTION_ORDER_NOW,
      name = EVENT_NAME_SUBMIT,
      customParams = getOrderNowButtonClickedParameters(hfWeek, subscriptionId, customerId, loyalty)
    )
  }

  fun sendCancelButtonClickedEvent(
    customerId: String,
    subscriptionId: String,
    hfWeek: String,
    loyalty: Int
  ) {
    sendEvent(
      label = getCancelButtonClickedLabel(customerId, loyalty, subscriptionId, hfWeek),
      action = ACTION_CANCEL,
      name = EVENT_NAME_CANCEL,
      customParams = getCancelButtonClickedParameters(hfWeek, subscriptionId, customerId, loyalty)
    )
  }

  // Map plus adds the one-off and week-status keys; neither key appears in the base map, so no
  // base entry is replaced.
  private fun getOrderNowButtonClickedParameters(
    hfWeek: String,
    subscriptionId: String,
    customerId: String,
    loyalty: Int
  ): Map<String, String> {
    return getCancelButtonClickedParameters(hfWeek, subscriptionId, customerId, loyalty) +
        mapOf(
          KEY_ONEOFF_ALL to ONEOFF_ALL,
          KEY_WEEK_STATUS to WEEK_STATUS
        )
  }

  // Shared base parameters for both buttons; loyalty is sent as its decimal string, for example 3
  // becomes "3".
  private fun getCancelButtonClickedParameters(
    hfWeek: String,
    subscriptionId: String,
    customerId: String,
    loyalty: Int
  ): Map<String, String> {
    return mapOf(
      KEY_HF_WEEK to hfWeek,
      KEY_CURRENT_HF_WEEK to currentHFWeek,
      KEY_SUBSCRIPTION_ID to subscriptionId,
      KEY_CUSTOMER_ID to customerId,
      KEY_LOYALTY to loyalty.toString(),
      KEY_ENTRY_POINT to ENTRY_POINT
    )
  }

  // Field order is customer, current week, loyalty, subscription, target week, then two fixed
  // phrases and the entry point, all joined with "|".
  private fun getOrderNowButtonClickedLabel(
    customerId: String,
    loyalty: Int,
    subscriptionId: String,
    hfWeek: String
  ): String {
    return "$customerId|$currentHFWeek|$loyalty|$subscriptionId|$hfWeek|just this delivery|paused|$ENTRY_POINT"
  }

  // Same order as the order-now label, without the two fixed phrases, so it has six fields instead
  // of eight.
  private fun getCancelButtonClickedLabel(
    customerId: String,
    loyalty: Int,
    subscriptionId: String,
    hfWeek: String
  ): String {
    return "$customerId|$currentHFWeek|$loyalty|$subscriptionId|$hfWeek|$ENTRY_POINT"
  }

  private fun sendEvent(
    label: String,
    action: String,
    name: String,
    customParams: Map<String, String>
  ) {
    // The event goes to FirebaseTracker only, selected by its class.
    val trackingEvent = createEvent(label, action, name, customParams)
    hfAnalytics.send(trackingEvent, FirebaseTracker::class)
  }

  private fun createEvent(
    label: String,
    action: String,
    name: String,
    customParams: Map<String, String>
  ): AnalyticsEvent {
    // The event name is used as the AnalyticsEvent name and is also added as both the event_name
    // and event parameters.
    return AnalyticsEvent(screenName, name).apply {
      withGa4(Tribe.ENGAGEMENT) {
        addParameter(KEY_EVENT_NAME, name)
        addParameter(KEY_EVENT, name)
        addParameter(KEY_EVENT_CATEGORY, EVENT_CATEGORY)
        addParameter(KEY_EVENT_LABEL, label)
        addParameter(KEY_EVENT_ACTION, action)
        // Custom parameters are added after the five standard ones, inside the same GA4 block.
        customParams.forEach { addParameter(it.key, it.value) }
      }
    }
  }

  companion object {

    // CATEGORY
    private const val EVENT_CATEGORY = "manageWeek"

    // DIFFERENT ACTIONS
    private const val ACTION_ORDER_NOW = "manageWeek|changeDeliveryDate|confirm"
    private const val ACTION_CANCEL = "manageWeek|changeDeliveryDate|cancel"

    // EVENT NAMES
    private const val EVENT_NAME_SUBMIT = "ManageWeek_ChangeDeliveryDateSubmit"
    private const val EVENT_NAME_CANCEL = "ManageWeek_ChangeDeliveryDateCancel"

    // ENTRY POINT
    private const val ENTRY_POINT = "MyMenu"

    private const val ONEOFF_ALL = "oneOff"
    private const val WEEK_STATUS = "paused"

    // DIFFERENT KEYS
    private const val KEY_HF_WEEK = "hf_week"
    private const val KEY_CURRENT_HF_WEEK = "current_hf_week"
    private const val KEY_SUBSCRIPTION_ID = "subscription_id"
    private const val KEY_CUSTOMER_ID = "customer_id"
    private const val KEY_LOYALTY = "loyalty"
    private const val KEY_ENTRY_POINT = "entry_point"
    private const val KEY_EVENT_NAME = "event_name"
    private const val KEY_EVENT = "event"
    private const val KEY_EVENT_CATEGORY = "event_category"
    private const val KEY_EVENT_LABEL = "event_label"
    private const val KEY_EVENT_ACTION = "event_action"
    private const val KEY_ONEOFF_ALL = "oneoff_all"
    private const val KEY_WEEK_STATUS = "week_status"
  }
}
