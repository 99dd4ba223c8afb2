package com.zendemex.androidapp.data.payment

import com.zendemex.androidapp.data.payment.datasource.MemoryPaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.RemotePaymentDataSource
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeRequestMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentStatusMapper
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTypeMapper
import com.zendemex.data.payment.datasource.model.PaymentRaw
import com.zendemex.androidapp.data.payment.datasource.model.PaymentTypeRaw
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.PaymentChangeRequest
import com.zendemex.domain.payment.repository.model.PaymentChangeStatus
import com.zendemex.domain.payment.repository.model.PaymentStatus
import com.zendemex.domain.payment.repository.model.PaymentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class SimplePaymentRepository(
    private val remoteDataSource: RemotePaymentDataSource,
    private val memoryDataSource: MemoryPaymentDataSource,
    private val paymentMapper: PaymentMapper,
    private val paymentTypeMapper: PaymentTypeMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    private val paymentChangeRequestMapper: PaymentChangeRequestMapper
) : PaymentRepository {

    /**
     * Payment types are cached without the country, so after one fetch later calls get the cached
     * list for every country until clear runs.
     */
    override fun fetchPaymentTypes(country: String): Single<List<PaymentType>> =
        memoryDataSource.readPaymentTypes()
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(fetchPaymentTypesAndWrite(country))
            .map { paymentTypeMapper.toDomain(it) }

    /**
     * Payments are cached the same way, keyed without the country.
     */
    override fun fetchPayments(country: String): Single<List<Payment>> = memoryDataSource.readPayments()
        .onErrorResumeWith(Maybe.empty())
        .switchIfEmpty(fetchPaymentsAndWrite(country))
        .map { paymentMapper.toDomain(it) }

    /**
     * The status is always fetched from the remote source and never cached.
     */
    override fun getPaymentStatus(country: String, subscriptionId: String): Single<PaymentStatus> =
        remoteDataSource.fetchPaymentStatus(country, subscriptionId)
            .map { paymentStatusMapper.toDomain(it) }

    override fun getHasPaymentFailed(
        paymentChangeRequest: PaymentChangeRequest,
        country: String
    ): Single<PaymentChangeStatus> =
        remoteDataSource.getHasPaymentFailed(paymentChangeRequestMapper.toRaw(paymentChangeRequest), country)
            .map { paymentChangeStatusRaw -> paymentChangeStatusRaw.toDomain() }

    /**
     * fromCallable runs clear() on subscription and ignores its return value, so a Completable
     * returned by clear() is never subscribed.
     */
    override fun clear(): Completable = Completable.fromCallable { memoryDataSource.clear() }

    /**
     * Each switchIfEmpty fallback builds its remote Single eagerly, but the request only runs when
     * a cache miss subscribes to it.
     */
    private fun fetchPaymentTypesAndWrite(country: String): Single<List<PaymentTypeRaw>> =
        remoteDataSource.fetchPaymentTypes(country)
            .map { it.items }
            .doOnSuccess { memoryDataSource.writePaymentTypes(paymentTypes = it) }

    private fun fetchPaymentsAndWrite(country: String): Single<List<PaymentRaw>> = remoteDataSource.fetchPayments(country)
        .map { it.items }
        .doOnSuccess { memoryDataSource.writePayments(payments = it) }
}
