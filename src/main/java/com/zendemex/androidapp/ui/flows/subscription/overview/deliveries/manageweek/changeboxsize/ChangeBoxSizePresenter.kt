/*
 * Runs a screen where the user changes the people and meal counts of one delivery's box, showing a
 * live price and confirming a one-off size change. `setData` must supply the model before attach,
 * because `onPostAttach` calls `loadData`, which reads it. `loadData` then fetches the
 * subscription preset, builds the people and meal groups through the mapper and renders the date,
 * price, amounts and layout. Each selection change updates the model and requests a new price.
 * `showPrice` writes the calculated product handle into `currentSku`, which confirmation later
 * sends to the one-off change use case and the confirm dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.domain.experiment.manageweek.GetCalculateChangeBoxPriceUseCase
import com.zendemex.androidapp.domain.experiment.manageweek.GetOneOffChangeBoxSizeUseCase
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekContract.Listener
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.usecase.GetSubscriptionPresetUseCase
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney

import java.math.BigDecimal

class ChangeBoxSizePresenter(
    private val trackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val getCalculateChangeBoxPriceUseCase: GetCalculateChangeBoxPriceUseCase,
    private val mapper: ProductFamilyMapper,
    private val getOneOffChangeBoxSizeUseCase: GetOneOffChangeBoxSizeUseCase,
    private val getSubscriptionPresetUseCase: GetSubscriptionPresetUseCase
) : BasePresenter<ChangeBoxSizeContract.View>() {

    /**
     * These callbacks are lateinit, so the owner must assign them before a cancel or confirm
     * click; otherwise reading them throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var cancelListener: () -> Unit
    internal lateinit var nextListener: () -> Unit
    internal lateinit var manageWeekListener: Listener

    /**
     * Assigned by `setData` and replaced by copies on each selection change, except `currentSku`
     * and the prices, which `showPrice` mutates in place.
     */
    private lateinit var model: ChangeBoxModel
    /**
     * Built only in `loadData`'s success path, so a selection change or price request before the
     * preset arrives would find them uninitialised.
     */
    private lateinit var productMealFamilyModel: ProductFamilyModel
    private lateinit var productPeopleFamilyModel: ProductFamilyModel

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    fun onCancelClicked() {
        cancelListener()
    }

    fun onConfirmClicked() {
        // Tracking is sent before the request and regardless of its outcome.
        sendConfirmEvent()
        // `currentSku` here is the handle from the most recent price calculation, not necessarily
        // the SKU the screen opened with.
        getOneOffChangeBoxSizeUseCase.build(
            GetOneOffChangeBoxSizeUseCase.Params(
                subscriptionId = model.subscriptionId,
                deliveryId = model.deliveryDate.id,
                currentSku = model.currentSku
            )
        )
            .toSingle()
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress() }
            .doAfterTerminate { view?.hideProgress() }
            .doOnError(::onError)
            .doOnSuccess {
                // The step listener runs before the dialog is requested, and both only run on
                // success; errors go to `onError` instead.
                nextListener()
                manageWeekListener.showChangeBoxSizeConfirmDialog(model.currentSku)
            }
            .subscribe()
            .disposeLater()
    }

    fun onPeopleAmountChange(percentage: Int) {
        // The incoming value is stored as the people group's selected index without any
        // conversion.
        productPeopleFamilyModel.selectedIndex = percentage
        model = model.copy(
            productType = model.productType.copy(
                specs = model.productType.specs.copy(
                    people = productPeopleFamilyModel.selectedValue
                )
            )
        )
        // The meal group is rebuilt from the updated model, so the shown meal options and the meal
        // value sent for pricing come from this new group rather than the previous one.
        productMealFamilyModel = mapper.toMealsFamilyProductModel(model)
        showMealsNumber()
        calculatePrice()
    }

    fun onMealsAmountChange(percentage: Int) {
        // The meal choice is kept in the model too, so a later people change rebuilds the meal
        // group with it; the current people selection is reused unchanged for the price request.
        productMealFamilyModel.selectedIndex = percentage
        model = model.copy(
            productType = model.productType.copy(
                specs = model.productType.specs.copy(
                    meals = productMealFamilyModel.selectedValue
                )
            )
        )
        calculatePrice()
    }

    private fun loadData() {
        // The preset lookup uses the subscription id from the model, so `setData` must have run
        // first.
        getSubscriptionPresetUseCase.build(model.subscriptionId)
            .toSingle()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    // `maxDefault` is copied in before mapping because the mapper builds both
                    // groups from the whole model.
                    model = model.copy(
                        maxDefault = it.maxDefault
                    )
                    productPeopleFamilyModel = mapper.toPeopleFamilyProductModel(model)
                    productMealFamilyModel = mapper.toMealsFamilyProductModel(model)

                    showDate()
                    // Price calculation reads both group selections, so it must follow their
                    // construction above.
                    calculatePrice()
                    showPeopleNumber()
                    showMealsNumber()
                    setProductFamilyGroupsLayoutOrientation()
                },
                {
                    onError(it)
                }
            )
    }

    private fun sendConfirmEvent() {
        // Tracking is skipped when there is no stored customer or it has no id.
        customerRepository.readCustomer()?.id?.let { customerId ->
            val boxPreviewWeek = YearWeek.now().toString()
            val deliveryDate = model.deliveryDate.id
            // `toString` on a null value yields the text "null", so a missing customer or count is
            // sent as that string.
            val boxesReceived = customerRepository.readCustomer()?.boxesReceived.toString()
            val stateOfAmount = model.stateOfAmount

            trackingHelper.sendChangeBoxConfirmClickEvent(
                subscriptionId = model.subscriptionId,
                boxPreviewWeek = boxPreviewWeek,
                currentBoxId = model.currentSku,
                customerId = customerId,
                boxesReceived = boxesReceived,
                deliveryDate = deliveryDate,
                stateOfAmount = stateOfAmount
            )
        }
    }

    private fun calculatePrice() {
        // Both the people and meal values come from the groups' current selections, while the
        // other parameters come from the model.
        getCalculateChangeBoxPriceUseCase.build(
            GetCalculateChangeBoxPriceUseCase.Params(
                productFamilyHandle = model.productType.family.handle,
                couponCode = model.couponCode,
                subscriptionId = model.subscriptionId,
                subscriptionSku = model.subscriptionSku,
                productOptionsList = model.productOptions,
                boxSize = productMealFamilyModel.selectedValue,
                boxPeople = productPeopleFamilyModel.selectedValue,
                deliveryOption = model.deliveryOptionHandle
            )
        )
            .toSingle()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    showPrice(it)
                },
                onError = {
                    onError(it)
                }
            )
    }

    private fun onError(error: Throwable) {
        view?.showError(ErrorHandleUtils.getErrorMessage(error))
    }

    private fun showPrice(info: CalculationInfo) {
        val grandTotal = info.grandTotal
        // Going through `toString` keeps the decimal text of each Float. For example, `0.1f`
        // becomes exactly 0.1 rather than its longer binary expansion.
        val shippingPrice = BigDecimal(info.subTotal.toString())
            .add(BigDecimal(info.shippingAmount.toString()))

        val bigDecimalGrandTotal = BigDecimal(grandTotal.toString())

        // A grand total that differs from subtotal plus shipping means a discount was applied
        if (bigDecimalGrandTotal.stripTrailingZeros() != shippingPrice.stripTrailingZeros()) {
            // For example, subtotal 39.99 plus shipping 5.0 gives 44.99. A grand total of 40.49
            // then goes to the view as the second argument, and 44.99 as the first.
            val originalPrice = getPriceWithCurrency(grandTotal)
            val discountPrice = getPriceWithCurrency(shippingPrice.toFloat())
            view?.showPriceWithDiscount(discountPrice, originalPrice)
        } else {
            val normalPrice = getPriceWithCurrency(grandTotal)
            view?.showPrice(normalPrice)
        }
        // `first()` throws on an empty product list, and `requireNotNull` throws
        // `IllegalArgumentException` with this message when the handle is null.
        model.currentSku = requireNotNull(info.calculatedProducts.first().handle) {
            "Handle is missed"
        }
        // Both prices are set to the same grand total on every calculation.
        model.initialPrice = grandTotal
        model.newPrice = grandTotal
    }

    private fun getPriceWithCurrency(price: Float): String {
        return configurationRepository.country.formatMoney(price)
    }

    private fun showDate() {
        // The input is expected in a full date-time pattern with a zone offset and is shown as a
        // short weekday, day and month.
        view?.showDate(
            dateTimeUtils.reformatDate(
                model.deliveryDate.deliveryDate,
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "EEE, dd MMM"
            )
        )
    }

    private fun showPeopleNumber() {
        view?.showPeopleAmount(productPeopleFamilyModel)
    }

    private fun showMealsNumber() {
        view?.showMealsAmount(productMealFamilyModel)
    }

    private fun setProductFamilyGroupsLayoutOrientation() {
        val meals = productMealFamilyModel.data.items.size
        val people = productPeopleFamilyModel.data.items.size
        // For example, 4 meals plus 4 people gives a total of 8, which is over 7, so this is true.
        // With 4 and 3 the total is 7, and both flags stay false.
        val isThereBigNumberOfItems = (meals + people) > 7
        // Any single group with 5 or more items sets this flag, for example 5 meals with 2 people.
        val isThereBigListOfItems = meals > 4 || people > 4

        view?.setProductFamilyGroupsLayoutOrientation(isThereBigListOfItems || isThereBigNumberOfItems)
    }

    /**
     * This must be called before the view attaches, since `onPostAttach` immediately uses this
     * model.
     */
    internal fun setData(model: ChangeBoxModel) {
        this.model = model
    }
}
