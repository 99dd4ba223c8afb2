/*
 * Flattens a raw iDEAL issuer result into a list of PaymentIdealIssuerData, holding each issuer's
 * id and name in the order received.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.PaymentIdealIssuerResultRaw
import com.zendemex.domain.payment.repository.model.PaymentIdealIssuerData

class PaymentIdealIssuerResponseMapper {

    fun toDomain(issuerResultRaw: PaymentIdealIssuerResultRaw): List<PaymentIdealIssuerData> {
        val issuerDataList = ArrayList<PaymentIdealIssuerData>()
        issuerResultRaw.issuerList.forEach { issuerDataRaw ->
            issuerDataList.add(PaymentIdealIssuerData(issuerDataRaw.id, issuerDataRaw.name))
        }
        // An empty issuer list yields an empty result.
        return issuerDataList
    }
}
