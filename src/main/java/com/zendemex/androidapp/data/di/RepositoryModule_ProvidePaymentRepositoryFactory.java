/*
 * Builds the PaymentRepository from fifteen inputs: an in-memory payment source, a remote payment
 * source, a RetrofitUrlGenerator and twelve mappers. The constructor stores one Provider per input
 * alongside the module. get() resolves every provider once per call and passes the results, in the
 * module's parameter order, to the static method. That method calls
 * RepositoryModule.providePaymentRepository and rejects a null result, so the Provider path and
 * direct static calls share one null check.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.RetrofitUrlGenerator;
import com.zendemex.androidapp.data.payment.datasource.MemoryPaymentDataSource;
import com.zendemex.androidapp.data.payment.datasource.RemotePaymentDataSource;
import com.zendemex.androidapp.data.payment.datasource.mapper.PayNowStatusMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBalanceMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentBoxStatusMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeRequestMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentChangeStatusResponseMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentClientKeyMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentIdealIssuerResponseMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentStatusMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTokenVerificationMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentTypeMapper;
import com.zendemex.androidapp.data.payment.datasource.mapper.PaymentVerificationRequestMapper;
import com.zendemex.domain.payment.repository.PaymentRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Provider<PaymentRepository> {
    /**
     * Module that owns providePaymentRepository; it is held for the life of the factory and reused
     * on every get().
     */
    private final RepositoryModule module;

    /**
     * In-memory payment source, listed first in both the constructor and the module call.
     */
    private final Provider<MemoryPaymentDataSource> memoryPaymentDataSourceProvider;

    /**
     * The twelve mapper providers that follow are each passed as a separate argument; this class
     * does not share or combine any of them.
     */
    private final Provider<PaymentBalanceMapper> paymentBalanceMapperProvider;

    private final Provider<PaymentBoxStatusMapper> paymentBoxStatusMapperProvider;

    private final Provider<PaymentChangeRequestMapper> paymentChangeRequestMapperProvider;

    private final Provider<PaymentChangeStatusResponseMapper> paymentChangeStatusResponseMapperProvider;

    private final Provider<PaymentClientKeyMapper> paymentClientKeyMapperProvider;

    private final Provider<PaymentIdealIssuerResponseMapper> paymentIdealIssuerResponseMapperProvider;

    private final Provider<PaymentMapper> paymentMapperProvider;

    private final Provider<PaymentStatusMapper> paymentStatusMapperProvider;

    private final Provider<PaymentTokenVerificationMapper> paymentTokenVerificationMapperProvider;

    private final Provider<PaymentTypeMapper> paymentTypeMapperProvider;

    private final Provider<PaymentVerificationRequestMapper> paymentVerificationRequestMapperProvider;

    private final Provider<PayNowStatusMapper> payNowStatusMapperProvider;

    /**
     * Remote payment source, which comes after all the mappers in the argument list, so adding an
     * input means updating the constructor, get() and the static method together.
     */
    private final Provider<RemotePaymentDataSource> remotePaymentDataSourceProvider;

    /**
     * URL generator handed to the repository as it is; this factory never calls it.
     */
    private final Provider<RetrofitUrlGenerator> retrofitUrlGeneratorProvider;

    /**
     * Stores the sixteen references without touching them, so creating the factory resolves no
     * provider and builds no mapper.
     */
    public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module, Provider<MemoryPaymentDataSource> memoryPaymentDataSourceProvider, Provider<PaymentBalanceMapper> paymentBalanceMapperProvider, Provider<PaymentBoxStatusMapper> paymentBoxStatusMapperProvider, Provider<PaymentChangeRequestMapper> paymentChangeRequestMapperProvider, Provider<PaymentChangeStatusResponseMapper> paymentChangeStatusResponseMapperProvider, Provider<PaymentClientKeyMapper> paymentClientKeyMapperProvider, Provider<PaymentIdealIssuerResponseMapper> paymentIdealIssuerResponseMapperProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<PaymentStatusMapper> paymentStatusMapperProvider, Provider<PaymentTokenVerificationMapper> paymentTokenVerificationMapperProvider, Provider<PaymentTypeMapper> paymentTypeMapperProvider, Provider<PaymentVerificationRequestMapper> paymentVerificationRequestMapperProvider, Provider<PayNowStatusMapper> payNowStatusMapperProvider, Provider<RemotePaymentDataSource> remotePaymentDataSourceProvider, Provider<RetrofitUrlGenerator> retrofitUrlGeneratorProvider) {
        this.module = module;
        this.memoryPaymentDataSourceProvider = memoryPaymentDataSourceProvider;
        this.paymentBalanceMapperProvider = paymentBalanceMapperProvider;
        this.paymentBoxStatusMapperProvider = paymentBoxStatusMapperProvider;
        this.paymentChangeRequestMapperProvider = paymentChangeRequestMapperProvider;
        this.paymentChangeStatusResponseMapperProvider = paymentChangeStatusResponseMapperProvider;
        this.paymentClientKeyMapperProvider = paymentClientKeyMapperProvider;
        this.paymentIdealIssuerResponseMapperProvider = paymentIdealIssuerResponseMapperProvider;
        this.paymentMapperProvider = paymentMapperProvider;
        this.paymentStatusMapperProvider = paymentStatusMapperProvider;
        this.paymentTokenVerificationMapperProvider = paymentTokenVerificationMapperProvider;
        this.paymentTypeMapperProvider = paymentTypeMapperProvider;
        this.paymentVerificationRequestMapperProvider = paymentVerificationRequestMapperProvider;
        this.payNowStatusMapperProvider = payNowStatusMapperProvider;
        this.remotePaymentDataSourceProvider = remotePaymentDataSourceProvider;
        this.retrofitUrlGeneratorProvider = retrofitUrlGeneratorProvider;
    }

    @Override
    public PaymentRepository get() {
        // Every call resolves all fifteen providers left to right, from the memory source to the
        // URL generator; if one throws, the later ones are not asked and the module is never
        // reached. Because each parameter has its own type, swapping two arguments fails to
        // compile rather than wiring the wrong mapper.
        return providePaymentRepository(module, memoryPaymentDataSourceProvider.get(), paymentBalanceMapperProvider.get(), paymentBoxStatusMapperProvider.get(), paymentChangeRequestMapperProvider.get(), paymentChangeStatusResponseMapperProvider.get(), paymentClientKeyMapperProvider.get(), paymentIdealIssuerResponseMapperProvider.get(), paymentMapperProvider.get(), paymentStatusMapperProvider.get(), paymentTokenVerificationMapperProvider.get(), paymentTypeMapperProvider.get(), paymentVerificationRequestMapperProvider.get(), payNowStatusMapperProvider.get(), remotePaymentDataSourceProvider.get(), retrofitUrlGeneratorProvider.get());
    }

    /**
     * Callers that already hold all fifteen instances can build the repository directly, skipping
     * the Provider layer while keeping the same null check.
     */
    public static PaymentRepository providePaymentRepository(RepositoryModule repositoryModule, MemoryPaymentDataSource memoryPaymentDataSource, PaymentBalanceMapper paymentBalanceMapper, PaymentBoxStatusMapper paymentBoxStatusMapper, PaymentChangeRequestMapper paymentChangeRequestMapper, PaymentChangeStatusResponseMapper paymentChangeStatusResponseMapper, PaymentClientKeyMapper paymentClientKeyMapper, PaymentIdealIssuerResponseMapper paymentIdealIssuerResponseMapper, PaymentMapper paymentMapper, PaymentStatusMapper paymentStatusMapper, PaymentTokenVerificationMapper paymentTokenVerificationMapper, PaymentTypeMapper paymentTypeMapper, PaymentVerificationRequestMapper paymentVerificationRequestMapper, PayNowStatusMapper payNowStatusMapper, RemotePaymentDataSource remotePaymentDataSource, RetrofitUrlGenerator retrofitUrlGenerator) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null; a
        // non-null repository is returned just as the module made it.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePaymentRepository(memoryPaymentDataSource, paymentBalanceMapper, paymentBoxStatusMapper, paymentChangeRequestMapper, paymentChangeStatusResponseMapper, paymentClientKeyMapper, paymentIdealIssuerResponseMapper, paymentMapper, paymentStatusMapper, paymentTokenVerificationMapper, paymentTypeMapper, paymentVerificationRequestMapper, payNowStatusMapper, remotePaymentDataSource, retrofitUrlGenerator));
    }
}
