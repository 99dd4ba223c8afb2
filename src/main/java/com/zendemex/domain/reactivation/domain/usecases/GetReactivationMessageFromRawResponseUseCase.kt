/*
 * Pulls the promotional banner text for one SKU out of the untyped presets map of a raw discount
 * communication and returns it in an already-completed Single.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.data.reactivationvoucher.DiscountCommunicationRaw
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetReactivationMessageFromRawResponseUseCase :
    UseCase<GetReactivationMessageFromRawResponseUseCase.Params, String> {
    override fun get(params: Params): Single<String> {
        return Single.just(extractMessage(params.sku, params.discountCommunicationRaw.presets))
    }

    @Suppress("SwallowedException")
    private fun extractMessage(sku: String, hashMap: HashMap<String, Any?>?): String {
        return try {
            (hashMap!![sku] as? HashMap<*, *>)
                ?.get(PROMOTIONAL_MESSAGE_KEY) as? String
                ?: EMPTY_MESSAGE
        } catch (e: Exception) {
            e.printStackTrace()
            EMPTY_MESSAGE
        }
    }

    data class Params(
        val sku: String,
        val discountCommunicationRaw: DiscountCommunicationRaw
    )

    companion object {
        const val EMPTY_MESSAGE = ""
        const val PROMOTIONAL_MESSAGE_KEY = "react_app_promo_banner"
    }
}
