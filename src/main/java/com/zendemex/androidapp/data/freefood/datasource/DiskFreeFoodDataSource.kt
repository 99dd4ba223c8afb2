/*
 * Stores the helloshare list, its size and a credit balance in shared preferences through
 * SharedPrefsHelper, and reads the list and balance back. The list is written and read with one
 * shared generic Type. clear removes these keys plus two freebie keys.
 */
package com.zendemex.androidapp.data.freefood.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.storage.SharedPrefsHelper
import java.lang.reflect.Type

class DiskFreeFoodDataSource(private val sharedPrefsHelper: SharedPrefsHelper) {

    /**
     * The anonymous TypeToken subclass keeps FreeFoodItem as the element type despite erasure, so
     * the list reads back as it was written.
     */
    private val freeFoodItemType: Type = object : TypeToken<List<FreeFoodItem>>() {}.type

    /**
     * The size goes under its own key beside the list, and a later call overwrites both.
     */
    fun saveHelloshares(helloshares: List<FreeFoodItem>) {
        sharedPrefsHelper.putObject(SP_LIST_HELLOSHARE, helloshares, freeFoodItemType)
        sharedPrefsHelper.putInt(SP_COUNT_HELLOSHARE, helloshares.size)
    }

    fun saveHelloshareCreditBalance(balance: Float) {
        sharedPrefsHelper.putFloat(SP_CREDIT_BALANCE_HELLOSHARE, balance)
    }

    /**
     * Falls back to 0f when no balance is stored.
     */
    fun readHelloshareCreditBalance(): Float =
        sharedPrefsHelper.getFloat(SP_CREDIT_BALANCE_HELLOSHARE, 0f)

    /**
     * A missing entry gives an empty list instead of null.
     */
    fun readHelloshares(): List<FreeFoodItem> =
        (sharedPrefsHelper.getObject(SP_LIST_HELLOSHARE, freeFoodItemType)
            as List<FreeFoodItem>?) ?: emptyList()


    fun clear() {
        sharedPrefsHelper.removeAll(
            SP_LIST_HELLOSHARE,
            SP_COUNT_HELLOSHARE,
            SP_CREDIT_BALANCE_HELLOSHARE,
            SP_LIST_FREEBIES,
            SP_COUNT_AVAILABLE_FREEBIES
        )
    }

    companion object {
        private const val SP_LIST_HELLOSHARE = "SP_LIST_HELLOSHARE"
        private const val SP_COUNT_HELLOSHARE = "SP_COUNT_HELLOSHARE"
        private const val SP_CREDIT_BALANCE_HELLOSHARE = "SP_CREDIT_BALANCE_HELLOSHARE"
        private const val SP_LIST_FREEBIES = "SP_LIST_FREEBIES"
        private const val SP_COUNT_AVAILABLE_FREEBIES = "SP_COUNT_AVAILABLE_FREEBIES"
    }
}
