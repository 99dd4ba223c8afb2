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

/**
 * Dagger factory for PaymentRepository, which has the widest dependency list here: an in-memory
 * source, a remote source, a URL generator and twelve mappers. Every dependency is required for
 * each construction.
 */
public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Provider<PaymentRepository> {
    /**
     * The parameter order must match the module method exactly. Memory source first, then the
     * mappers alphabetically with PayNowStatusMapper last, then remote source, then
     * RetrofitUrlGenerator. Adding a dependency in the module changes this signature and every
     * caller. A null result throws.
     */
    public static PaymentRepository providePaymentRepository(RepositoryModule repositoryModule, MemoryPaymentDataSource memoryPaymentDataSource, PaymentBalanceMapper paymentBalanceMapper, PaymentBoxStatusMapper paymentBoxStatusMapper, PaymentChangeRequestMapper paymentChangeRequestMapper, PaymentChangeStatusResponseMapper paymentChangeStatusResponseMapper, PaymentClientKeyMapper paymentClientKeyMapper, PaymentIdealIssuerResponseMapper paymentIdealIssuerResponseMapper, PaymentMapper paymentMapper, PaymentStatusMapper paymentStatusMapper, PaymentTokenVerificationMapper paymentTokenVerificationMapper, PaymentTypeMapper paymentTypeMapper, PaymentVerificationRequestMapper paymentVerificationRequestMapper, PayNowStatusMapper payNowStatusMapper, RemotePaymentDataSource remotePaymentDataSource, RetrofitUrlGenerator retrofitUrlGenerator) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePaymentRepository(memoryPaymentDataSource, paymentBalanceMapper, paymentBoxStatusMapper, paymentChangeRequestMapper, paymentChangeStatusResponseMapper, paymentClientKeyMapper, paymentIdealIssuerResponseMapper, paymentMapper, paymentStatusMapper, paymentTokenVerificationMapper, paymentTypeMapper, paymentVerificationRequestMapper, payNowStatusMapper, remotePaymentDataSource, retrofitUrlGenerator));
    }
}
