/*
 * Retrofit endpoint that fetches the FAQ list as a single RxJava emission.
 */
package com.zendemex.features.faqdetails.data.datasource

import com.zendemex.features.faqdetails.data.model.FAQRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface FAQApi {
    @GET("helloshare/faq")
    fun getHelloFriendsFAQ(): Single<FAQRaw>
}
