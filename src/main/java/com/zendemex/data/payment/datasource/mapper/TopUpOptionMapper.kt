/*
 * Converts each raw top-up option into a domain option one for one, keeping list order and size.
 * An empty list gives an empty list.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.TopUpOptionRaw
import com.zendemex.domain.payment.repository.model.TopUpOption
import com.zendemex.usecase.Mapper

class TopUpOptionMapper : Mapper<List<TopUpOptionRaw>, List<TopUpOption>> {

    override fun apply(input: List<TopUpOptionRaw>): List<TopUpOption> =
        input.map {
            // The first four arguments are positional and rely on TopUpOption's parameter order;
            // only discountPercentage is named.
            TopUpOption(
                it.originalPrice,
                it.offerPrice,
                it.bonus,
                it.id,
                discountPercentage = it.discountPercentage
            )
        }
}
