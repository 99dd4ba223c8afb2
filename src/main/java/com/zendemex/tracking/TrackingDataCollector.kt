/*
 * Reads and writes tracking-related user data in shared preferences under fixed keys. A missing
 * key yields an empty string, a zero subscription count, or -1 for order and freebie counts.
 */
package com.zendemex.tracking

import com.zendemex.storage.SharedPrefsHelper
import java.util.UUID

class TrackingDataCollector(private val sharedPrefsHelper: SharedPrefsHelper) {

    fun getSubscriptionsStatus() =
        sharedPrefsHelper.getString("STATUS", "") as String

    fun setSubscriptionsStatus(hasActive: Boolean) =
        sharedPrefsHelper.putString("STATUS", if (hasActive) "active" else "canceled")

    val lastPushNotificationReaction: String
        get() = sharedPrefsHelper.getString("BUTTON_SELECTED", "") as String

    var userId: String
        get() {
            // A missing id is generated as a random UUID and stored through the setter, so later
            // reads return the same id until the stored value is removed.
            var userId = sharedPrefsHelper.getString("USER_ID", "") as String
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString()
                this.userId = userId
            }
            return userId
        }
        set(value) {
            sharedPrefsHelper.putString("USER_ID", value)
        }

    var activeSubscriptionsCount: Int
        get() {
            // If the stored value was a string, a numeric one such as "3" is rewritten as the int
            // 3, so the next read succeeds directly. A non-numeric string such as "abc" returns 0
            // and stays stored as it is.
            return try {
                sharedPrefsHelper.getInt("ACTIVE_SUBS", 0)
            } catch (e: ClassCastException) {
                // Migrating a value stored as string to an int
                val value = (sharedPrefsHelper.getString("ACTIVE_SUBS", "") ?: "").toIntOrNull()
                if (value != null) {
                    activeSubscriptionsCount = value
                }
                value ?: 0
            }
        }
        set(value) {
            sharedPrefsHelper.putInt("ACTIVE_SUBS", value)
        }

    /**
     * Follows the same string-to-int migration as activeSubscriptionsCount, under its own key.
     */
    var inactiveSubscriptionsCount: Int
        get() {
            return try {
                sharedPrefsHelper.getInt("INACTIVE_SUBS", 0)
            } catch (e: ClassCastException) {
                // Migrating a value stored as string to an int
                val value = (sharedPrefsHelper.getString("INACTIVE_SUBS", "") ?: "").toIntOrNull()
                if (value != null) {
                    inactiveSubscriptionsCount = value
                }
                value ?: 0
            }
        }
        set(value) {
            sharedPrefsHelper.putInt("INACTIVE_SUBS", value)
        }

    /**
     * True when either count is positive; for example, 0 active and 2 inactive gives true.
     */
    val hasSubscription: Boolean
        get() = activeSubscriptionsCount + inactiveSubscriptionsCount > 0

    var firstSubscriptionId: String
        get() = sharedPrefsHelper.getString("FIRST_SUBSCRIPTION_ID", "") as String
        set(value) {
            sharedPrefsHelper.putString("FIRST_SUBSCRIPTION_ID", value)
        }

    /**
     * -1 means no count has been stored, which sets it apart from a stored 0.
     */
    var numberOfOrders: Int
        get() = sharedPrefsHelper.getInt("NUMBER_OF_ORDERS", -1)
        set(numberOfOrders) {
            sharedPrefsHelper.putInt("NUMBER_OF_ORDERS", numberOfOrders)
        }

    val firstDeliveryDate: String
        get() = sharedPrefsHelper.getString("FIRST_DELIVERYDATE", "") as String

    fun remainingFreebies(): Int = sharedPrefsHelper.getInt("REMAINING_FREEBIES", -1)

    fun clear() = sharedPrefsHelper.clear()

    companion object
}
