/*
 * Serves payment data by pairing an in-memory cache with remote calls and converting raw models to
 * domain models through one mapper per payload. Payment types, payments, box status and balance
 * are read cache-first: a memory Maybe is tried, an error there counts as a miss, and an empty
 * result switches to a remote Single whose success is written back to memory. Payments and box
 * status take a remoteOnly flag that skips the memory read. All other operations go straight to
 * the remote source and map the reply, and clear empties the memory store so later reads go
 * remote.
 */
package com.zendemex.androidapp.data.payment

import com.zendemex.androidapp.data.RetrofitUrlGenerator
import com.zendemex.androidapp.data.payment.datasource.MemoryPaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.RemotePaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.mapper.PayNowStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBalanceMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBoxStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeRequestMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeStatusResponseMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentClientKeyMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentIdealIssuerResponseMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTokenVerificationMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTypeMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentVerificationRequestMapper
import com.zendemex.androidapp.data.payment.datasource.model.PaymentBalanceRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentBoxStatusRaw
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentTypeRaw
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentTokenVerification
import com.zendemex.domain.payment.repository.model.PaymentTypeScenario
import com.zendemex.domain.payment.repository.model.PaymentVerificationRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The payment change status mapper is shared by getHasPaymentFailed, verifyPayment and
 * makeDetails, so a change to it affects all three results.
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
    private val urlGenerator: RetrofitUrlGenerator
) : PaymentRepository {

    /**
     * The cache key is scenario.value alone, both here and in fetchPaymentTypesAndWrite, so a list
     * cached for a scenario is returned whatever country is passed.
     */
    override fun fetchPaymentTypes(
        country: String,
        scenario: PaymentTypeScenario
    ) =
        memoryDataSource.readPaymentTypes(scenario.value)
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(fetchPaymentTypesAndWrite(country, scenario))
            .map(paymentTypeMapper::toDomain)

    /**
     * Both branches end in a remote fetch that overwrites the cached payments, so remoteOnly only
     * decides whether memory is consulted first.
     */
    override fun fetchPayments(country: String, remoteOnly: Boolean) =
        memoryDataSource.readPayments()
            .onErrorResumeWith(Maybe.empty())
            .let { memorySource ->
                if (remoteOnly) {
                    // The memory Maybe built above is discarded here and never subscribed, so
                    // memory is not read.
                    fetchPaymentsAndWrite(country)
                } else {
                    // The remote Single is subscribed only when the memory Maybe completes empty,
                    // including after a memory error.
                    memorySource.switchIfEmpty(
                        fetchPaymentsAndWrite(country)
                    )
                }
            }
            .map { payments -> payments.map(paymentMapper::toDomain) }

    override fun getPaymentStatus(
        country: String,
        subscriptionId: String
    ) =
        remoteDataSource.fetchPaymentStatus(country, subscriptionId).map(paymentStatusMapper::toDomain)

    override fun getHasPaymentFailed(
        paymentChangeRequest: PaymentChangeRequest,
        country: String
    ) =
        remoteDataSource
            .getHasPaymentFailed(paymentChangeRequestMapper.toRaw(paymentChangeRequest), country)
            .map(paymentChangeStatusResponseMapper::toDomain)

    /**
     * Each chain is wrapped in lazy so only the needed ones are built: with remoteOnly set, the
     * memory read is never created; otherwise both are built and the remote one runs only on a
     * miss.
     */
    override fun fetchPaymentBoxStatus(subscriptionId: String, hfWeek: String, remoteOnly: Boolean) =
        lazy {
            memoryDataSource.readPaymentBoxStatus()
                .onErrorResumeWith(Maybe.empty())
        }.let { memoryStatus ->
            lazy {
                fetchPaymentBoxStatusAndWrite(subscriptionId = subscriptionId, hfWeek = hfWeek)
            }.let { remoteStatus ->
                if (remoteOnly) {
                    remoteStatus.value
                } else {
                    memoryStatus.value.switchIfEmpty(
                        remoteStatus.value
                    )
                }
            }
        }.map(paymentBoxStatusMapper::toDomain)

    /**
     * Balance is cached per deliveryDate and businessUnit pair, and a miss fetches and stores
     * under that same pair.
     */
    override fun fetchBalance(deliveryDate: String, businessUnit: String) =
        memoryDataSource.readBalance(deliveryDate, businessUnit)
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(
                fetchAndCacheBalance(deliveryDate, businessUnit)
            )
            .map(paymentBalanceMapper::toDomain)

    override fun performPayment(subscriptionId: String, hfWeek: String) =
        remoteDataSource.performPayment(
            subscriptionId,
            hfWeek
        ).map(payNowStatusMapper::toDomain)

    /**
     * The remote reply is turned into a list with asList before the mapper receives it.
     */
    override fun getClientKeys(country: String) =
        remoteDataSource.fetchClientKeys(country)
            .map { paymentClientKeyMapper.toDomain(it.asList()) }

    override fun verifyPayment(verificationRequest: PaymentVerificationRequest, country: String) =
        remoteDataSource.verifyPayment(
            verificationRequestRaw = paymentVerificationRequestMapper.toRaw(verificationRequest),
            country = country
        ).map(paymentChangeStatusResponseMapper::toDomain)

    override fun verifyPaymentToken(): Single<PaymentTokenVerification> =
        remoteDataSource.verifyPaymentToken()
            .map(paymentTokenVerificationMapper::toDomain)

    /**
     * The path is resolved against the base URL from urlGenerator, so paymentDetailsPath is
     * relative, not a full address.
     */
    override fun makeDetails(
        paymentDetailsPath: String,
        detailsMap: Map<String, Any?>
    ): Single<PaymentChangeStatus> =
        remoteDataSource.makeDetails(
            requestUrl = urlGenerator.getBaseUrlWithPathAppended(paymentDetailsPath),
            detailsMap = detailsMap.toMutableMap().apply {
                // The caller's map is copied first and left unchanged; setting channel here
                // replaces any channel value the caller supplied.
                put("channel", "android")
            }
        ).map(paymentChangeStatusResponseMapper::toDomain)

    override fun fetchIdealIssuers(country: String) =
        remoteDataSource.fetchIdealIssuers(country = country)
            .map(paymentIdealIssuerResponseMapper::toDomain)

    /**
     * fromCallable defers the clear until subscription, so calling clear() without subscribing
     * leaves the cache intact; an exception from clear arrives as onError.
     */
    override fun clear(): Completable =
        Completable.fromCallable(memoryDataSource::clear)

    /**
     * Only the items list of the response is kept and cached; since the write is in doOnSuccess, a
     * failed request leaves memory untouched and the error reaches the caller.
     */
    private fun fetchPaymentTypesAndWrite(
        country: String,
        scenario: PaymentTypeScenario
    ): Single<List<PaymentTypeRaw>> =
        remoteDataSource
            .fetchPaymentTypes(country, scenario)
            .map { it.items }
            .doOnSuccess {
                memoryDataSource.writePaymentTypes(it, scenario.value)
            }

    /**
     * The cached payments are replaced with the fetched items only on success; errors pass through
     * without a write.
     */
    private fun fetchPaymentsAndWrite(country: String): Single<List<PaymentRaw>> =
        remoteDataSource
            .fetchPayments(country)
            .map { it.items }
            .doOnSuccess(
                memoryDataSource::writePayments
            )

    /**
     * The fetched status is cached without subscriptionId or hfWeek, and readPaymentBoxStatus
     * takes no arguments, so a later cache-first call returns it for any subscription or week.
     */
    private fun fetchPaymentBoxStatusAndWrite(
        subscriptionId: String,
        hfWeek: String
    ): Single<PaymentBoxStatusRaw> =
        remoteDataSource
            .fetchPaymentBoxStatus(subscriptionId = subscriptionId, hfWeek = hfWeek)
            .doOnSuccess(
                memoryDataSource::writePaymentBoxStatus
            )

    /**
     * The write reuses the request's deliveryDate and businessUnit as its key, matching the
     * readBalance lookup in fetchBalance so the next call hits the cache.
     */
    private fun fetchAndCacheBalance(deliveryDate: String, businessUnit: String): Single<PaymentBalanceRaw> =
        remoteDataSource
            .fetchBalance(deliveryDate, businessUnit)
            .doOnSuccess { paymentBalance ->
                memoryDataSource.writeBalance(
                    deliveryDate,
                    businessUnit,
                    paymentBalance
                )
            }
}
