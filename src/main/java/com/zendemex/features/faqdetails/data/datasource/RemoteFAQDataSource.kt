/*
 * Passes the FAQ request straight to the API and returns its Single unchanged.
 */
package com.zendemex.features.faqdetails.data.datasource

import com.zendemex.features.faqdetails.data.model.FAQRaw
import io.reactivex.rxjava3.core.Single

class RemoteFAQDataSource(
    private val faqApi: FAQApi,
) {

    fun getHelloFriendsFAQ(): Single<FAQRaw> {
        return faqApi.getHelloFriendsFAQ()
    }
}
