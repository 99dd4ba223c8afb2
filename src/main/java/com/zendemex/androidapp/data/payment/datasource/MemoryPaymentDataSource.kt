/*
 * Keeps payment data in an in-process Cache under one namespace, so callers can reuse the lists,
 * box status and balances they stored earlier. Each read looks up a key and returns Maybe.just on
 * a hit or Maybe.empty on a miss. Each write stores under the same key its read uses. Keys are
 * fixed constants, a constant picked by scenario, or a string built from the balance arguments,
 * and clear() drops all of them at once.
 */
package com.zendemex.androidapp.data.payment.datasource

import com.zendemex.androidapp.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentTypeRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Maybe

class MemoryPaymentDataSource(private val cache: Cache) {
    @Suppress("UNCHECKED_CAST")
    fun readPaymentTypes(scenario: String): Maybe<List<PaymentTypeRaw>> {
        // The lookup runs when this method is called, not on subscription, so the returned Maybe
        // holds a snapshot. The cast checks only that the value is a List, not its element type,
        // so a wrong element type would fail only when elements are used.
        val cachedList: List<PaymentTypeRaw>? = cache.get(
            getPaymentTypesKey(scenario),
            NAMESPACE_PAYMENT
        ) as List<PaymentTypeRaw>?

        return if (cachedList != null) {
            Maybe.just(cachedList)
        } else {
            Maybe.empty()
        }
    }

    /**
     * Uses the same scenario-to-key mapping as readPaymentTypes, so a read with the same scenario
     * string finds this list.
     */
    fun writePaymentTypes(paymentTypes: List<PaymentTypeRaw>, scenario: String) {
        cache.put(getPaymentTypesKey(scenario), paymentTypes, NAMESPACE_PAYMENT)
    }

    @Suppress("UNCHECKED_CAST")
    fun readPayments(): Maybe<List<PaymentRaw>> {
        val cachedList: List<PaymentRaw>? = cache.get(
            KEY_PAYMENTS,
            NAMESPACE_PAYMENT
        ) as List<PaymentRaw>?

        return if (cachedList != null) {
            Maybe.just(cachedList)
        } else {
            Maybe.empty()
        }
    }

    fun writePayments(payments: List<PaymentRaw>) {
        cache.put(KEY_PAYMENTS, payments, NAMESPACE_PAYMENT)
    }

    /**
     * Removes every key this class writes, including balances, since all of them share
     * NAMESPACE_PAYMENT.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_PAYMENT)
    }

    /**
     * Only "retry" and "change" get keys of their own; every other scenario value resolves to the
     * same single key.
     */
    private fun getPaymentTypesKey(scenario: String): String {
        return when (scenario) {
            "retry" -> KEY_PAYMENT_TYPES_RETRY
            "change" -> KEY_PAYMENT_TYPES_CHANGE
            else -> ""
        }
    }

    fun writePaymentBoxStatus(status: PaymentBoxStatusRaw) {
        cache.put(KEY_PAYMENTS_BOX_STATUS, status, NAMESPACE_PAYMENT)
    }

    fun readPaymentBoxStatus(): Maybe<PaymentBoxStatusRaw> {
        // This cast is checked, so a non-null value of another type under this key throws at call
        // time and never reaches the Maybe.
        val status = cache.get(KEY_PAYMENTS_BOX_STATUS, NAMESPACE_PAYMENT) as PaymentBoxStatusRaw?
        return if (status != null) {
            Maybe.just(status)
        } else {
            Maybe.empty()
        }
    }

    /**
     * The key joins the two arguments with a hyphen, e.g. "d1" and "bu1" give "d1-bu1". Unlike the
     * other writes, this one passes a fourth argument, 30_000L, to cache.put.
     */
    fun writeBalance(deliveryDate: String, businessUnit: String, status: PaymentBalanceRaw) {
        cache.put(
            "$deliveryDate-$businessUnit",
            status,
            NAMESPACE_PAYMENT,
            30_000L
        )
    }

    fun readBalance(deliveryDate: String, businessUnit: String): Maybe<PaymentBalanceRaw> {
        // Builds the key exactly as writeBalance does, so both arguments must match the write to
        // get a hit.
        val status = cache.get("$deliveryDate-$businessUnit", NAMESPACE_PAYMENT) as PaymentBalanceRaw?
        return if (status != null) {
            Maybe.just(status)
        } else {
            Maybe.empty()
        }
    }

    private companion object {
        const val KEY_PAYMENT_TYPES_RETRY = "KEY_PAYMENT_TYPES_RETRY"
        const val KEY_PAYMENT_TYPES_CHANGE = "KEY_PAYMENT_TYPES_CHANGE"
        const val KEY_PAYMENTS = "KEY_PAYMENTS"
        const val KEY_PAYMENTS_BOX_STATUS = "KEY_PAYMENTS_BOX_STATUS"

        const val NAMESPACE_PAYMENT = "NAMESPACE_PAYMENT"
    }
}
