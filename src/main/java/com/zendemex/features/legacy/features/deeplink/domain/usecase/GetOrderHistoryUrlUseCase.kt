/*
 * Builds the web URL for the order history page from the configured website links.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetOrderHistoryUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
) : UseCase<Unit, String> {

    /**
     * The link is read when get is called, not on subscription, so a null link makes checkNotNull
     * throw IllegalStateException at once instead of returning a failed Single.
     */
    override fun get(params: Unit): Single<String> = configurationRepository.configuration.website.links.orderHistory.let {
        checkNotNull(it) { "GetOrderHistoryUrlUseCase: links.checkoutSuccess is null" }

        getWebUrlUseCase.get(GetWebUrlUseCase.Params(it))
    }
}
