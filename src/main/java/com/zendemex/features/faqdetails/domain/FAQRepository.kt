/*
 * Domain contract for loading the FAQ as one asynchronous result.
 */
package com.zendemex.features.faqdetails.domain

import com.zendemex.features.faqdetails.domain.model.FAQ
import io.reactivex.rxjava3.core.Single

interface FAQRepository {
    fun getHelloFriendsFAQ(): Single<FAQ>
}
