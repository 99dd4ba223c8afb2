/*
 * Keeps payment responses in the shared Cache under one namespace. Writes store a value under a
 * fixed key, a key chosen by scenario, or a key built from delivery date and business unit, and
 * reads look up that same key. A read turns a hit into Maybe.just and a miss into Maybe.empty. The
 * lookup runs when the read method is called, not on subscription, so the Maybe carries the value
 * present at call time.
 */
package com.zendemex.data.payment.datasource

import com.zendemex.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentOptionRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Maybe

/**
 * A simple memory cache for data retrieved from [PaymentApi]
 */

private const val NAMESPACE_PAYMENT = "NAMESPACE_PAYMENT"
private const val KEY_PAYMENT_TYPES_RETRY = "KEY_PAYMENT_TYPES_RETRY"
private const val KEY_PAYMENT_TYPES_CHANGE = "KEY_PAYMENT_TYPES_CHANGE"
private const val KEY_PAYMENTS = "KEY_PAYMENTS"
private const val KEY_PAYMENTS_BOX_STATUS = "KEY_PAYMENTS_BOX_STATUS"
private const val KEY_PAYMENTS_CHANGE_STATUS = "KEY_PAYMENTS_CHANGE_STATUS"
/**
 * Only writeBalance and writePaymentChangeStatus pass this value, as the extra cache.put argument.
 * It is thirty seconds expressed in milliseconds.
 */
private const val THIRTY_SECONDS_IN_MS = 30000L

class MemoryPaymentDataSource(
    private val cache: Cache
) {

    /**
     * Uses the same key mapping as writePaymentTypes, so a list written for "retry" is read back
     * only with "retry".
     */
    fun readPaymentTypes(scenario: String): Maybe<List<PaymentOptionRaw>> {
        return cache.get<List<PaymentOptionRaw>>(getPaymentTypesKey(scenario), NAMESPACE_PAYMENT)
            ?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun writePaymentTypes(paymentTypes: List<PaymentOptionRaw>, scenario: String) {
        cache.put(getPaymentTypesKey(scenario), paymentTypes, NAMESPACE_PAYMENT)
    }

    fun readPayments(): Maybe<List<PaymentRaw>> {
        return cache.get<List<PaymentRaw>>(KEY_PAYMENTS, NAMESPACE_PAYMENT)
            ?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun writePayments(payments: List<PaymentRaw>) {
        cache.put(KEY_PAYMENTS, payments, NAMESPACE_PAYMENT)
    }

    /**
     * Removes every entry this class writes, including balances and statuses, because all puts use
     * NAMESPACE_PAYMENT.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_PAYMENT)
    }

    /**
     * Only the exact, case-sensitive strings "change" and "retry" get their own keys.
     */
    private fun getPaymentTypesKey(scenario: String): String {
        return when (scenario) {
            "change" -> KEY_PAYMENT_TYPES_CHANGE
            "retry" -> KEY_PAYMENT_TYPES_RETRY
            else -> ""
        }
    }

    fun writePaymentBoxStatus(status: PaymentBoxStatusRaw) {
        cache.put(KEY_PAYMENTS_BOX_STATUS, status, NAMESPACE_PAYMENT)
    }

    fun readPaymentBoxStatus(): Maybe<PaymentBoxStatusRaw> {
        return cache.get<PaymentBoxStatusRaw>(KEY_PAYMENTS_BOX_STATUS, NAMESPACE_PAYMENT)?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun writeBalance(
        deliveryDate: String,
        businessUnit: String,
        status: PaymentBalanceRaw
    ) {
        // The key joins the two inputs with a hyphen, so deliveryDate "d1" and businessUnit "u1"
        // give "d1-u1". readBalance must build the key the same way.
        cache.put("$deliveryDate-$businessUnit",
            status,
            NAMESPACE_PAYMENT,
            THIRTY_SECONDS_IN_MS)
    }

    fun readBalance(
        deliveryDate: String,
        businessUnit: String
    ): Maybe<PaymentBalanceRaw> {
        return cache.get<PaymentBalanceRaw>(
            "$deliveryDate-$businessUnit",
            NAMESPACE_PAYMENT
        )?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

    fun writePaymentChangeStatus(status: PaymentChangeStatusRaw) {
        cache.put(KEY_PAYMENTS_CHANGE_STATUS,
            status,
            NAMESPACE_PAYMENT,
            THIRTY_SECONDS_IN_MS)
    }

    fun readPaymentChangeStatus(): Maybe<PaymentChangeStatusRaw> {
        return cache.get<PaymentChangeStatusRaw>(
            KEY_PAYMENTS_CHANGE_STATUS,
            NAMESPACE_PAYMENT
        )?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }
}
