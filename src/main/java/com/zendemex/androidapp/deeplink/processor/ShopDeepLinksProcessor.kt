/*
 * Turns shop-related deep links into navigation results, mostly by asking a use case for a URL and
 * wrapping it in the matching ProcessedDeepLink. canHandle accepts the same five ShopTab variants
 * that process branches on, and each branch returns a Single from its own resolver. Plan-highlight
 * links look up the matching Box among the shop UI models, then rewrite its button link for the
 * current endpoint and dev settings. Plain shop links depend on the customer type, and only some
 * customers get a web view.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.deeplink.usecase.GetCheckoutFormUrlUseCase
import com.zendemex.androidapp.deeplink.usecase.GetCheckoutSuccessUrlUseCase
import com.zendemex.androidapp.deeplink.usecase.GetCustomerTypeUseCase
import com.zendemex.androidapp.deeplink.usecase.GetRedirectAdyenUrlUseCase
import com.zendemex.androidapp.deeplink.usecase.GetShopUiModelsUseCase
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.shop.ShopUiModel
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class ShopDeepLinksProcessor(
    private val shopUiModelsUseCase: GetShopUiModelsUseCase,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val getCustomerTypeUseCase: GetCustomerTypeUseCase,
    private val getCheckoutSuccessUrlUseCase: GetCheckoutSuccessUrlUseCase,
    private val getCheckoutFormUrlUseCase: GetCheckoutFormUrlUseCase,
    private val getRedirectAdyenUrlUseCase: GetRedirectAdyenUrlUseCase,
    private val urlGenerator: UrlGenerator,
    private val currentEndpointHelper: CurrentEndpointHelper,
    private val endpointTypeHelper: EndpointTypeHelper,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    private val devSettings: DevSettings
) : DeepLinksProcessor() {

    /**
     * Accepts exactly the five ShopTab variants that process branches on, so a new variant must be
     * added in both places.
     */
    override fun canHandle(deepLink: DeepLink): Boolean {
        return when (deepLink) {
            is DeepLink.ShopTab.OpenShopHighlightPlan,
            is DeepLink.ShopTab.OpenShop,
            is DeepLink.ShopTab.OpenCheckoutSuccess,
            is DeepLink.ShopTab.OpenCheckoutForm,
            is DeepLink.ShopTab.RedirectAdyen -> true
            else -> false
        }
    }

    /**
     * An unsupported link does not fail; it resolves at once to ProcessedDeepLink.None.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.ShopTab.OpenShopHighlightPlan -> resolveShopDeepLinkUsingShopId(deepLink.shopId)
            is DeepLink.ShopTab.OpenShop -> resolveDeepLinkUsingCustomerType()
            is DeepLink.ShopTab.OpenCheckoutSuccess -> resolveShopSuccessCheckoutDeepLink()
            is DeepLink.ShopTab.OpenCheckoutForm -> resolveShopCheckoutFormDeepLink()
            is DeepLink.ShopTab.RedirectAdyen -> {
                resolveRedirectAdyenDeepLink(GetRedirectAdyenUrlUseCase.Params(deepLink.domain, deepLink.query))
            }
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    /**
     * Customers with single or multiple subscriptions resolve to None, so no web view opens. Every
     * other customer type loads the plans URL and opens it in the shop web view.
     */
    private fun resolveDeepLinkUsingCustomerType(): Single<ProcessedDeepLink> {
        return getCustomerTypeUseCase.build(Unit)
            .flatMap { type ->
                when (type) {
                    GetCustomerTypeUseCase.CustomerType.SingleSubscriptionCustomer,
                    GetCustomerTypeUseCase.CustomerType.MultipleSubscriptionCustomer ->
                        Single.just(ProcessedDeepLink.None)
                    else ->
                        getPlansUrlUseCase.get(GetPlansUrlUseCase.Params())
                            .map { ProcessedDeepLink.ShopTab.OpenShopWebView(it) }
                }
            }
    }

    private fun resolveShopSuccessCheckoutDeepLink(): Single<ProcessedDeepLink> {
        return getCheckoutSuccessUrlUseCase.build(Unit)
            .map { ProcessedDeepLink.ShopTab.OpenCheckoutSuccess(it) }
    }

    private fun resolveShopCheckoutFormDeepLink(): Single<ProcessedDeepLink> {
        return getCheckoutFormUrlUseCase.build(Unit)
            .map { ProcessedDeepLink.ShopTab.OpenCheckoutForm(it) }
    }

    private fun resolveRedirectAdyenDeepLink(params: GetRedirectAdyenUrlUseCase.Params): Single<ProcessedDeepLink> {
        return getRedirectAdyenUrlUseCase.build(params)
            .map { ProcessedDeepLink.ShopTab.RedirectAdyen(it) }
    }

    /**
     * Flattens the emitted list and keeps only Box entries whose productHandle equals shopId. The
     * first match wins, so a duplicate handle is ignored. If nothing matches, firstOrError fails
     * the Single with NoSuchElementException instead of returning None.
     */
    private fun resolveShopDeepLinkUsingShopId(shopId: String): Single<ProcessedDeepLink> {
        return shopUiModelsUseCase.build(Unit)
            .toObservable()
            .flatMapIterable { it }
            .filter { shopUiModel -> shopUiModel is ShopUiModel.Box && shopUiModel.productHandle == shopId }
            .map { it as ShopUiModel.Box }
            .firstOrError()
            .map { box -> ProcessedDeepLink.ShopTab.OpenShopHighlightPlan(getResolvedUrl(box), box.name) }
    }

    /**
     * The steps run in a fixed order. The locale is appended first, then the staging prefix is
     * swapped in, and only then is the optional override applied to the rewritten link.
     */
    private fun getResolvedUrl(box: ShopUiModel.Box): String {
        val currentEndpoint = currentEndpointHelper.currentSelectedEndpoint
        var buttonLink = urlGenerator.appendLocale(box.buttonLink)

        // Non-production builds on a staging endpoint use that endpoint's website prefix
        val isStaging = currentEndpoint.name.lowercase(Locale.ENGLISH).contains("staging")
        if (!endpointTypeHelper.isProductionBuild && isStaging) {
            buttonLink = buttonLink.replace("www.", currentEndpoint.websiteUrlPrefix)
        }

        // When the dev-setting override is on, the rewritten link goes through
        // endpointUrlResolverHelper rather than being returned as is.
        return if (devSettings.isAhoyUrlOverrideModeEnabled) {
            endpointUrlResolverHelper.getAhoyShopUrl(buttonLink)
        } else {
            buttonLink
        }
    }
}
