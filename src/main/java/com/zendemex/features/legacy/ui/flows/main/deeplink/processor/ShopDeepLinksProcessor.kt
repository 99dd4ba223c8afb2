/*
 * Turns shop-tab deep links into processed results by asking use cases for target URLs, each
 * wrapped in an RxJava Single. process picks a branch by deep-link subtype, and most branches map
 * one use case result straight into the matching ProcessedDeepLink. The open-shop branch first
 * checks the customer type. The highlight-plan branch rewrites its button link through locale,
 * staging and endpoint steps. Extra plans-page query parameters kept in shared preferences are
 * appended to one plans URL and then cleared.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.domain.customer.usecase.GetCustomerTypeUseCase
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetCheckoutFormUrlUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetCheckoutSuccessUrlUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetRedirectAdyenUrlUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetShopDeepLinkModelUseCase
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.support.weburl.UrlGenerator
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class ShopDeepLinksProcessor(
    private val getShopDeepLinkModelUseCase: GetShopDeepLinkModelUseCase,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val getCustomerTypeUseCase: GetCustomerTypeUseCase,
    private val getCheckoutSuccessUrlUseCase: GetCheckoutSuccessUrlUseCase,
    private val getCheckoutFormUrlUseCase: GetCheckoutFormUrlUseCase,
    private val getRedirectAdyenUrlUseCase: GetRedirectAdyenUrlUseCase,
    private val urlGenerator: UrlGenerator,
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    private val sharedPreferencesHelper: SharedPrefsHelper,
    private val isProductionBuild: Boolean
) : DeepLinksProcessor() {

    /**
     * Accepts every ShopTab subtype, including any that process has no branch for; those fall to
     * the else branch and yield None.
     */
    override fun canHandle(deepLink: DeepLink): Boolean =
        deepLink is DeepLink.ShopTab

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> =
        when (deepLink) {
            is DeepLink.ShopTab.OpenShopHighlightPlan -> {
                resolveShopDeepLinkUsingShopId(deepLink.shopId)
            }
            is DeepLink.ShopTab.OpenShop -> {
                resolveDeepLinkUsingCustomerType(deepLink.query)
            }
            is DeepLink.ShopTab.OpenCheckoutSuccess -> {
                resolveShopSuccessCheckoutDeepLink()
            }
            is DeepLink.ShopTab.OpenCheckoutForm -> {
                resolveShopCheckoutFormDeepLink()
            }
            is DeepLink.ShopTab.RedirectAdyen -> {
                resolveRedirectAdyenDeepLink(
                    GetRedirectAdyenUrlUseCase.Params(deepLink.domain, deepLink.query)
                )
            }
            else -> {
                // Unmatched links become None rather than an error, so this branch emits a value
                // instead of failing.
                Single.just(ProcessedDeepLink.None)
            }
        }

    /**
     * Customers with one or more subscriptions get None, so no shop web view opens; every other
     * customer type gets the plans URL built from the query.
     */
    private fun resolveDeepLinkUsingCustomerType(query: String): Single<ProcessedDeepLink> = getCustomerTypeUseCase.get(Unit).flatMap { customerType ->
        when (customerType) {
            GetCustomerTypeUseCase.CustomerType.SingleSubscriptionCustomer,
            GetCustomerTypeUseCase.CustomerType.MultipleSubscriptionCustomer -> Single.just(ProcessedDeepLink.None)
            else -> getPlansUrlUseCase.get(GetPlansUrlUseCase.Params(query)).map { url ->
                val queryParams =
                    sharedPreferencesHelper.getString(PLANS_PAGE_PARAMS_KEY, "")
                // The stored string is joined with "&": for example url "…/plans?a=1" and stored
                // "b=2" give "…/plans?a=1&b=2", while a null or blank stored value leaves url
                // unchanged.
                val urlWithQuery = if (!queryParams.isNullOrBlank()) "$url&$queryParams" else url
                // Removing the key after reading makes the stored parameters apply to one plans
                // URL only. This runs inside map, so the key is cleared only when the plans URL
                // was produced.
                sharedPreferencesHelper.remove(PLANS_PAGE_PARAMS_KEY)
                ProcessedDeepLink.ShopTab.OpenShopWebView(urlWithQuery)
            }
        }
    }

    private fun resolveShopSuccessCheckoutDeepLink(): Single<ProcessedDeepLink> =
        getCheckoutSuccessUrlUseCase
            .get(Unit)
            .map { ProcessedDeepLink.ShopTab.OpenCheckoutSuccess(it) }

    private fun resolveShopCheckoutFormDeepLink(): Single<ProcessedDeepLink> =
        getCheckoutFormUrlUseCase
            .get(Unit)
            .map { ProcessedDeepLink.ShopTab.OpenCheckoutForm(it) }

    private fun resolveRedirectAdyenDeepLink(params: GetRedirectAdyenUrlUseCase.Params): Single<ProcessedDeepLink> =
        getRedirectAdyenUrlUseCase
            .get(params)
            .map { ProcessedDeepLink.ShopTab.RedirectAdyen(it) }

    /**
     * The shop model supplies both the button link, which is rewritten by getResolvedUrl, and the
     * name passed along with it.
     */
    private fun resolveShopDeepLinkUsingShopId(shopId: String): Single<ProcessedDeepLink> =
        getShopDeepLinkModelUseCase.get(GetShopDeepLinkModelUseCase.Params(shopId))
            .map { model ->
                ProcessedDeepLink.ShopTab.OpenShopHighlightPlan(
                    getResolvedUrl(model.buttonLink),
                    model.name
                )
            }

    /**
     * Steps run in a fixed order: locale is appended first, the staging swap works on that result,
     * and the endpoint resolver receives the final string.
     */
    private fun getResolvedUrl(buttonLink: String): String {
        val currentEndpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
        val appendedUrl = urlGenerator.appendLocale(buttonLink)
        // On non-production builds pointed at a staging endpoint, swap "www." for the endpoint's website prefix
        val preparedUrl =
            if (!isProductionBuild && currentEndpoint.name.lowercase(Locale.ENGLISH).contains("staging")) {
                appendedUrl.replace("www.", currentEndpoint.websiteUrlPrefix)
            } else {
                appendedUrl
            }
        return endpointUrlResolverHelper.resolveWebsiteUrl(preparedUrl)
    }

    companion object {
        /**
         * Shared preferences key for the plans-page parameters; this class only reads and removes
         * it.
         */
        private const val PLANS_PAGE_PARAMS_KEY = "PLANS_PAGE_PARAMS"
    }
}
