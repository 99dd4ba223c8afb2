package com.zendemex.data.freefood.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.storage.SharedPrefsHelper
import java.lang.reflect.Type

/**
 * The Disk Data Source for Free Food Items.
 */
class DiskFreeFoodDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper,
) {
    /**
     * The anonymous TypeToken subclass keeps the generic List<FreeFoodItem> type at runtime, so
     * Gson can rebuild the items and not plain maps.
     */
    private val freeFoodItemType: Type = object : TypeToken<List<FreeFoodItem>>() {}.type

    /**
     * Saves a list of helloshares.
     *
     * @param helloshares  The list of helloshares.
     */
    fun saveHelloshares(helloshares: List<FreeFoodItem>) {
        // The list and its count are written as two separate keys, so a reader of the count gets
        // the size of the last saved list.
        sharedPrefsHelper.putObject(SP_LIST_HELLOSHARE, helloshares, freeFoodItemType)
        sharedPrefsHelper.putInt(SP_COUNT_HELLOSHARE, helloshares.size)
    }

    /**
     * Saves the credit balance for HelloShare items.
     *
     * @param balance The credit balance to save.
     */
    fun saveHelloshareCreditBalance(balance: Float) {
        // Stored as a Float, and read back as 0 when nothing was saved, so a zero balance and no
        // saved balance look the same.
        sharedPrefsHelper.putFloat(SP_CREDIT_BALANCE_HELLOSHARE, balance)
    }

    /**
     * Reads and returns the credit balance for HelloShare items.
     *
     * @return The credit balance for HelloShare items.
     */
    fun readHelloshareCreditBalance(): Float =
        sharedPrefsHelper.getFloat(SP_CREDIT_BALANCE_HELLOSHARE, 0F)

    /**
     * Reads and returns a list of all helloshares. This function checks the Shared Preferences for the
     * stored list of helloshares.
     *
     * @return A list of all helloshares.
     */
    fun readHelloshares(): List<FreeFoodItem> =
        sharedPrefsHelper.getObject(SP_LIST_HELLOSHARE, freeFoodItemType) ?: emptyList()

    /**
     * Clears all stored helloshares and freebies data.
     * This function removes the following data from the Shared Preferences:
     * - A list of helloshares.
     * - The count of helloshares.
     * - The credit balance of helloshares.
     * - A list of freebies.
     * - The count of available freebies.
     */
    fun clear() {
        // Freebies keys are removed here too, though this class never writes them, so one call
        // wipes both the helloshare and the freebies data.
        sharedPrefsHelper.removeAll(
            SP_LIST_HELLOSHARE,
            SP_COUNT_HELLOSHARE,
            SP_CREDIT_BALANCE_HELLOSHARE,
            SP_LIST_FREEBIES,
            SP_COUNT_AVAILABLE_FREEBIES,
        )
    }

    companion object {
        private const val SP_LIST_HELLOSHARE = "SP_LIST_HELLOSHARE"
        private const val SP_COUNT_HELLOSHARE = "SP_COUNT_HELLOSHARE"
        private const val SP_CREDIT_BALANCE_HELLOSHARE = "SP_CREDIT_BALANCE_HELLOSHARE"

        /**
         * Only used by clear(); they must match the keys the freebies data was stored under, or
         * clear() leaves it behind.
         */
        private const val SP_LIST_FREEBIES = "SP_LIST_FREEBIES"
        private const val SP_COUNT_AVAILABLE_FREEBIES = "SP_COUNT_AVAILABLE_FREEBIES"
    }
}
