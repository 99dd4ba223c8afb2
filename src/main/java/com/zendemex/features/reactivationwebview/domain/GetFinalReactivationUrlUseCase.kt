/*
 * Builds the reactivation web URL as one Single chain. It first checks whether the native payment
 * method is enabled and, if so, merges an extra query flag into the caller's query params. It then
 * resolves the URL through GetWebUrlUseCase and may append a fragment anchor. The URL is built
 * only after the toggle check emits, and an error from either use case fails the whole Single.
 */
package com.zendemex.features.reactivationwebview.domain

import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.reactivationpaymentmethods.usecase.IsReactivationNativePaymentMethodEnabledUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetFinalReactivationUrlUseCase(
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val isReactivationNativePaymentMethodEnabledUseCase: IsReactivationNativePaymentMethodEnabledUseCase,
) : UseCase<GetFinalReactivationUrlUseCase.Params, String> {
    data class Params(
        val path: String,
        val queryParams: Map<String, String>,
        val isVoucherDiscoverabilityEnabled: Boolean,
    )

    /**
     * In the map addition the right-hand map wins on duplicate keys, so the drawer flag overrides
     * a caller key of the same name; e.g. caller {presentsNativePaymentDrawer=false} plus an
     * enabled toggle yields presentsNativePaymentDrawer=true.
     */
    override fun get(params: Params): Single<String> =
        getNativePaymentDrawerQueryParams()
            .map { paymentDrawerQueryParams -> params.queryParams + paymentDrawerQueryParams }
            .flatMap { queryParams ->
                getWebUrlUseCase.get(GetWebUrlUseCase.Params(params.path, queryParams))
                    .map { url ->
                        addReactivationSummarySectionAnchor(url, params.isVoucherDiscoverabilityEnabled)
                    }
            }

    /**
     * The fragment is appended after whatever GetWebUrlUseCase returned, including any query
     * string.
     */
    private fun addReactivationSummarySectionAnchor(url: String, isVoucherDiscoverabilityEnabled: Boolean): String =
        if (isVoucherDiscoverabilityEnabled) {
            "$url$VOUCHER_SUMMARY_ANCHOR"
        } else {
            url
        }

    private fun getNativePaymentDrawerQueryParams(): Single<Map<String, String>> =
        isReactivationNativePaymentMethodEnabledUseCase().map { result ->
            if (result.isEnabled()) {
                mapOf(PRESENTS_NATIVE_PAYMENT_DRAWER_QUERY_PARAM to "true")
            } else {
                emptyMap()
            }
        }

    companion object Companion {
        private const val PRESENTS_NATIVE_PAYMENT_DRAWER_QUERY_PARAM = "presentsNativePaymentDrawer"

        private const val VOUCHER_SUMMARY_ANCHOR = "#reactivation-summary-section"
    }
}
