package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.domain.subscription.usecase.RefreshForMultipleSubscriptionsUseCase
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Presenter for the seasonal sizing screen. Each user action rebuilds the whole
 * SeasonalSizingUiModel from the repositories. The view passes the add-on action text and the
 * selected guest index on every call, so neither is stored here.
 */
class SeasonalSizingPresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val configurationRepository: ConfigurationRepository,
    private val applySeasonalVoucherCodeUseCase: ApplySeasonalVoucherCodeUseCase,
    private val refreshForMultipleSubscriptionsUseCase: RefreshForMultipleSubscriptionsUseCase,
    private val seasonalSizingMapper: SeasonalSizingMapper,
    private val getCheckoutUrlUseCase: GetCheckoutUrlUseCase,
    private val userSessionState: UserSessionState,
    private val trackingHelper: SeasonalTrackingHelper,
    private val stringProvider: StringProvider
) :
    BasePresenter<SeasonalSizingContract.View>() {

    /**
     * Starts from the add string and guest index 0, so the first model uses the first template
     * size with the add-on action set to add.
     */
    fun viewAttached(productFamilyHandle: String) {
        getProductAndMapAndSetUi(
            productFamilyHandle,
            stringProvider.getString("seasonal.sizing.addOnAdd"),
            0
        )
    }

    /**
     * The text is toggled before the rebuild, so both the model and the child chosen in
     * getProductChild use the toggled text. For example, a click while the text equals the add
     * string builds with the remove string.
     */
    fun onAddOnActionClick(
        productFamilyHandle: String,
        addOnActionText: String,
        selectedGuestIndex: Int
    ) {
        getProductAndMapAndSetUi(
            productFamilyHandle,
            toggleAddOnActionText(addOnActionText),
            selectedGuestIndex
        )
    }

    fun guestsSelectionChanged(
        productFamilyHandle: String,
        addOnActionText: String,
        selectedIndex: Int
    ) {
        getProductAndMapAndSetUi(productFamilyHandle, addOnActionText, selectedIndex)
    }

    /**
     * The result goes to view?.setUi, which is skipped while no view is attached. A failure
     * anywhere in the chain, including a missing product family or configuration, leaves the view
     * un-updated.
     */
    private fun getProductAndMapAndSetUi(
        productFamilyHandle: String,
        currentAddOnActionText: String,
        guestIndex: Int
    ) {
        getProductAndMapToUiModelSingle(
            productFamilyHandle,
            currentAddOnActionText,
            guestIndex
        ).withDefaultSchedulers()
            .subscribe(
                { view?.setUi(it) },
                { handleError(it) }
            ).disposeLater()
    }

    fun onOrderMyFeastClick(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String,
        addOnActionText: String,
        selectedIndex: Int
    ) {
        // Tracking is sent before the authentication check, so it fires even when the user is sent
        // to login instead.
        sendOrderMyFeastEvent(productFamilyHandle, productHandle, price, discountedPrice)
        val userIsAuthenticated: Boolean =
            userSessionState.isAuthenticated()

        if (userIsAuthenticated) {
            // The model is rebuilt here only for its productName, which becomes the checkout
            // title. The checkout URL comes from the productHandle argument, not from the child
            // chosen in the rebuilt model.
            getProductAndMapToUiModelSingle(
                productFamilyHandle,
                addOnActionText,
                selectedIndex
            ).flatMap {
                getCheckoutUrlAndTitle(it.productName, productHandle)
            }.withDefaultSchedulers()
                .subscribe(
                    { pair -> view?.openCheckout(pair.first, pair.second) },
                    { handleError(it) }
                ).disposeLater()
        } else {
            view?.openLogin()
        }
    }

    /**
     * No success or error callbacks are passed here, so the outcome is not reported to the view.
     */
    fun refreshMultipleSubscription() {
        refreshForMultipleSubscriptionsUseCase
            .execute(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    private fun getProductAndMapToUiModelSingle(
        productFamilyHandle: String,
        userClickAddButton: String,
        guestIndex: Int
    ): Single<SeasonalSizingUiModel> {
        // first throws NoSuchElementException when no product has the given familyHandle, and
        // inside map this becomes an error of the Single. getProductFamilies and getCountry are
        // called inside flatMap, so they run at subscription time. Their exceptions are likewise
        // delivered as errors rather than thrown to the caller.
        return productsRepository.getProducts()
            .map { products -> products.first { it.familyHandle == productFamilyHandle } }
            .flatMap { seasonalProduct ->
                getDiscountAmountAndMap(
                    guestIndex, seasonalProduct, userClickAddButton,
                    getProductFamilies(),
                    getCountry()
                )
            }
    }

    private fun getProductFamilies(): List<ProductFamily> {
        // Both seasonalBox and its productFamilies must be present. If either is null, an
        // IllegalStateException is thrown whose message names the null one.
        return checkNotNull(configurationRepository.configuration.features.seasonalBox) {
            "SeasonalSizingPresenter: seasonalBox is null"
        }.productFamilies ?: throw IllegalStateException("SeasonalSizingPresenter: productFamilies is null")
    }

    private fun getCountry(): Country {
        return configurationRepository.country
    }

    private fun sendOrderMyFeastEvent(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String
    ) {
        // Example: price "50" with discountedPrice "" tracks "50", and with discountedPrice "40"
        // it tracks "40". Only emptiness is checked, so a blank but non-empty discounted price is
        // still used.
        val priceToDisplay = if (discountedPrice.isEmpty()) price else discountedPrice
        trackingHelper.sendOrderMyFeastEvent(
            productFamilyHandle,
            productHandle,
            priceToDisplay
        )
    }

    /**
     * Looks up the checkout URL for productHandle, then passes it to the voucher step, which ends
     * in a (url, title) pair.
     */
    private fun getCheckoutUrlAndTitle(
        productName: String,
        productHandle: String
    ): Single<Pair<String, String>> {
        return getCheckoutUrlUseCase
            .get(GetCheckoutUrlUseCase.Params(productHandle))
            .flatMap {
                getCheckoutUrlAndAppendedVoucherCodeAndTitle(it, productName)
            }
    }

    private fun getCheckoutUrlAndAppendedVoucherCodeAndTitle(
        checkoutUrl: String,
        title: String
    ): Single<Pair<String, String>> {
        // If the voucher source completes without a code, switchIfEmpty falls back to the plain
        // URL and title. An error from the voucher source is passed on, not replaced by the
        // fallback.
        return voucherRepository.getVoucherCode()
            .map { voucherCode -> Pair(appendVoucherCode(checkoutUrl, voucherCode), title) }
            .switchIfEmpty(getCheckoutUrlAndTitleSingle(checkoutUrl, title))
    }

    private fun getCheckoutUrlAndTitleSingle(
        checkoutUrl: String,
        title: String
    ): Single<Pair<String, String>> {
        // fromCallable defers building the pair until subscription, which happens only when the
        // voucher source is empty.
        return Single.fromCallable { toCheckoutUrlAndTitlePair(checkoutUrl, title) }
    }

    private fun toCheckoutUrlAndTitlePair(url: String, title: String): Pair<String, String> =
        Pair(url, title)

    // Adds the voucher code to the checkout url as the "c" query parameter
    private fun appendVoucherCode(url: String, voucherCode: String) =
        if (!voucherCode.isBlank()) "%s%s%s".format(url, "&c=", voucherCode) else url

    /**
     * Only an exact match with the add string yields the remove string. Any other text, including
     * the remove string or an unexpected value, yields the add string.
     */
    private fun toggleAddOnActionText(currentText: String) =
        stringProvider.getString("seasonal.sizing.addOnAdd")
            .let { add ->
                stringProvider.getString("seasonal.sizing.addOnRemove")
                    .let { remove -> if (currentText == add) remove else add }
            }

    private fun getDiscountAmountAndMap(
        guestIndex: Int,
        seasonalProduct: SeasonalProduct,
        userClickAddButton: String,
        productFamilies: List<ProductFamily>,
        country: Country
    ): Single<SeasonalSizingUiModel> {
        // run makes the chosen child the receiver, so this.handle is that child's handle. The use
        // case's paidPrice is the value that reaches toUiModel as its discount argument.
        return getProductChild(guestIndex, seasonalProduct, userClickAddButton).run {
            applySeasonalVoucherCodeUseCase.get(ApplySeasonalVoucherCodeUseCase.Params(this.handle))
                .map { it.paidPrice }
                .map { toUiModel(guestIndex, seasonalProduct, it, userClickAddButton, productFamilies, country) }
        }
    }

    /**
     * addonActionTextIsAdd is true only when the text equals the add string exactly.
     * isFamilyOfferedWithAddons is true if any child has specs.meals equal to "2". Example:
     * guestIndex 1 with template.size ["2", "4"] gives selectedSize 4.
     */
    private fun getProductChild(
        guestIndex: Int,
        seasonalProduct: SeasonalProduct,
        userClickAddButton: String
    ): SeasonalProductChild {
        // selectedSize comes from the template size at guestIndex, so guestIndex must be within
        // template.size or this throws; the index is not checked against the list here.
        return seasonalSizingMapper.getChild(
            selectedSize = seasonalProduct.template.size[guestIndex].toInt(),
            seasonalProduct = seasonalProduct,
            addonActionTextIsAdd = userClickAddButton == stringProvider.getString("seasonal.sizing.addOnAdd"),
            isFamilyOfferedWithAddons = seasonalProduct.children.any { it.specs.meals == "2" }
        )
    }

    /**
     * Only reorders the arguments for the mapper, which takes productFamilies before discount.
     */
    private fun toUiModel(
        guestIndex: Int,
        seasonalProduct: SeasonalProduct,
        discount: Float,
        userClickAddButton: String,
        productFamilies: List<ProductFamily>,
        country: Country
    ) = seasonalSizingMapper.toSeasonalSizingUiModel(
        guestIndex,
        seasonalProduct,
        productFamilies,
        discount,
        userClickAddButton,
        country
    )

    /**
     * Errors are only logged, and nothing is shown to the view.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object
}
