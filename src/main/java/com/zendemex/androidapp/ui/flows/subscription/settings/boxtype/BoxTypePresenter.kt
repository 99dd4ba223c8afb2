/*
 * Drives a screen for changing a subscription's box type. It loads the subscription, then the
 * product options (reused from the activity callback when it already holds them, otherwise fetched
 * from the repository), and reacts when the user picks an option group. A pick that contains a
 * product with the current specs is checked against the valid delivery options for the postcode,
 * then goes either to a confirmation dialog or to delivery window selection; otherwise the group
 * is handed on to serving amount selection. On confirmation the product is patched, editable menus
 * are reloaded, the shared subscription object is updated in place and events are published.
 * initializeWith must run before onPostAttach, because loading reads subscriptionId and the
 * callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.boxtype

import androidx.collection.SimpleArrayMap
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.menu.ReloadEditableMenusBySubscriptionUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import com.zendemex.androidapp.event.ReloadSubscriptionOnDeliveriesEvent
import com.zendemex.androidapp.event.SubscriptionUpdatedEvent
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.platform.model.CollectionOfItems
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivityCallback
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsPresenter
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.copyTo

class BoxTypePresenter(
    private val getDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase,
    private val trackingHelper: BoxTypeTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val reloadEditableMenusBySubscriptionUseCase: ReloadEditableMenusBySubscriptionUseCase
) : BasePresenter<BoxTypeContract.View>(), BoxTypeContract.UserActionListener, SubscriptionSettingsPresenter.ChangeConfirmationListener {

    /**
     * Maps each product handle to the handle of the option group that contains it. It is read with
     * the subscription's product sku, so the preselected handle is null when no product handle
     * equals that sku.
     */
    private var productHandleToFamilyHandleMap = SimpleArrayMap<String, String>()
    private lateinit var subscriptionSettingsActivityCallback: SubscriptionSettingsActivityCallback
    /**
     * Set only in onSubscriptionLoaded; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var subscription: Subscription
    internal lateinit var subscriptionId: String
    private var productOptionsList: List<ProductOptions>? = null
    /**
     * Product picked in onBoxTypeChecked and kept until the change is confirmed; it is null when
     * the picked group had no product with the current specs.
     */
    private var newProductType: ProductType? = null

    /**
     * The view is initialised before the load starts, so the progress calls in loadSubscription
     * find a ready view.
     */
    override fun onPostAttach() {
        view?.initView()
        loadSubscription()
    }

    override fun sendOpenScreenEvent() {
        trackingHelper.sendOpenScreenEvent("Menu Type Selector")
    }

    override fun initializeWith(subscriptionId: String, callBack: SubscriptionSettingsActivityCallback) {
        this.subscriptionSettingsActivityCallback = callBack
        this.subscriptionId = subscriptionId
    }

    /**
     * Also reached from onDeliveryOptionUpdated; it does nothing when no matching product was
     * picked.
     */
    override fun onChangeConfirmationDialogConfirmed() {
        newProductType?.let {
            sendBoxTypeAnalyticsEvents(it)
            patchSubscription(it)
        }
    }

    /**
     * Both events are sent only when the old and the new recipe family are non-null. They carry
     * the old product sku, and the save event also carries the new handle.
     */
    private fun sendBoxTypeAnalyticsEvents(type: ProductType) {
        val from = subscription.productType.family.recipeFamily
        val to = type.family.recipeFamily
        if (from != null && to != null) {
            trackingHelper.sendChangeBoxTypeEvent(subscription.id, subscription.product.sku, from, to)
            trackingHelper.sendSaveSubscriptionSettingsEvent(subscription.id, subscription.product.sku, type.handle)
        }
    }

    override fun onChangeConfirmationDialogCanceled() {
        view?.resetCurrentBoxType()
    }

    /**
     * Looks for a product in the picked group whose specs equal the current ones. If one exists,
     * only the delivery check is needed; if none does, there is no like-for-like product, so the
     * whole group is handed to the callback and the user picks a serving amount.
     */
    override fun onBoxTypeChecked(productOptions: ProductOptions) {
        newProductType = productOptions.products.firstOrNull { it.specs == subscription.productType.specs }
        if (newProductType == null) {
            subscriptionSettingsActivityCallback.setProductOptions(productOptions)
            view?.openServingAmountSelection(subscriptionId)
        } else {
            validateDeliveryOption(newProductType!!)
        }
    }

    /**
     * After a new delivery option is chosen, the flow resumes as if the dialog was confirmed,
     * using the stored newProductType.
     */
    override fun onDeliveryOptionUpdated() {
        onChangeConfirmationDialogConfirmed()
    }

    /**
     * Requires subscription to be loaded and does nothing without a view. The map step fills
     * productHandleToFamilyHandleMap on the worker side before the result reaches
     * onProductOptionsLoaded.
     */
    fun loadData() {
        view?.let { localView ->
            val disposable = toSingle(subscriptionRepository.getProductOptions(subscription.id, null))
                .withDefaultSchedulers()
                .doOnSubscribe { localView.showProgress(true) }
                .doAfterTerminate { localView.showProgress(false) }
                .map { processCollectionOfProductOptions(it) }
                .subscribe({ onProductOptionsLoaded(it) }, { onProductOptionsFail(it) })
            disposeLater(disposable)
        }
    }

    /**
     * A null list is ignored. Otherwise the list is stored here and in the callback, so that a
     * reload can reuse it without a new request.
     */
    fun onProductOptionsLoaded(productOptionsList: List<ProductOptions>?) {
        view?.let { localView ->
            productOptionsList?.let {
                this.productOptionsList = productOptionsList
                subscriptionSettingsActivityCallback.setProductOptionsList(productOptionsList.toMutableList())
                localView.setSelectedHandle(productHandleToFamilyHandleMap[subscription.product.sku])
                localView.onProductOptionsLoaded(productOptionsList)
            }
        }
    }

    /**
     * Leaves the screen first, then shows the error if the view is still attached.
     */
    fun onProductOptionsFail(throwable: Throwable) {
        subscriptionSettingsActivityCallback.goBack()
        view?.showMessage(ErrorHandleUtils.getErrorMessage(throwable))
    }

    fun onFailure(throwable: Throwable) {
        view?.showMessage(ErrorHandleUtils.getErrorMessage(throwable))
    }

    fun processCollectionOfProductOptions(productOptionsCollectionOfItems: CollectionOfItems<ProductOptions>): List<ProductOptions>? {
        createProductCollectionMap(productOptionsCollectionOfItems.items)
        return productOptionsCollectionOfItems.items
    }

    /**
     * Clearing first keeps entries from an earlier load out of the map; a null list leaves it
     * empty. If two groups list the same product handle, the later group wins, because put
     * overwrites.
     */
    fun createProductCollectionMap(list: List<ProductOptions>?) {
        productHandleToFamilyHandleMap.clear()
        list ?: return
        for (options in list) {
            for (type in options.products) {
                productHandleToFamilyHandleMap.put(type.handle, options.handle)
            }
        }
    }

    /**
     * On success, the returned subscription and the chosen product go to
     * onPatchSubscriptionsSuccess; on failure, the selection is reset.
     */
    fun patchSubscription(newProductType: ProductType) {
        view?.let { localView ->
            toSingle(subscriptionRepository.patchSubscriptionProduct(subscription.id, newProductType.handle, newProductType.id))
                .withDefaultSchedulers()
                .withProgressLoad(localView)
                .subscribeToDisposeLater({ onPatchSubscriptionsSuccess(it, newProductType) }, { onPatchingSubscriptionFailure(it) })
        }
    }

    /**
     * A blank postcode ends with an error message and no request. Otherwise the valid options for
     * the new family are searched for one whose handle equals the current delivery time. The Maybe
     * then takes one of three paths: a match opens the confirmation dialog, completion without a
     * match opens delivery window selection, and an error shows a message.
     */
    fun validateDeliveryOption(newProductType: ProductType) {
        view?.let { localView ->
            val postcode = subscription.shippingAddress.postcode
            if (postcode.isBlank()) {
                onFailure(IllegalArgumentException("Postcode is not null. SubId " + subscription.id))
            } else {
                getDeliveryOptionsUseCase.build(
                    GetValidDeliveryOptionsUseCase.Params(
                        newProductType.family.handle,
                        postcode
                    )
                )
                    .flattenAsObservable { it }
                    .filter { it.handle == subscription.deliveryTime }
                    .firstElement()
                    .withDefaultSchedulers()
                    .doOnSubscribe { localView.showProgress(true) }
                    .doAfterTerminate { localView.showProgress(false) }
                    .subscribe(
                        { this.onGetDeliveryOptionsSuccess(newProductType) },
                        { this.onFailure(it) },
                        { this.onGetDeliveryOptionsEmpty(newProductType) })
                    .also { disposeLater(it) }
            }
        }
    }

    /**
     * doOnEvent fires on both success and error, so the local update in onEditableMenusReload runs
     * even when the menu reload fails.
     */
    fun onPatchSubscriptionsSuccess(subscription: Subscription, newProductType: ProductType) {
        reloadEditableMenusBySubscriptionUseCase
            .build(ReloadEditableMenusBySubscriptionUseCase.Params(subscription.id))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .doOnEvent { _, _ -> onEditableMenusReload(subscription, newProductType) }
            .subscribe()
            .also { disposeLater(it) }
    }

    /**
     * Updates the existing object in place rather than swapping the reference, then overrides its
     * product type and preset flag with the chosen product. The repository is cleared before the
     * update events are published and the screen closes.
     */
    private fun onEditableMenusReload(subscription: Subscription, newProductType: ProductType) {
        val existingSubscription = this.subscription
        subscription.copyTo(existingSubscription)
        existingSubscription.productType = newProductType
        existingSubscription.presetIsEnabled = newProductType.presetIsEnabled
        subscriptionRepository.clear()
        publishEvent(SubscriptionUpdatedEvent(existingSubscription))
        publishEvent(ReloadSubscriptionOnDeliveriesEvent())
        subscriptionSettingsActivityCallback.goBack()
        subscriptionSettingsActivityCallback.showMessage(StringProvider.getString("subscriptionSettings.planUpdated"))
    }

    /**
     * Resetting puts the view's selection back on the current box type after a failed patch.
     */
    fun onPatchingSubscriptionFailure(throwable: Throwable) {
        view?.let { localView ->
            localView.showMessage(ErrorHandleUtils.getErrorMessage(throwable))
            localView.resetCurrentBoxType()
        }
    }

    private fun onGetDeliveryOptionsSuccess(newProductType: ProductType) {
        subscriptionSettingsActivityCallback.showChangeConfirmationDialog(newProductType, this)
    }

    private fun onGetDeliveryOptionsEmpty(newProductType: ProductType) {
        view?.openDeliveryWindowSelection(subscription, newProductType)
    }

    private fun loadSubscription() {
        toSingle(subscriptionRepository.getSubscription(subscriptionId, false))
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .doAfterTerminate { view?.showProgress(false) }
            .subscribe({ onSubscriptionLoaded(it) }, { onError(it) })
            .also { disposeLater(it) }
    }

    private fun onError(e: Throwable) {
        view?.showMessage(ErrorHandleUtils.getErrorMessage(e))
    }

    /**
     * A list from the callback was not built through processCollectionOfProductOptions, so the
     * handle map is rebuilt here before it is displayed.
     */
    private fun onSubscriptionLoaded(subscription: Subscription) {
        this.subscription = subscription
        productOptionsList = subscriptionSettingsActivityCallback.getProductOptionsList()
        if (productOptionsList == null) {
            loadData()
        } else {
            createProductCollectionMap(productOptionsList)
            onProductOptionsLoaded(productOptionsList)
        }
    }
}
