/*
 * Serves payment data to the domain layer by combining an in-memory cache with remote calls, and
 * turns raw responses into domain models through one mapper per type. Cached reads share one
 * pattern: read memory, treat a read error as a miss, fall back to a remote fetch whose private
 * helper stores the result with doOnSuccess, then map to domain. Payment types, payments, box
 * status, balance and payment change status go through this cache; the other calls always go
 * remote. The memory source is the only shared state, and clear empties it so the next read of
 * each cached value goes remote.
 */
package com.zendemex.data.payment

import com.zendemex.data.payment.datasource.MemoryPaymentDataSource
import com.zendemex.data.payment.datasource.RemotePaymentDataSource
import com.zendemex.data.payment.datasource.mapper.PayNowStatusMapper
import com.zendemex.data.payment.datasource.mapper.PaymentBalanceMapper
import com.zendemex.data.payment.datasource.mapper.PaymentBoxStatusMapper
import com.zendemex.data.payment.datasource.mapper.PaymentChangeRequestMapper
import com.zendemex.data.payment.datasource.mapper.PaymentChangeStatusResponseMapper
import com.zendemex.data.payment.datasource.mapper.PaymentClientKeyMapper
import com.zendemex.data.payment.datasource.mapper.PaymentIdealIssuerResponseMapper
import com.zendemex.data.payment.datasource.mapper.PaymentMapper
import com.zendemex.data.payment.datasource.mapper.PaymentStatusMapper
import com.zendemex.data.payment.datasource.mapper.PaymentTokenVerificationMapper
import com.zendemex.data.payment.datasource.mapper.PaymentTypeMapper
import com.zendemex.data.payment.datasource.mapper.PaymentVerificationRequestMapper
import com.zendemex.data.payment.datasource.mapper.TopUpEligibilityDetailsMapper
import com.zendemex.data.payment.datasource.mapper.TopUpRequestMapper
import com.zendemex.data.payment.datasource.mapper.TopUpResponseMapper
import com.zendemex.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentChangeStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentOptionRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PayNowStatus
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.domain.payment.repository.model.PaymentBoxStatus
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentClientKey
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData
import com.zendemex.domain.payment.repository.model.PaymentOption
import com.zendemex.domain.payment.repository.model.PaymentStatus
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.domain.payment.repository.model.TopUpRequest
import com.zendemex.domain.payment.repository.model.TopUpResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Each mapper converts one raw response or request type; urlGenerator is used only by makeDetails.
 */
