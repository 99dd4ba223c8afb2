package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.payment.datasource.model.Payment;
import com.zendemex.androidapp.data.payment.datasource.model.PaymentStatus;
import com.zendemex.androidapp.data.payment.datasource.model.PaymentType;
import com.zendemex.androidapp.platform.model.CollectionOfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike most repositories here, this one extends no LogoutBehaviour interface. Every call is a
 * one-shot Single keyed by customerId, and getPaymentStatus needs paymentId as well.
 */
public interface PaymentRepository {

    /**
     * Fetch all payment types for the given customer
     *
     * @param customerId id of the customer
     * @return a {@link CollectionOfResult} of {@link PaymentType}
     */
    @NotNull
    Single<CollectionOfResult<PaymentType>> fetchPaymentTypes(@NotNull String customerId);

    /**
     * Fetch all payments for the given customer
     *
     * @param customerId id of the customer
     * @return a {@link CollectionOfResult} of {@link Payment}
     */
    @NotNull
    Single<CollectionOfResult<Payment>> fetchPayments(@NotNull String customerId);

    /**
     * Get payment status for the given customer
     *
     * @param customerId id of the customer
     * @param paymentId  id of the payment
     * @return the {@link PaymentStatus} of the payment
     */
    @NotNull
    Single<PaymentStatus> getPaymentStatus(@NotNull String customerId, @NotNull String paymentId);
}
