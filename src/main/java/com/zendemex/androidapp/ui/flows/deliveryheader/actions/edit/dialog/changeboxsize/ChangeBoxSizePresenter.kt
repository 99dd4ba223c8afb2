/*
 * Presenter for a dialog that changes a delivery's box size. On attach it loads box info, builds
 * meal and people options through ProductFamilyUiModelsProvider, prices the selection and binds
 * the combined ChangeBoxUiModel to the view. Each option change reprices and rebinds the dialog.
 * Confirm submits the new SKU, or just calls nextListener when the size is unchanged.
 * ChangeBoxModel is shared mutable state: loading replaces it and every successful price call
 * writes the SKU and prices into it, so confirm sends the SKU from the last priced selection.
 * setData and the three listeners must be set before attach or any click, since they are lateinit.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels.ProductFamilyUiModelsProvider
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.view.deprecated.ButtonGroupView
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single

class ChangeBoxSizePresenter(
    private val trackingHelper: ManageWeekTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val getCalculateChangeBoxPriceUseCase: GetCalculateChangeBoxPriceUseCase,
    private val productFamilyUiModelsProvider: ProductFamilyUiModelsProvider,
    private val changeDeliveryBoxSizeUseCase: ChangeDeliveryBoxSizeUseCase,
    private val getChangeBoxInfoUseCase: GetChangeBoxInfoUseCase,
    private val errorHandleUtils: ErrorHandleUtils,
    private val changeBoxTextsMapper: ChangeBoxTextsMapper,
    private val changeBoxPriceMapper: ChangeBoxPriceMapper

) : BasePresenter<ChangeBoxSizeContract.View>() {

    /**
     * Set by setData before attach, then replaced by the loaded box info in loadData.
     */
    private lateinit var model: ChangeBoxModel

    /**
     * Built up step by step through bind, with each update copying the previous state.
     */
    private var uiModel = ChangeBoxUiModel.EMPTY
    internal lateinit var onBoxSizeChangeListener: (String) -> Unit
    internal lateinit var nextListener: () -> Unit
    internal lateinit var cancelListener: () -> Unit

    internal fun setData(model: ChangeBoxModel) {
        this.model = model
    }

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    fun onCancelClicked() {
        cancelListener()
    }

    fun onConfirmClicked() {
        sendConfirmEvent()
        // If the provider reports no change, no request is made and the dialog only advances.
        if (productFamilyUiModelsProvider.isBoxSizeChanged()) {
            // On success the listener gets model.currentSku, which is the handle written by the
            // most recent successful getCalculatedPrice call. Progress is shown on subscribe and
            // hidden when the call terminates, whether it succeeds or fails.
            subscribeToDisposeLater(
                changeDeliveryBoxSizeUseCase.build(
                    params = ChangeDeliveryBoxSizeUseCase.Params(
                        model.subscriptionId,
                        model.deliveryDate.id,
                        model.currentSku
                    )
                )
                    .withDefaultSchedulers()
                    .doOnSubscribe { view?.showProgress() }
                    .doAfterTerminate { view?.hideProgress() },
                onSuccess = { onBoxSizeChangeListener(model.currentSku) },
                onError = this::onError
            )
        } else {
            nextListener()
        }
    }

    /**
     * Does nothing unless the provider returns a Valid result. On success, both meals and people
     * are replaced, and the people button state is set to the selected index.
     */
    fun onPeopleAmountChange(peopleIndex: Int) {
        val result = productFamilyUiModelsProvider.onPeopleAmountChange(peopleIndex, model)
        if (result is ProductFamilyUiModelsProvider.OptionsResult.Valid) {
            subscribeToDisposeLater(
                getCalculatedPrice(result.mealsUiModel.selectedValue, result.peopleUiModel.selectedValue)
                    .withDefaultSchedulers(),
                { price ->
                    bind { copy(price = price, meals = result.mealsUiModel, people = result.peopleUiModel.copy(state = ButtonGroupView.State(index = result.peopleUiModel.selectedIndex))) }
                },
                this::onError
            )
        }
    }

    /**
     * Unlike the people change, this passes no model and rebinds only price and meals, so the
     * people UI model stays as it was.
     */
    fun onMealsAmountChange(mealAmountIndex: Int) {
        val result = productFamilyUiModelsProvider.onMealsAmountChange(mealAmountIndex)
        if (result is ProductFamilyUiModelsProvider.OptionsResult.Valid) {
            subscribeToDisposeLater(
                getCalculatedPrice(result.mealsUiModel.selectedValue, result.peopleUiModel.selectedValue).withDefaultSchedulers(),
                { price ->
                    bind { copy(price = price, meals = result.mealsUiModel.copy(state = ButtonGroupView.State(index = result.mealsUiModel.selectedIndex))) }
                },
                this::onError
            )
        }
    }

    /**
     * Fetches box info, rebuilds the options from it, prices the default selection, and binds
     * texts, price, people and meals in a single update.
     */
    private fun loadData() {
        subscribeToDisposeLater(
            getChangeBoxInfoUseCase.build(GetChangeBoxInfoUseCase.Params(model))
                .doOnSuccess { model = it }
                .flatMap {
                    // Reads the field, which doOnSuccess has already replaced with the loaded
                    // model.
                    when (val result = productFamilyUiModelsProvider.getUiModels(model)) {
                        ProductFamilyUiModelsProvider.OptionsResult.Empty -> {
                            // An Empty result fails the chain, so onError shows a message and
                            // nothing is bound.
                            Single.error(IllegalArgumentException("No valid state for change box size"))
                        }
                        is ProductFamilyUiModelsProvider.OptionsResult.Valid -> {
                            getCalculatedPrice(result.mealsUiModel.selectedValue, result.peopleUiModel.selectedValue)
                                .map { price -> result to price }
                        }
                    }
                }
                .withDefaultSchedulers(),
            { (result, price) ->
                bind {
                    // The texts are derived from the delivery date's default delivery date.
                    copy(
                        texts = changeBoxTextsMapper.apply(model.deliveryDate.defaultDeliveryDate),
                        price = price,
                        people = result.peopleUiModel,
                        meals = result.mealsUiModel
                    )
                }
            },
            this::onError
        )
    }

    private fun sendConfirmEvent() {
        val customer = customerRepository.readCustomer()
        // No tracking event is sent when the stored customer has an empty id.
        if (customer.id.isEmpty()) return
        val customerId = customer.id
        // The week sent is the current calendar week, not the delivery's week.
        val currentWeek = YearWeek.now().toString()
        val subscriptionId = model.subscriptionId
        val currentDeliverySku = model.currentSku
        val boxesReceived = customer.boxesReceived.toString()
        val deliveryDateId = model.deliveryDate.id
        val stateOfAmount = model.stateOfAmount
        trackingHelper.sendChangeBoxConfirmClickEvent(
            subscriptionId,
            currentWeek,
            currentDeliverySku,
            customerId,
            boxesReceived,
            deliveryDateId,
            stateOfAmount
        )
    }

    /**
     * Besides returning the mapped price, this mutates model. Every price call overwrites
     * currentSku, initialPrice and newPrice, so the last successful call decides what confirm
     * submits.
     */
    private fun getCalculatedPrice(mealsValue: String, peopleValue: String): Single<ChangeBoxUiModel.Price> =
        getCalculateChangeBoxPriceUseCase.build(
            GetCalculateChangeBoxPriceUseCase.Params(
                productFamilyHandle = model.deliveryDate.productFamilyHandle,
                couponCode = model.couponCode,
                subscriptionId = model.subscriptionId,
                subscriptionSku = model.subscriptionSku,
                productOptions = model.productOptions,
                quantity = mealsValue,
                servings = peopleValue,
                deliveryOptionHandle = model.deliveryOptionHandle
            )
        ).flatMap { gds ->
            val calculatedSubscription = gds.calculatedProducts.firstOrNull()
            // Only the first calculated product is used. If the list is empty or its handle is
            // null, the Single fails and model is left untouched.
            val handle = calculatedSubscription?.handle ?: return@flatMap Single.error(IllegalArgumentException("Handle is missed"))
            model.currentSku = handle
            // initialPrice and newPrice both receive the same grand total.
            model.initialPrice = gds.grandTotal
            model.newPrice = gds.grandTotal
            Single.just(changeBoxPriceMapper.toPrice(gds))
        }

    /**
     * Every failure in this presenter ends here, and is shown only while a view is attached.
     */
    private fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    private fun bind(updater: ChangeBoxUiModel.() -> ChangeBoxUiModel) {
        // With no attached view the update is dropped, and uiModel is not changed either.
        val prevView = view ?: return
        uiModel = updater(uiModel)
        prevView.bind(uiModel)
    }
}