class DefaultPaymentRepository(
    private val memoryDataSource: MemoryPaymentDataSource,
    private val remoteDataSource: RemotePaymentDataSource,
    private val payNowStatusMapper: PayNowStatusMapper,
    private val paymentBalanceMapper: PaymentBalanceMapper,
    private val paymentBoxStatusMapper: PaymentBoxStatusMapper,
    private val paymentChangeRequestMapper: PaymentChangeRequestMapper,
    private val paymentChangeStatusResponseMapper: PaymentChangeStatusResponseMapper,
    private val paymentClientKeyMapper: PaymentClientKeyMapper,
    private val paymentIdealIssuerResponseMapper: PaymentIdealIssuerResponseMapper,
    private val paymentMapper: PaymentMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    private val paymentTokenVerificationMapper: PaymentTokenVerificationMapper,
    private val paymentTypeMapper: PaymentTypeMapper,
    private val paymentVerificationRequestMapper: PaymentVerificationRequestMapper,
    private val urlGenerator: RetrofitUrlGenerator,
    private val topUpEligibilityDetailsMapper: TopUpEligibilityDetailsMapper,
    private val topUpRequestMapper: TopUpRequestMapper,
    private val topUpResponseMapper: TopUpResponseMapper,
) : PaymentRepository {

    /**
     * The memory read receives only scenario.value, so country plays no part in the lookup; a miss
     * fetches for the given country and stores under the same scenario value.
     */
    override fun fetchPaymentTypes(
        country: String,
        scenario: PaymentTypeScenario,
    ): Single<List<PaymentOption>> = memoryDataSource.readPaymentTypes(scenario.value)
        .onErrorResumeWith(Maybe.empty())
        .switchIfEmpty(
            fetchPaymentTypesAndWrite(country, scenario),
        )
        .map(paymentTypeMapper::toDomain)

    override fun fetchPayments(country: String, forceFetch: Boolean): Single<List<Payment>> {
        // A failing memory read becomes Maybe.empty(), so a cache error falls through to the
        // remote fetch instead of reaching the caller.
        val memory = memoryDataSource.readPayments()
            .onErrorResumeWith(Maybe.empty())

        // Built here on every call, unlike fetchPaymentBoxStatus, which defers both branches with
        // lazy.
        val remote = fetchPaymentsAndWrite(country)

        val result = when {
            // forceFetch skips the cache; the remote helper still writes the fresh list, so later
            // non-forced calls return it.
            forceFetch -> remote
            else -> memory.switchIfEmpty(remote)
        }

        // The outer map acts on the Single's list and the inner map converts each raw payment,
        // keeping their order.
        return result.map { payments -> payments.map(paymentMapper::toDomain) }
    }

    override fun getPaymentStatus(country: String, subscriptionId: String): Single<PaymentStatus> {
        return remoteDataSource.fetchPaymentStatus(country, subscriptionId).map { paymentStatusMapper.toDomain(it) }
    }

    override fun getHasPaymentFailed(
        paymentChangeRequest: PaymentChangeRequest,
        country: String
    ): Single<PaymentChangeStatus> {
        // The memory read takes neither the request nor the country, so a stored change status is
        // returned for any later request until clear; only a miss sends paymentChangeRequest to
        // the remote check.
        return memoryDataSource.readPaymentChangeStatus()
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(fetchPaymentChangeStatusAndWrite(paymentChangeRequest, country))
            .map { paymentChangeStatusResponseMapper.toDomain(it) }
    }

    override fun fetchPaymentBoxStatus(
        subscriptionId: String,
        hfWeek: String,
        forceFetch: Boolean,
    ): Single<PaymentBoxStatus> {
        // With lazy, only the branch chosen by forceFetch is created, so memory is never touched
        // when forceFetch is true.
        val memory by lazy {
            memoryDataSource.readPaymentBoxStatus().onErrorResumeWith(Maybe.empty())
        }

        val remote by lazy {
            fetchPaymentBoxStatusAndWrite(subscriptionId, hfWeek)
        }

        // Example: forceFetch false with an empty cache means memory completes empty, remote is
        // subscribed and its result stored, then either path goes through
        // paymentBoxStatusMapper.apply.
        return when {
            forceFetch -> remote
            else -> memory.switchIfEmpty(remote)
        }.map(paymentBoxStatusMapper::apply)
    }

    /**
     * Cached per deliveryDate and businessUnit pair; a miss fetches and stores under that same
     * pair.
     */
    override fun fetchBalance(deliveryDate: String, businessUnit: String): Single<PaymentBalance> =
        memoryDataSource.readBalance(deliveryDate, businessUnit)
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(
                fetchAndCacheBalance(deliveryDate, businessUnit),
            )
            .map(paymentBalanceMapper::toDomain)

    /**
     * Always remote and not cached; it neither clears nor updates the stored box status, so a
     * non-forced fetchPaymentBoxStatus afterwards returns whatever memory already holds.
     */
    override fun performPayment(subscriptionId: String, hfWeek: String): Single<PayNowStatus> {
        return remoteDataSource.performPayment(subscriptionId, hfWeek)
            .map { payNowStatusMapper.toDomain(it) }
    }

    /**
     * Remote-only like the calls below it: no memory read or write, each subscription goes to
     * remoteDataSource.
     */
    override fun getClientKeys(country: String): Single<List<PaymentClientKey>> =
        remoteDataSource.fetchClientKeys(country).map(paymentClientKeyMapper::toDomain)

    override fun verifyPayment(verificationRequest: PaymentVerificationRequest, country: String): Single<PaymentChangeStatus> {
        // The request is mapped when verifyPayment is called, not on subscription, so a mapper
        // exception is thrown to the caller instead of being emitted as an error.
        val requestRaw = paymentVerificationRequestMapper.apply(verificationRequest)
        return remoteDataSource.verifyPayment(requestRaw, country)
            .map { paymentChangeStatusResponseMapper.toDomain(it) }
    }

    override fun verifyPaymentToken(): Single<PaymentTokenVerification> =
        remoteDataSource.verifyPaymentToken()
            .map(paymentTokenVerificationMapper::toDomain)

    override fun makeDetails(
        paymentDetailsPath: String,
        detailsMap: Map<String, Any>,
    ): Single<PaymentChangeStatus> {
        // The given path is appended to the base URL supplied by urlGenerator.
        val url = urlGenerator.getBaseUrlWithPathAppended(paymentDetailsPath)
        // toMutableMap makes a new map, so the caller's detailsMap is left unchanged.
        val details = detailsMap
            .toMutableMap().apply {
                // Replaces any "channel" entry the caller already supplied.
                put("channel", "android")
            }
        return remoteDataSource.makeDetails(url, details)
            .map(paymentChangeStatusResponseMapper::toDomain)
    }

    override fun fetchIdealIssuers(country: String): Single<List<PaymentIdealIssuerData>> =
        remoteDataSource.fetchIdealIssuers(country)
            .map(paymentIdealIssuerResponseMapper::toDomain)

    override fun fetchTopUpEligibilityDetails(): Single<TopUpEligibilityDetails> =
        remoteDataSource.fetchTopUpEligibilityDetails()
            .map { topUpEligibilityDetailsMapper.apply(it) }

    override fun applyTopUpOption(subscriptionId: String, topUpRequest: TopUpRequest): Single<TopUpResponse> {
        // As in verifyPayment, the mapping runs at call time, before any subscription.
        val requestRaw = topUpRequestMapper.apply(topUpRequest)
        return remoteDataSource.applyTopUpOption(subscriptionId, requestRaw)
            .map(topUpResponseMapper::apply)
    }

    /**
     * fromCallable defers the clear until subscription, so nothing is cleared if the Completable
     * is never subscribed.
     */
    override fun clear(): Completable = Completable.fromCallable { memoryDataSource.clear() }

    /**
     * The CollectionOfItems wrapper is unwrapped before caching, so memory holds the bare raw list
     * under scenario.value.
     */
    private fun fetchPaymentTypesAndWrite(
        country: String,
        scenario: PaymentTypeScenario,
    ): Single<List<PaymentOptionRaw>> =
        remoteDataSource.fetchPaymentTypes(country, scenario)
            .map(CollectionOfItems<PaymentOptionRaw>::items)
            .doOnSuccess {
                // doOnSuccess runs before the downstream domain map; an exception thrown while
                // writing turns the Single into an error.
                memoryDataSource.writePaymentTypes(it, scenario.value)
            }

    private fun fetchPaymentsAndWrite(country: String): Single<List<PaymentRaw>> =
        remoteDataSource.fetchPayments(country)
            .map(CollectionOfItems<PaymentRaw>::items)
            .doOnSuccess { memoryDataSource.writePayments(it) }

    /**
     * subscriptionId and hfWeek are not passed to the write, so each success replaces the one
     * stored box status rather than keeping one per week.
     */
    private fun fetchPaymentBoxStatusAndWrite(subscriptionId: String, hfWeek: String): Single<PaymentBoxStatusRaw> {
        return remoteDataSource.fetchPaymentBoxStatus(subscriptionId, hfWeek)
            .doOnSuccess { memoryDataSource.writePaymentBoxStatus(it) }
    }

    private fun fetchAndCacheBalance(
        deliveryDate: String,
        businessUnit: String,
    ): Single<PaymentBalanceRaw> =
        remoteDataSource.fetchBalance(deliveryDate, businessUnit)
            .doOnSuccess {
                // The same deliveryDate and businessUnit used for the request form the cache key,
                // matching the lookup in fetchBalance.
                memoryDataSource.writeBalance(deliveryDate, businessUnit, it)
            }

    private fun fetchPaymentChangeStatusAndWrite(
        paymentChangeRequest: PaymentChangeRequest,
        country: String
    ): Single<PaymentChangeStatusRaw> {
        // This helper is built on every getHasPaymentFailed call as the switchIfEmpty argument, so
        // the request is mapped even when the cache answers.
        val requestRaw = paymentChangeRequestMapper.apply(paymentChangeRequest)
        return remoteDataSource.getHasPaymentFailed(requestRaw, country)
            .doOnSuccess { memoryDataSource.writePaymentChangeStatus(it) }
    }
}
