/*
 * Drives the seasonal sizing screen. Each user action reloads the seasonal products and picks the
 * one whose family handle matches. It then resolves a child product from the chosen guest option
 * and add-on label, prices that child through the voucher use case, and maps the result into a
 * SeasonalSizingUiModel for the view. The add-on state is not stored in a field; it travels as the
 * button label and is compared against localized strings. Ordering sends a tracking event first,
 * then either opens login or fetches a checkout URL with any voucher code appended.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.features.legacy.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.settings.RefreshForMultipleSubscriptionsUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SeasonalSizingPresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val configurationRepository: ConfigurationRepository,
    private val applySeasonalVoucherCodeUseCase: ApplySeasonalVoucherCodeUseCase,
    private val refreshForMultipleSubscriptionsUseCase: RefreshForMultipleSubscriptionsUseCase,
    private val seasonalSizingMapper: SeasonalSizingMapper,
    private val getCheckoutUrlUseCase: GetCheckoutUrlUseCase,
    private val userManager: UserManager,
    private val trackingHelper: SeasonalTrackingHelper,
    private val stringProvider: StringProvider
) : BasePresenter<SeasonalSizingContract.View>() {

    /**
     * The first load uses the localized "add" label and the first guest option (index 0).
     */
    fun viewAttached(productFamilyHandle: String) {
        getProductAndMapAndSetUi(
            productFamilyHandle,
            stringProvider.getString(ADD_ON_ADD_BUTTON_ID),
            ZERO_INDEX
        )
    }

    /**
     * The label is flipped before reloading, so getProductChild derives its add-on flag from the
     * new label, not the one the user saw.
     */
    fun onAddOnActionClick(productFamilyHandle: String, addOnActionText: String, selectedGuestIndex: Int) {
        getProductAndMapAndSetUi(productFamilyHandle, toggleAddOnActionText(addOnActionText), selectedGuestIndex)
    }

    fun guestsSelectionChanged(productFamilyHandle: String, addOnActionText: String, selectedGuestIndex: Int) {
        getProductAndMapAndSetUi(productFamilyHandle, addOnActionText, selectedGuestIndex)
    }

    /**
     * On failure the error is only logged, so the view keeps whatever it showed before.
     */
    private fun getProductAndMapAndSetUi(productFamilyHandle: String, addOnActionText: String, selectedGuestIndex: Int) {
        getProductAndMapToUiModelSingle(productFamilyHandle, addOnActionText, selectedGuestIndex)
            .withDefaultSchedulers()
            .subscribe({ uiModel ->
                view?.setUi(uiModel)
            }, {
                handleError(it)
            }).disposeLater()
    }

    fun onOrderMyFeastClick(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String,
        addOnActionText: String,
        selectedGuestIndex: Int
    ) {
        // Tracking fires before the authorization check, so it is sent even when the user is
        // redirected to login.
        sendOrderMyFeastEvent(productFamilyHandle, productHandle, price, discountedPrice)
        if (userManager.isUserAuthorized) {
            // The model is rebuilt here only for its productName, which becomes the checkout
            // title; its prices are not used for the URL.
            getProductAndMapToUiModelSingle(productFamilyHandle, addOnActionText, selectedGuestIndex)
                .flatMap { getCheckoutUrlAndTitle(it.productName, productHandle) }
                .withDefaultSchedulers()
                .subscribe({ urlAndTitle ->
                    view?.openCheckout(urlAndTitle.first, urlAndTitle.second)
                }, {
                    handleError(it)
                }).disposeLater()
        } else {
            view?.openLogin()
        }
    }

    fun refreshMultipleSubscription() {
        // Fire-and-forget: the result is neither observed nor forwarded to the view.
        refreshForMultipleSubscriptionsUseCase.execute(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    private fun getProductAndMapToUiModelSingle(
        productFamilyHandle: String,
        addOnActionText: String,
        selectedGuestIndex: Int
    ): Single<SeasonalSizingUiModel> {
        // first throws NoSuchElementException when no product has the handle, and that surfaces
        // through the subscriber's error path; product families and country are read inside
        // flatMap, so missing configuration fails there too.
        return productsRepository.getProducts()
            .map { products -> products.first { it.familyHandle == productFamilyHandle } }
            .flatMap { seasonalProduct ->
                getDiscountAmountAndMap(
                    selectedGuestIndex,
                    seasonalProduct,
                    addOnActionText,
                    getProductFamilies(),
                    getCountry()
                )
            }
    }

    private fun getProductFamilies(): List<ProductFamily> {
        // checkNotNull throws IllegalStateException with the given message, which flatMap turns
        // into a Single error.
        val seasonalBox = checkNotNull(configurationRepository.configuration.features.seasonalBox) { "SeasonalSizingPresenter: seasonalBox is null" }
        return checkNotNull(seasonalBox.productFamilies) { "SeasonalSizingPresenter: productFamilies is null" }
    }

    private fun getCountry(): Country =
        configurationRepository.country

    private fun sendOrderMyFeastEvent(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String
    ) {
        // The discounted price wins whenever it is non-empty; for example, price "20" with
        // discounted "" sends "20".
        val priceToSend = if (discountedPrice.isNotEmpty()) {
            discountedPrice
        } else {
            price
        }
        trackingHelper.sendOrderMyFeastEvent(productFamilyHandle, productHandle, priceToSend)
    }

    /**
     * Only the product handle shapes the URL; productName just passes through as the title.
     */
    private fun getCheckoutUrlAndTitle(
        productName: String,
        productHandle: String
    ) = getCheckoutUrlUseCase.get(GetCheckoutUrlUseCase.Params(productHandle))
        .flatMap { getCheckoutUrlAndAppendedVoucherCodeAndTitle(it, productName) }

    private fun getCheckoutUrlAndAppendedVoucherCodeAndTitle(
        url: String,
        title: String
    ): Single<Pair<String, String>> {
        // If no voucher code is emitted, switchIfEmpty falls back to the unchanged URL paired with
        // the title.
        return voucherRepository.getVoucherCode()
            .map { voucherCode -> Pair(appendVoucherCode(url, voucherCode), title) }
            .switchIfEmpty(getCheckoutUrlAndTitleSingle(url, title))
    }

    private fun getCheckoutUrlAndTitleSingle(
        url: String,
        title: String
    ): Single<Pair<String, String>> {
        // fromCallable defers building the pair until the fallback is actually subscribed.
        return Single.fromCallable { toCheckoutUrlAndTitlePair(url, title) }
    }

    private fun toCheckoutUrlAndTitlePair(
        url: String,
        title: String
    ) = Pair(url, title)

    private fun appendVoucherCode(
        url: String,
        voucherCode: String
    ): String {
        var finalUrl = url
        // A blank code leaves the URL as is; otherwise the key is appended, so "…?x=1" with "ABC"
        // becomes "…?x=1&c=ABC".
        if (voucherCode.isNotBlank()) {
            finalUrl = "$url$VOUCHER_PARAMETER_KEY$voucherCode"
        }
        return finalUrl
    }

    private fun toggleAddOnActionText(addOnActionText: String): String {
        val add = stringProvider.getString(ADD_ON_ADD_BUTTON_ID)
        val remove = stringProvider.getString(ADD_ON_REMOVE_BUTTON_ID)
        // Only an exact match with the "add" string yields "remove"; any other text, including
        // unexpected text, yields "add".
        return if (addOnActionText == add) {
            remove
        } else {
            add
        }
    }

    private fun getDiscountAmountAndMap(
        selectedGuestIndex: Int,
        seasonalProduct: SeasonalProduct,
        addOnActionText: String,
        productFamily: List<ProductFamily>,
        country: Country
    ): Single<SeasonalSizingUiModel> {
        val productChild = getProductChild(selectedGuestIndex, seasonalProduct, addOnActionText)
        // The paidPrice from the voucher use case for the resolved child becomes the
        // discountedPrice given to the mapper.
        return applySeasonalVoucherCodeUseCase.get(
            ApplySeasonalVoucherCodeUseCase.Params(
                productChild.handle
            )
        )
            .map {
                toUiModel(
                    selectedGuestIndex,
                    seasonalProduct,
                    it.paidPrice,
                    addOnActionText,
                    productFamily,
                    country
                )
            }
    }

    private fun getProductChild(
        selectedGuestIndex: Int,
        product: SeasonalProduct,
        addOnButtonText: String
    ): SeasonalProductChild {
        // The guest index selects an entry of the template size list, which becomes the guest
        // count; an index outside that list throws.
        val selectedChildGuests = product.template.size[selectedGuestIndex].toInt()
        val addAddOn = addOnButtonText == stringProvider.getString(ADD_ON_ADD_BUTTON_ID)
        var doubleMealFlag = false
        if (product.children.isNotEmpty()) {
            // The flag is true if any child has a meals spec of "2"; with no children it stays
            // false.
            doubleMealFlag = product.children.any { it.specs.meals == STRING_TWO }
        }
        return seasonalSizingMapper.getChild(selectedChildGuests, product, addAddOn, doubleMealFlag)
    }

    private fun toUiModel(
        selectedGuestIndex: Int,
        product: SeasonalProduct,
        discountedPrice: Float,
        addOnActionText: String,
        productFamily: List<ProductFamily>,
        country: Country
    ): SeasonalSizingUiModel {
        return seasonalSizingMapper.toSeasonalSizingUiModel(
            selectedGuestIndex,
            product,
            productFamily,
            discountedPrice,
            addOnActionText,
            country
        )
    }

    /**
     * Errors are only logged through Timber, with no user-facing feedback.
     */
    private fun handleError(exception: Throwable) {
        Timber.e(exception)
    }

    companion object {
        private const val ADD_ON_ADD_BUTTON_ID = "seasonal.sizing.addOnAdd"
        private const val ADD_ON_REMOVE_BUTTON_ID = "seasonal.sizing.addOnRemove"
        /**
         * Begins with "&" because it is appended directly to the checkout URL.
         */
        private const val VOUCHER_PARAMETER_KEY = "&c="
        private const val ZERO_INDEX = 0
        private const val STRING_TWO = "2"
    }
}
