/*
 * Maps a customer address to a payment billing address, passing the fields in order and using the
 * country's ISO2 code as the last argument.
 */
@file:JvmName("GetShouldShowPaymentChangeWebViewUseCaseKt")

package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases

import com.zendemex.domain.payment.repository.model.BillingAddress
import com.zendemex.domain.subscription.repository.model.CustomerAddress

/**
 * An empty id maps to 0, and any other id is parsed with toInt.
 */
fun CustomerAddress.toBillingAddress(): BillingAddress = BillingAddress(
    address1,
    address1No,
    address1Street,
    city,
    country,
    id.takeIf(String::isNotEmpty)?.toInt() ?: 0,
    postcode,
    country.iso2Code,
)
