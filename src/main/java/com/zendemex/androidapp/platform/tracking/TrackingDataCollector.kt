/*
 * Stores subscription, order and notification attributes for tracking in its own preferences
 * helper and reads them back with fallbacks when they were never written. clear, run as the
 * synchronous logout step, wipes that whole store, so afterwards strings read as empty, counts as
 * -1 and flags as false. The Appboy id is the only value not stored here and comes from
 * HfAppBoyUser on each read.
 */
package com.zendemex.androidapp.platform.tracking

import android.content.Context
import com.google.gson.Gson
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.usecase.repository.LogoutBehaviour

class TrackingDataCollector(private val context: Context, gson: Gson) : LogoutBehaviour.Sync {
    /**
     * Every key below lives in this one helper, created with the name TrackingDataCollector, so
     * clear removes them all together.
     */
    private var sharedPrefsHelper: SharedPrefsHelper = SharedPrefsHelper(context, "TrackingDataCollector", gson)

    /**
     * Empty until setSubscriptionsStatus writes "active" or "canceled".
     */
    val subscriptionsStatus: String
        get() = sharedPrefsHelper.getString("STATUS", "") as String

    fun setSubscriptionsStatus(isActive: Boolean) {
        val status = if (isActive) "active" else "canceled"
        sharedPrefsHelper.putString("STATUS", status)
    }

    /**
     * This class only reads BUTTON_SELECTED, so it stays empty until that key is written.
     */
    val lastPushNotificationReaction: String
        get() = sharedPrefsHelper.getString("BUTTON_SELECTED", "") as String

    /**
     * Counts are kept as strings and returned exactly as stored, with empty meaning never set.
     */
    var activeSubscriptionsCount: String
        get() = sharedPrefsHelper.getString("ACTIVE_SUBS", "") as String
        set(value) = sharedPrefsHelper.putString("ACTIVE_SUBS", value)

    var inactiveSubscriptionsCount: String
        get() = sharedPrefsHelper.getString("INACTIVE_SUBS", "") as String
        set(value) = sharedPrefsHelper.putString("INACTIVE_SUBS", value)

    /**
     * -1 means no count has been stored yet, which keeps it apart from a stored 0.
     */
    fun numberOfOrders(): Int = sharedPrefsHelper.getInt("NUMBER_OF_ORDERS", -1)

    fun setNumberOfOrders(numberOfOrders: Int) = sharedPrefsHelper.putInt("NUMBER_OF_ORDERS", numberOfOrders)

    var hasActiveSubscription: Boolean
        get() = sharedPrefsHelper.getBoolean("HAS_ACTIVE_SUBSCRIPTION", false)
        set(hasActiveSubscriptionState) = sharedPrefsHelper.putBoolean("HAS_ACTIVE_SUBSCRIPTION", hasActiveSubscriptionState)

    var hasInActiveSubscription: Boolean
        get() = sharedPrefsHelper.getBoolean("HAS_INACTIVE_SUBSCRIPTION", false)
        set(hasInActiveSubscriptionState) = sharedPrefsHelper.putBoolean("HAS_INACTIVE_SUBSCRIPTION", hasInActiveSubscriptionState)

    /**
     * Not persisted: each read asks Appboy, so with no user id two reads give two different random
     * UUIDs.
     */
    val appboyUserId: String
        get() = HfAppBoyUser.getId(context)

    var firstDeliveryDate: String
        get() = sharedPrefsHelper.getString("FIRST_DELIVERYDATE", "") as String
        set(firstDeliveryDate) {
            sharedPrefsHelper.putString("FIRST_DELIVERYDATE", firstDeliveryDate)
        }

    var firstSubscriptionId: String
        get() = sharedPrefsHelper.getString("FIRST_SUBSCRIPTION_ID", "") as String
        set(firstSubscriptionId) {
            sharedPrefsHelper.putString("FIRST_SUBSCRIPTION_ID", firstSubscriptionId)

        }

    fun setNotificationChannelsStatus(notificationChannelsStatus: String) {
        sharedPrefsHelper.putString("NOTIFICATION_CHANNELS_STATUS", notificationChannelsStatus)
    }

    /**
     * Also -1 when unset. Nothing in this class writes REMAINING_FREEBIES.
     */
    fun remainingFreebies(): Int {
        return sharedPrefsHelper.getInt("REMAINING_FREEBIES", -1)
    }

    override fun clear() {
        sharedPrefsHelper.clear()
    }
}
