/*
 * Fetches the raw FAQ from the remote data source and turns it into a domain FAQ through the
 * mapper, all inside one Single.
 */
package com.zendemex.features.faqdetails.data

import com.zendemex.features.faqdetails.data.datasource.RemoteFAQDataSource
import com.zendemex.features.faqdetails.data.mapper.FAQMapper
import com.zendemex.features.faqdetails.domain.FAQRepository
import com.zendemex.features.faqdetails.domain.model.FAQ
import io.reactivex.rxjava3.core.Single

class DefaultFAQRepository(
    private val remoteFAQDataSource: RemoteFAQDataSource,
    private val faqMapper: FAQMapper
) : FAQRepository {

    override fun getHelloFriendsFAQ(): Single<FAQ> {
        // The mapper runs only when the fetch succeeds; a fetch error reaches subscribers without
        // being mapped.
        return remoteFAQDataSource.getHelloFriendsFAQ().map { faqRaw ->
            faqMapper.toDomain(faqRaw)
        }
    }
}
