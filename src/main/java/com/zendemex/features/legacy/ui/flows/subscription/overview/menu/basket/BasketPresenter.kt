/*
 * Shows the basket for one week only while that week's menu is in an edit mode, and hides it in
 * view modes. After setWeekId, attaching starts observing the menu mode. Edit modes show the
 * basket and open a single basket-info stream, while view modes hide it and dispose that stream.
 * Each basket response is either mapped through BasketMapper and rendered, rendered as a loading
 * state, or turned into a generic localised error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.usecase.GetBasketInfoUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class BasketPresenter(
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketMapper: BasketMapper,
    private val stringProvider: StringProvider
) : BasePresenter<BasketContract.View>() {

    /**
     * Read by onPostAttach and subscribeToUpdates, so setWeekId must run before attach or the
     * lateinit access throws.
     */
    private lateinit var weekId: WeekId
    /**
     * The live basket stream, or null once view mode has disposed it.
     */
    private var basketSubscription: Disposable? = null

    fun setWeekId(weekId: WeekId) {
        this.weekId = weekId
    }

    override fun onPostAttach() {
        editableMenuModeHandler
            .observeMode(weekId)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(onSuccess = ::handleMenuModeUpdates)
    }

    /**
     * Modes other than the four listed leave the basket's visibility and stream as they are.
     */
    internal fun handleMenuModeUpdates(mode: EditableMenuMode) {
        when(mode) {
            EditableMenuMode.VIEW, EditableMenuMode.VIEW_WEEK_MEALS -> handleViewMode()
            EditableMenuMode.EDIT, EditableMenuMode.EDIT_ADDONS -> handleEditMode()
            else -> { }
        }
    }

    private fun handleEditMode() {
        view?.showBasket(isVisible = true)
        subscribeToUpdates()
    }

    private fun handleViewMode() {
        view?.showBasket(isVisible = false)
        unsubscribe()
    }

    private fun subscribeToUpdates() {
        // Skips a second subscription while one is still live, so repeated EDIT or EDIT_ADDONS
        // emissions keep a single basket stream. The stream is also disposed on detach.
        if(basketSubscription?.isDisposed == false) return

        basketSubscription = getBasketInfoUseCase
            .observe(weekId)
            .withDefaultSchedulers()
            .subscribe(::onUpdateBasketSuccess, ::onUpdateBasketError)
            .disposeLater()
    }

    /**
     * Clearing the reference after disposal lets the next edit mode pass the guard in
     * subscribeToUpdates and start a fresh stream.
     */
    private fun unsubscribe() {
        basketSubscription?.dispose()
        basketSubscription = null
    }

    /**
     * An Error response carries its throwable inside a normal emission and is handled like a
     * failed stream, but the stream itself stays open for later emissions.
     */
    private fun onUpdateBasketSuccess(response: BasketResponse<BasketInfo>) {
        when (response) {
            is BasketResponse.Error -> onUpdateBasketError(response.error)
            is BasketResponse.Loading -> renderUiModel(BasketUiModel.Loading)
            is BasketResponse.Success -> renderUiModel(basketMapper.apply(response.data))
        }
    }

    private fun renderUiModel(model: BasketUiModel) {
        view?.renderBasket(model)
    }

    private fun onUpdateBasketError(e: Throwable) {
        Timber.d(e, "onUpdateBasketError")
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
    }
}
