/*
 * Builds the chat URL for seamless self-reporting from the configured chatURL plus a fixed reason
 * query parameter for ingredient issues.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.net.URLEncoder

class GetChatUrlUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        // The configuration is read when get is called, not on subscription, because Single.just
        // takes a ready value; a missing feature block or chatURL yields an empty prefix, giving
        // just "?reason=ingredients-in-my-order".
        return Single.just("${configurationRepository.configuration.features.seamlessSelfReporting?.chatURL.orEmpty()}${getIngredientsReasonParameter()}")
    }

    private fun getIngredientsReasonParameter(): String {
        // The value has only letters and hyphens, so URL-encoding leaves it unchanged.
        return "${URL_PARAM_SEPARATOR}${URL_PARAM_REASON}=${URLEncoder.encode(REASON_INGREDIENTS_CATEGORY, URL_ENCODING)}"
    }

    companion object {
        private const val URL_PARAM_SEPARATOR = "?"
        private const val URL_PARAM_REASON = "reason"
        private const val URL_ENCODING = "utf-8"
        private const val REASON_INGREDIENTS_CATEGORY = "ingredients-in-my-order"
    }

}
