/*
 * Loads the full menu info for the current week, records it in the shared screen state and then
 * renders it. initMyMenuInfo subscribes to the use case. Each emission first updates state through
 * onInfoLoaded, which also calls the caller's callback. It is then mapped to collection and list
 * UI models, which prepareUi binds to the view. prepareUi ends by handing the previously shown
 * menu info to the scroll component and clearing it, while failures go to the loading-error
 * component and each stage is tracked through the analytics component.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.menu.editable.domain.model.FullMyMenuInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.GetFullMyMenuInfoUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract.Scroll.Internal.MenuInfo
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.mapper.EditableWeekListMapper
import com.zendemex.features.legacy.features.menu.editable.ui.util.SingleActiveObservable
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.legacy.mvp.withProgressHiddenOnFirst
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class MenuLoaderComponent(
    private val singleActiveObservable: SingleActiveObservable,
    private val analyticsComponent: AnalyticsComponent,
    private val getFullMyMenuInfoUseCase: GetFullMyMenuInfoUseCase,
    private val menuLoadingDataError: MyMenuContract.MenuLoadingDataError.Internal,
    private val scrollComponent: MyMenuContract.Scroll.Internal,
    private val editableWeekListMapper: EditableWeekListMapper,
    private val collectionsMapper: Mapper<CollectionsInfo, CollectionsUiModel>
) : BaseEditableMenuAssociate(),
    MyMenuContract.MenuLoader.Internal,
    SingleActiveObservable by singleActiveObservable {

    override fun initMyMenuInfo(onLoaded: () -> Unit) {
        // doOnNext comes before map, so state.currentMenuInfo and currentMenuMode are already
        // updated when prepareUi and showSingleWeekView read them for the same emission.
        val observable = getFullMyMenuInfoUseCase.observe(state.weekId)
            .doOnSubscribe {
                analyticsComponent.trackEvent(MyMenuTrackingEvent.MenuLoadStarted)
            }
            .doOnNext { onInfoLoaded(it, onLoaded) }
            .map {
                val menuItemList = it.editableMenuItemList
                ScreenUiModels(
                    collections = it.collectionsInfo?.let(collectionsMapper::apply),
                    editableMenuList = editableWeekListMapper.map(it.subscriptionPreset, menuItemList, it.deliveryDate.status)
                )
            }
            .withDefaultSchedulers()
            .withProgressHiddenOnFirst(view)

        // Because the key is fixed, a second call to initMyMenuInfo ends the first stream, so only
        // one load feeds the screen.
        observable.subscribeToLatestCall("initMyMenuInfo", { prepareUi(it) }, { onErrorLoading(it) })
    }

    /**
     * Order matters here: updatePreviousMenuInfo reads the old currentMenuInfo, so it must run
     * before currentMenuInfo is overwritten.
     */
    private fun onInfoLoaded(info: FullMyMenuInfo, onLoaded: () -> Unit) = with(state) {
        updatePreviousMenuInfo(info)
        currentMenuInfo = info
        currentMenuMode = info.editableMenuMode
        updateUiModelListFromInfo(info)
        onLoaded()
        analyticsComponent.trackEvent(MyMenuTrackingEvent.MenuLoaded)
    }

    /**
     * previousMenuInfo changes only when preset, box specs or mode differ. On the first load
     * currentMenuInfo is null, so it is set to null. Example: if the old mode is edit and the new
     * mode is view, previousMenuInfo becomes (preset, specs, edit).
     */
    private fun updatePreviousMenuInfo(newMenuInfo: FullMyMenuInfo) = with(state) {
        val currentScrollInfo = currentMenuInfo?.toScrollMenuInfo()
        if (currentScrollInfo != newMenuInfo.toScrollMenuInfo()) {
            previousMenuInfo = currentScrollInfo
        }
    }

    private fun FullMyMenuInfo.toScrollMenuInfo(): MenuInfo =
        MenuInfo(subscriptionPreset, deliveryDate.boxSpecs, editableMenuMode)

    private fun updateUiModelListFromInfo(newMenuInfo: FullMyMenuInfo) =
        with(state) {
            // The existing list is refilled in place rather than replaced, so the same list object
            // stays in state.
            editableMenuItemList.clear()
            editableMenuItemList.addAll(newMenuInfo.editableMenuItemList)
        }

    /**
     * Nothing happens when no view is attached, and the scroll step runs last, after the items are
     * set and the menu is shown.
     */
    private fun prepareUi(uiModels: ScreenUiModels) = view?.run {
        bindCollections(this, uiModels.collections)
        setItems(uiModels.editableMenuList)
        showMenu()

        showSingleWeekView(this)
        startMenuScrolling()
    }

    private fun bindCollections(view: MyMenuContract.View, uiModel: CollectionsUiModel?) {
        if (uiModel == null) {
            view.hideStickyCollectionTabs()
        } else {
            view.bindStickyCollectionTabs(uiModel)
            view.showStickyCollectionTabs()
        }
    }

    private fun showSingleWeekView(view: MyMenuContract.View) {
        val state = state

        // This falls back to false while there is no menu info or no availability info.
        val orderManagementEnabled =
            state.currentMenuInfo?.singleWeekFeatureAvailabilityInfo?.orderManagementEnabled() ?: false
        val isEditMode = state.currentMenuMode.isEditMode()
        val isPausedSubscription = state.currentMenuInfo?.deliveryDate?.status == DeliveryDate.Status.PAUSED
        val isViewMode = state.currentMenuMode.isViewMode
        val isEditAddonsMode = state.currentMenuMode.isEditAddons()
        val isViewWeekMealsMode = state.currentMenuMode.isViewWeekMealsMode()

        // Example: a paused delivery shown in view mode with order management on gives true, which
        // also forces the second argument below to true.
        val shouldHideMenu = isPausedSubscription && isViewMode && orderManagementEnabled

        view.showSingleWeekView(
            orderManagementEnabled,
            isEditMode || isEditAddonsMode || shouldHideMenu || isViewWeekMealsMode,
            shouldHideMenu
        )
    }

    private fun startMenuScrolling() {
        val state = state
        // previousMenuInfo is cleared after the hand-off, so a later emission with unchanged
        // preset, specs and mode passes null and causes no scroll.
        scrollComponent.onMenuInfo(state.previousMenuInfo)
        state.previousMenuInfo = null
    }

    private fun onErrorLoading(throwable: Throwable) {
        // The error is reported before the analytics event, and the event is tracked even when no
        // view is attached.
        menuLoadingDataError.onLoadingDataError(throwable)
        analyticsComponent.trackEvent(MyMenuTrackingEvent.ErrorLoadingMenu)
    }

    // Keeps only the latest subscription for the key and disposes it together with the component
    private fun <T : Any> Observable<T>.subscribeToLatestCall(
        key: Any,
        onSuccess: Consumer<T>,
        onError: Consumer<in Throwable>
    ) {
        disposeLater(this@MenuLoaderComponent.subscribeToLatestCall(key, this, onSuccess, onError))
    }

    private data class ScreenUiModels(val collections: CollectionsUiModel?, val editableMenuList: List<ListItemUiModel>)
}
