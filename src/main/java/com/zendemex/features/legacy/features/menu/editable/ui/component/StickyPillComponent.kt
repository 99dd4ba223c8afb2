/*
 * Feeds sticky pill updates for the current week to the view, using the auto-save variant when
 * that flag is on. A single LambdaObserver is kept in a field, so repeated subscribe calls don't
 * stack up parallel streams.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.rx.extensions.withDefaultSchedulers

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class StickyPillComponent(
    private val menuStickyPillHandler: MenuStickyPillHandler,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : BaseEditableMenuAssociate(), MyMenuContract.StickyPill.Internal {

    /**
     * An observer reused while its subscription is live and replaced once disposed; errors and
     * completion are ignored.
     */
    private var stickyPillObserver = createStickyPillObserver()

    private fun createStickyPillObserver() = LambdaObserver<MenuStickyPillUiModel>(
        Consumer { stickyPill ->
            if (autoSaveFeatureFlagState.isEnabled()) {
                view?.updateAutoSaveStickyPill(stickyPill)
            } else {
                view?.updateStickyPill(stickyPill)
            }
        },
        Functions.emptyConsumer(),
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
    )

    override fun subscribeToStickyPillUpdates() {
        // get() stays null until the observer has been subscribed, and isDisposed turns true after
        // disposal or a terminal event. While a subscription is live, this call does nothing.
        if (stickyPillObserver.get() == null || stickyPillObserver.isDisposed) {
            if (stickyPillObserver.isDisposed) {
                // A disposed LambdaObserver cannot accept a new upstream, so a fresh one is
                // created before resubscribing.
                stickyPillObserver = createStickyPillObserver()
            }
            subscribeToDisposeLater(
                menuStickyPillHandler.observeStickyPillInfo(state.weekId).withDefaultSchedulers(),
                stickyPillObserver
            )
        }
    }
}
