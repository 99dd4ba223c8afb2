/*
 * Takes the issuer list out of a raw result and maps each issuer to its id and name, keeping their
 * order.
 */
package com.zendemex.androidapp.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentIdealIssuerResultRaw
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData

class PaymentIdealIssuerResponseMapper {

    fun toDomain(issuerResultRaw: PaymentIdealIssuerResultRaw): List<PaymentIdealIssuerData> {
        // Other fields of the raw result are dropped, and an empty issuer list gives an empty
        // list.
        return issuerResultRaw.issuerList.map {
            PaymentIdealIssuerData(
                id = it.id,
                name = it.name
            )
        }
    }
}
