/*
 * Drives the seasonal sizing screen: each entry point reloads the product list, picks the product
 * whose familyHandle matches, resolves the child for the chosen size and add-on state, prices that
 * child through the voucher use case and sends the mapped model to the view. The add-on state is
 * carried as the button text itself and compared with the "seasonal.sizing.addOnAdd" string, so
 * the view must pass back exactly the text it last showed. Ordering needs an authorized user;
 * otherwise the view opens login. For an authorized user, the model is rebuilt to get its product
 * name, then the checkout URL is fetched and any stored voucher code is appended.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.seasonal.SeasonalTrackingHelper
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SeasonalSizingPresenter(
    private val productsRepository: SeasonalProductsRepository,
    private val voucherRepository: SeasonalVoucherRepository,
    private val applySeasonalVoucherCodeUseCase: ApplySeasonalVoucherCodeUseCase,
    private val mapper: SeasonalSizingMapper,
    private val getCheckoutUrlUseCase: GetCheckoutUrlUseCase,
    private val userManager: UserManager,
    private val trackingHelper: SeasonalTrackingHelper,
    private val stringProvider: StringProvider,
) : BasePresenter<SeasonalSizingContract.View>() {

    /**
     * The first load uses the add text and size index 0, so the screen starts on the first size
     * option with the add-on not yet added.
     */
    fun viewAttached(productFamilyHandle: String) {
        getProductAndMapAndSetUi(
            productFamilyHandle,
            stringProvider.getString("seasonal.sizing.addOnAdd"),
            0
        )
    }

    fun onAddOnActionClick(productFamilyHandle: String, addOnActionText: String, sizeIndex: Int) {
        // The text is flipped before loading, so passing the add text builds the model with the
        // remove text, and the other way round.
        getProductAndMapAndSetUi(productFamilyHandle, toggleAddOnActionText(addOnActionText), sizeIndex)
    }

    fun guestsSelectionChanged(productFamilyHandle: String, addOnActionText: String, sizeIndex: Int) {
        getProductAndMapAndSetUi(productFamilyHandle, addOnActionText, sizeIndex)
    }

    private fun getProductAndMapAndSetUi(
        productFamilyHandle: String,
        addOnActionText: String,
        sizeIndex: Int
    ) {
        // On failure the error is only logged and the view keeps its previous state.
        getProductAndMapToUiModelSingle(productFamilyHandle, addOnActionText, sizeIndex)
            .withDefaultSchedulers()
            .subscribe({ view?.setUi(it) }, ::handleError)
            .disposeLater()
    }

    fun onOrderMyFeastClick(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String,
        addOnActionText: String,
        sizeIndex: Int
    ) {
        // Tracking runs before the authorization check, so it fires even when the user is sent to
        // login instead.
        sendOrderMyFeastEvent(productFamilyHandle, productHandle, price, discountedPrice)
        when (userManager.isUserAuthorized()) {
            // The sizing model is rebuilt here only to take its productName as the checkout title.
            true -> getProductAndMapToUiModelSingle(productFamilyHandle, addOnActionText, sizeIndex)
                .flatMap { seasonalSizingUiModel ->
                    getCheckoutUrlAndTitle(seasonalSizingUiModel.productName, productHandle)
                }.withDefaultSchedulers()
                .subscribe(
                    { (checkoutUrl, productName) -> view?.openCheckout(checkoutUrl, productName) },
                    ::handleError
                ).disposeLater()
            false -> view?.openLogin()
        }
    }

    private fun getProductAndMapToUiModelSingle(
        productFamilyHandle: String,
        addOnActionText: String,
        sizeIndex: Int
    ): Single<SeasonalSizingUiModel> {
        return productsRepository.getProducts()
            .map { products -> products.first { it.familyHandle == productFamilyHandle } }
            .flatMap { product -> getDiscountAmountAndMap(sizeIndex, product, addOnActionText) }
    }

    private fun sendOrderMyFeastEvent(
        productFamilyHandle: String,
        productHandle: String,
        price: String,
        discountedPrice: String
    ) {
        // Tracks the discounted price when it is non-empty and the regular price otherwise; for
        // example price "30" with discountedPrice "" tracks "30".
        val displayPrice = discountedPrice.ifEmpty { price }
        trackingHelper.sendOrderMyFeastEvent(productFamilyHandle, productHandle, displayPrice)
    }

    private fun getCheckoutUrlAndTitle(
        productName: String,
        productHandle: String
    ): Single<Pair<String, String>> {
        return getCheckoutUrlUseCase.build(GetCheckoutUrlUseCase.Params(productHandle))
            .flatMap { url ->
                getCheckoutUrlAndAppendedVoucherCodeAndTitle(url, productName)
            }
    }

    private fun getCheckoutUrlAndAppendedVoucherCodeAndTitle(
        url: String,
        title: String
    ): Single<Pair<String, String>> {
        // If no voucher code is emitted, the switchIfEmpty fallback pairs the bare URL with the
        // title, so checkout still opens without a code.
        return voucherRepository.getVoucherCode()
            .map { voucherCode ->
                appendVoucherCode(url, voucherCode) to title
            }
            .switchIfEmpty(getCheckoutUrlAndTitleSingle(url, title))
    }

    private fun getCheckoutUrlAndTitleSingle(url: String, title: String) =
        Single.fromCallable { url.toCheckoutUrlAndTitlePair(title) }

    private fun String.toCheckoutUrlAndTitlePair(title: String) = this to title

    private fun appendVoucherCode(url: String, voucherCode: String): String =
        if (voucherCode.isBlank()) url else "$url$SECONDARY_CONNECTOR$voucherCode"

    private fun toggleAddOnActionText(addOnActionText: String): String {
        val addText = stringProvider.getString("seasonal.sizing.addOnAdd")
        val removeText = stringProvider.getString("seasonal.sizing.addOnRemove")
        // Only an exact match with the add text switches to remove; any other value, including an
        // unexpected one, switches back to add.
        return if (addOnActionText == addText) {
            removeText
        } else {
            addText
        }
    }

    /**
     * The price comes from the paidPrice returned by applying the voucher to the selected child's
     * handle, but the model itself is mapped from the whole product and the size index.
     */
    private fun getDiscountAmountAndMap(
        sizeIndex: Int,
        product: SeasonalProduct,
        addOnActionText: String
    ): Single<SeasonalSizingUiModel> =
        getProductChild(sizeIndex, product, addOnActionText).handle
            .let { productHandle ->
                applySeasonalVoucherCodeUseCase.build(ApplySeasonalVoucherCodeUseCase.Params(productHandle))
                    .map { seasonalVoucher ->
                        toUiModel(
                            sizeIndex,
                            product,
                            seasonalVoucher.paidPrice,
                            addOnActionText
                        )
                    }
            }

    /**
     * Picks the child for the selected size; whether any child has two meals
     * is passed on to the mapper.
     */
    private fun getProductChild(
        sizeIndex: Int,
        product: SeasonalProduct,
        addOnActionText: String
    ): SeasonalProductChild {
        // sizeIndex must be a valid index into template.size; an out-of-range index throws inside
        // flatMap and is reported to handleError.
        val size = product.template.size[sizeIndex]
        // True while the button shows the add text.
        val isAddAddonAction = addOnActionText == stringProvider.getString("seasonal.sizing.addOnAdd")
        val shouldUseChildWithSecondMeal =
            product.children.isNotEmpty() && product.children.any { child -> child.specs.meals == "2" }
        return mapper.getChild(size, product, isAddAddonAction, shouldUseChildWithSecondMeal)
    }

    private fun toUiModel(
        selectedSizeOptionIndex: Int,
        product: SeasonalProduct,
        discountedAmount: Float,
        addOnActionText: String
    ) = mapper.toSeasonalSizingUiModel(
        selectedSizeOptionIndex = selectedSizeOptionIndex,
        product = product,
        discountedAmount = discountedAmount,
        addOnActionText = addOnActionText
    )

    private fun handleError(t: Throwable) {
        Timber.e(t)
    }

    companion object {
        /**
         * Joins the voucher code to the checkout URL, so the URL gets "&c=" followed by the code.
         */
        private const val SECONDARY_CONNECTOR = "&c="
    }
}
