/*
 * Drives the screen where a subscriber picks a serving amount, then applies it. After attach it
 * loads the subscription, plus presets when enabled, and builds the list from the activity
 * callback's product options. A radio click highlights the row, remembers the chosen product type
 * and checks that the current delivery time is still offered for it. If it is, the callback's
 * confirmation dialog follows, and confirming patches the subscription, reloads deliveries and
 * menus, then leaves. If it is not, delivery window selection opens and onDeliveryOptionUpdated
 * resumes the patch. initializeWith must run before attach, because loading reads subscriptionId
 * and callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.servingamount

import com.zendemex.androidapp.data.subscription.mapper.ProductTypeMapper
import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.SimpleMealSelector
import com.zendemex.androidapp.ui.flows.subscription.settings.LocalizePresetHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsPresenter
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.options.GetValidDeliveryOptionsUseCase
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase
import com.zendemex.domain.subscription.GetPresetsUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

/**
 * Takes radio clicks from the view through OnRadioButtonClickListener and the confirm or cancel
 * result through ChangeConfirmationListener, so both UI paths lead back into the same state here.
 */
class ServingAmountPresenter(
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase,
    private val trackingHelper: ServingAmountTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val servingAmountMapper: ServingAmountMapper,
    private val getPresetsUseCase: GetPresetsUseCase,
    private val reloadDeliveriesAndMenusUseCase: ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase,
    private val mealSelector: SimpleMealSelector,
    private val errorHandleUtils: ErrorHandleUtils,
    private val stringProvider: StringProvider,
    private val localizePresetHelper: LocalizePresetHelper,
    private val productTypeMapper: ProductTypeMapper
) : BasePresenter<ServingAmountContract.View>(), OnRadioButtonClickListener,
    SubscriptionSettingsPresenter.ChangeConfirmationListener {

    /**
     * Assigned only in onSubscriptionLoaded, so validation, patching and tracking must not run
     * before the subscription has loaded.
     */
    internal lateinit var subscription: Subscription
    internal fun getUiModelList(): List<UiModel> {
        return uiModelList
    }

    /**
     * Replaced only by loadServingAmounts. Clicks update the view's rows but never this list, so
     * passing it back to the view restores the selection as it was loaded.
     */
    private var uiModelList: List<UiModel> = emptyList()
    private lateinit var callback: SubscriptionSettingsActivityCallback

    private lateinit var subscriptionId: String

    /**
     * Set on each radio click. The confirm path reads it through requireNotNull, which throws
     * IllegalArgumentException if no row was clicked first.
     */
    private var newProductType: ProductType? = null

    override fun onPostAttach() {
        trackingHelper.sendOpenScreenEvent("Box Size Selector")
        loadSubscription()
    }

    fun initializeWith(subscriptionId: String, callBack: SubscriptionSettingsActivityCallback) {
        this.subscriptionId = subscriptionId
        this.callback = callBack
    }

    /**
     * Called once a delivery window has been chosen for the new product, so it skips the
     * confirmation dialog and patches with the stored product type.
     */
    fun onDeliveryOptionUpdated() {
        onChangeConfirmationDialogConfirmed()
    }

    override fun onChangeConfirmationDialogConfirmed() {
        patchSubscription(requireNotNull(newProductType))
    }

    override fun onChangeConfirmationDialogCanceled() {
        view?.setServingAmountList(uiModelList)
    }

    /**
     * Works with copies because the rows are immutable models. For example, if row 1 was selected
     * and row 3 is clicked, row 1 is redrawn unselected and row 3 selected. The position must
     * point at a ServingAmountUiModel or the cast throws.
     */
    override fun onRadioButtonClick(position: Int) {
        trackingHelper.sendChangeServingAmountEvent("Box Size Selector")

        uiModelList.filterIsInstance<ServingAmountUiModel>()
            .firstOrNull { it.isSelected }
            ?.let {
                val deselectedItemCopy = it.copy(isSelected = false)
                // indexOf finds the first row equal to the selected model, which is the one just
                // found by the filter.
                val deselectedItemPosition = uiModelList.indexOf(it)
                view?.updateItemAtPosition(deselectedItemPosition, deselectedItemCopy)
            }

        (uiModelList[position] as ServingAmountUiModel).let { itemCopy ->
            view?.updateItemAtPosition(position, itemCopy.copy(isSelected = true))

            // Looks the handle up in the callback's full product list, not the list filtered for
            // display in loadServingAmounts.
            val chosenProductType =
                callback.productOptions!!.products.firstOrNull { it.handle == itemCopy.handle }
            newProductType = chosenProductType

            validateDeliveryOption(requireNotNull(chosenProductType))
        }
    }

    /**
     * Runs after the patch and the menu reload have both succeeded: it clears the repository,
     * closes the screen and shows the success message.
     */
    private fun onEditableMenusReload() {
        subscriptionRepository.clear()
        callback.goBack()
        callback.showMessage(stringProvider.getString("subscriptionSettings.planUpdated"))
    }

    private fun onPatchingSubscriptionFailure(error: Throwable) {
        view?.let {
            it.showError(errorHandleUtils.getErrorMessage(error))
            it.setServingAmountList(uiModelList)
        }
    }

    /**
     * Asks for the delivery options valid for the new product at the subscription's postcode, then
     * keeps only the one whose handle equals the current delivery time. firstElement turns this
     * into a Maybe: success means that time is still offered, complete means it is not, and error
     * means the lookup failed. A blank postcode goes straight to the failure path without a
     * request.
     */
    internal fun validateDeliveryOption(newProductType: ProductType) {
        val postcode = subscription.shippingAddress.postcode
        if (postcode.isBlank()) {
            onGetDeliveryOptionsFailure(IllegalArgumentException("Postcode is empty. ${subscription.id}"))
        } else {
            subscribeToDisposeLater(
                observable = withDefaultSchedulers(
                    getValidDeliveryOptionsUseCase.build(
                        GetValidDeliveryOptionsUseCase.Params(
                            productHandle = newProductType.handle,
                            postcode = postcode
                        )
                    ).flattenAsObservable { it }
                        .filter { it.handle == subscription.deliveryTime }
                        .firstElement()
                ).doOnSubscribe {
                    // Progress stays on and touches stay blocked for the whole lookup.
                    // doAfterTerminate undoes both on success, error or completion.
                    view?.showProgress(true)
                    view?.disableTouches()
                }
                    .doAfterTerminate {
                        view?.showProgress(false)
                        view?.enableTouches()
                    },
                onSuccess = { onGetDeliveryOptionsSuccess(newProductType) },
                onError = ::onGetDeliveryOptionsFailure,
                onComplete = { onGetDeliveryOptionsEmpty(newProductType) }
            )
        }
    }

    /**
     * Passes this presenter as the listener, so the dialog's confirm and cancel come back to
     * onChangeConfirmationDialogConfirmed or onChangeConfirmationDialogCanceled.
     */
    internal fun onGetDeliveryOptionsSuccess(newProductType: ProductType) {
        callback.showChangeConfirmationDialog(newProductType, this)
    }

    /**
     * The current delivery time is not offered for the new product, so the user picks another
     * window first. The product type goes in the raw form produced by productTypeMapper.
     */
    internal fun onGetDeliveryOptionsEmpty(newProductType: ProductType) {
        view?.openDeliveryWindowSelection(
            subscription.id,
            productTypeMapper.toRaw(newProductType)
        )
    }

    /**
     * Resetting the list drops the click's highlight, so the view shows the loaded selection
     * again.
     */
    internal fun onGetDeliveryOptionsFailure(throwable: Throwable) {
        view?.let {
            it.showError(errorHandleUtils.getErrorMessage(throwable))
            it.setServingAmountList(uiModelList)
        }
    }

    /**
     * The reload runs only after the patch succeeds, and map hands the patched subscription on
     * downstream. With doAfterSuccess, the success handler (onEditableMenusReload) runs first and
     * DiscardAllChanges runs after it.
     */
    internal fun patchSubscription(newProductType: ProductType) {
        subscribeToDisposeLater(
            observable = withDefaultSchedulers(
                subscriptionRepository.patchSubscription(
                    id = subscription.id,
                    family = newProductType.handle,
                    productType = newProductType.id
                ).flatMap { patchedSubscription ->
                    reloadDeliveriesAndMenusUseCase.build(
                        ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase.Params(
                            subscriptionId = patchedSubscription.id
                        )
                    ).map { patchedSubscription }
                }
            ).doOnSubscribe {
                view?.showProgress(true)
                view?.disableTouches()
            }
                .doAfterTerminate {
                    view?.showProgress(false)
                    view?.enableTouches()
                }
                .doAfterSuccess { mealSelector.perform(MealSelector.Action.DiscardAllChanges) },
            onSuccess = { onEditableMenusReload() },
            onError = { onPatchingSubscriptionFailure(it) }
        )
        // Tracking runs right after subscribing, so it does not wait for the patch result.
        sendEvents(newProductType)
    }

    private fun loadSubscription() {
        subscribeToDisposeLater(
            observable = withProgressLoad(
                withDefaultSchedulers(
                    subscriptionRepository.getSubscription(subscriptionId)
                ),
                view
            ),
            onSuccess = ::onSubscriptionLoaded,
            onError = ::onLoadingError
        )
    }

    private fun onSubscriptionLoaded(subscription: Subscription) {
        // Stored before branching because loadPresets' success lambda reads the field, not a
        // parameter.
        this.subscription = subscription

        // Presets are fetched only when enabled. Otherwise the list is built with a null preset
        // list.
        if (subscription.presetIsEnabled) loadPresets() else loadServingAmounts(subscription, null)
    }

    private fun loadPresets() {
        subscribeToDisposeLater(
            observable = withProgressLoad(withDefaultSchedulers(getPresetsUseCase.build(Unit)), view),
            onSuccess = { loadServingAmounts(subscription, it) },
            onError = ::onLoadingError
        )
    }

    /**
     * A loading failure shows a message and leaves the screen, since there is nothing to edit
     * without the data.
     */
    private fun onLoadingError(it: Throwable) {
        view?.let { view ->
            view.showMessage(errorHandleUtils.getErrorMessage(it))
            view.goBack()
        }
    }

    /**
     * Does nothing while no view is attached, which also leaves uiModelList unchanged.
     */
    private fun loadServingAmounts(subscription: Subscription, presets: List<Preset>?) {
        view?.let {
            // Only products with isAvailableForExtraMeals are offered. Missing product options on
            // the callback end the screen with a generic error.
            val productOptions =
                callback.productOptions?.let { productOptions ->
                    productOptions.copy(
                        products =
                        productOptions.products.filter { product -> product.isAvailableForExtraMeals }
                    )
                }

            if (productOptions == null) {
                it.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                it.goBack()
            } else {
                (presets?.firstOrNull { preset -> subscription.preset == preset.handle }?.let { preset ->
                    servingAmountMapper.toModels(
                        subscription,
                        productOptions,
                        preset.maxDefault,
                        localizePresetHelper.localizePreset(preset).name
                    )
                } ?: servingAmountMapper.toModels(subscription, productOptions, null, null)).let { uiModelList ->
                    this.uiModelList = uiModelList
                    // The list is stored before it is shown so that later restores and clicks use
                    // the same rows.
                    it.setServingAmountList(uiModelList)
                }
            }
        }
    }

    /**
     * Each change event below fires only when its value differs from the current subscription, and
     * the save event fires every time.
     */
    private fun sendEvents(newProductType: ProductType) {
        sendChangeBoxEvent(newProductType)
        sendChangeNumberOfPeopleEvent(newProductType)
        sendChangeNumberOfMealsEvent(newProductType)
        sendSaveSubscriptionSettingsEvent(newProductType)
    }

    private fun sendSaveSubscriptionSettingsEvent(newProductType: ProductType) {
        trackingHelper.sendSaveSubscriptionSettingsEvent(
            screenName = "Box Size Selector",
            subscriptionId = subscription.id,
            productSku = subscription.product.sku,
            updatedPlanId = newProductType.handle
        )
    }

    private fun sendChangeNumberOfMealsEvent(newProductType: ProductType) {
        // Meals are compared as strings: a plan going from 3 to 4 meals compares "3" with "4" and
        // sends the event, while the same count sends nothing.
        val oldValue = subscription.productType.specs.meals.toString()
        val newValue = newProductType.specs.meals.toString()

        if (oldValue != newValue) {
            trackingHelper.sendChangeNumberOfMealsEvent(
                screenName = "Box Size Selector",
                subscriptionId = subscription.id,
                productSku = subscription.product.sku,
                oldValue = oldValue,
                newValue = newValue
            )
        }
    }

    private fun sendChangeNumberOfPeopleEvent(newProductType: ProductType) {
        // People count is compared on specs.size directly, without converting it to text.
        val oldValue = subscription.productType.specs.size
        val newValue = newProductType.specs.size

        if (oldValue != newValue) {
            trackingHelper.sendChangeNumberOfPeopleEvent(
                screenName = "Box Size Selector",
                subscriptionId = subscription.id,
                productSku = subscription.product.sku,
                oldValue = oldValue,
                newValue = newValue
            )
        }
    }

    private fun sendChangeBoxEvent(newProductType: ProductType) {
        // Box type change is detected through the product family handle of the old and new product
        // types.
        val oldValue = subscription.productType.family.handle
        val newValue = newProductType.family.handle

        if (oldValue != newValue) {
            trackingHelper.sendChangeBoxTypeEvent(
                screenName = "Box Size Selector",
                subscriptionId = subscription.id,
                productSku = subscription.product.sku,
                oldValue = oldValue,
                newValue = newValue
            )
        }
    }
}
