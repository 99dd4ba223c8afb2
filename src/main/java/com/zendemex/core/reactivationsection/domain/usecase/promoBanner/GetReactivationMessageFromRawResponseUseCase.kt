/*
 * Picks the promo banner message for one sku out of a raw discount response. The entry is chosen
 * by a key that comes from a copy experiment. The experiment key is read first, and the lookup in
 * the presets runs inside the resulting map.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promoBanner

import com.google.gson.internal.LinkedTreeMap
import com.zendemex.androidapp.data.reactivationvoucher.DiscountCommunicationRaw
import com.zendemex.core.reactivationsection.domain.usecase.experiments.GetYellowPromoBannerCopyExperimentUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationMessageFromRawResponseUseCase(
    private val getYellowPromoBannerCopyExperimentUseCase: GetYellowPromoBannerCopyExperimentUseCase
) : UseCase<GetReactivationMessageFromRawResponseUseCase.Params, String> {

    override fun get(params: Params): Single<String> {
        return getYellowPromoBannerCopyExperimentUseCase.get(Unit).map { ppsKey ->
            extractMessage(
                ppsKey = ppsKey,
                sku = params.sku,
                presets = params.discountCommunicationRaw.presets
            )
        }
    }

    private fun extractMessage(
        ppsKey: String,
        sku: String,
        presets: HashMap<String, Any>
    ): String {
        // The result stays empty when the sku has no map entry or neither key holds a string, so
        // callers get "" rather than an error.
        var result = EMPTY_MESSAGE
        try {
            val promoMap =
                (presets[sku] as? LinkedTreeMap<String, Any?>)
            result = (promoMap?.get(ppsKey) as? String).orEmpty()
            // An empty string under the experiment key also falls through here. For example, if
            // presets[sku] holds only react_app_promo_banner = "Hi", the result becomes "Hi".
            if (result.isEmpty()) result = (promoMap?.get(FALLBACK_MESSAGE_KEY) as? String).orEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    data class Params(
        val sku: String,
        val discountCommunicationRaw: DiscountCommunicationRaw
    )

    companion object {
        const val EMPTY_MESSAGE = ""
        const val FALLBACK_MESSAGE_KEY = "react_app_promo_banner"
    }
}
