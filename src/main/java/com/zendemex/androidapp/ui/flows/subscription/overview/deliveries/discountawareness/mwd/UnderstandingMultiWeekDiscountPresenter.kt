/*
 * Loads multi-week discount data once the view is attached, keeps the raw domain model, maps it to
 * a UI model and hands it to the view. Tracking events for opening and for "got it" use the stored
 * model, so they are sent only after data has arrived.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.mapper.UnderstandingMultiWeekDiscountMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.usecase.GetUnderstandingMultiWeekDiscountDataUseCase
import com.zendemex.domain.discount.awareness.tracking.UnderstandingMultiWeekDiscountTrackingHelper
import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.legacy.presentation.BasePresenter

class UnderstandingMultiWeekDiscountPresenter(
    private val getUnderstandingMultiWeekDiscountDataUseCase: GetUnderstandingMultiWeekDiscountDataUseCase,
    private val mapper: UnderstandingMultiWeekDiscountMapper,
    private val trackingHelper: UnderstandingMultiWeekDiscountTrackingHelper
) : BasePresenter<UnderstandingMultiWeekDiscountContract.View>() {

    /**
     * Stays null until the first emission; until then both tracking calls do nothing.
     */
    private var multiWeekDiscount: MultiWeekDiscount? = null

    override fun onPostAttach() {
        super.onPostAttach()
        getData()
    }

    fun onGotIt() {
        multiWeekDiscount?.let { trackingHelper.sendClickGotItEvent(it) }
    }

    private fun getData() {
        // With no view attached at this point, nothing is loaded.
        view?.let { view ->
            subscribeToDisposeLater(
                getUnderstandingMultiWeekDiscountDataUseCase.build(Unit)
                    .doOnNext { multiWeekDiscount = it }
                    .map { mapper.apply(it) }
                    .withDefaultSchedulers(),
                {
                    // Each emission re-renders and sends a new open event.
                    view.render(it)
                    onOpenDialog()
                },
                { it.printStackTrace() }
            )
        }
    }

    private fun onOpenDialog() {
        multiWeekDiscount?.let { trackingHelper.sendOpenEventEvent(it) }
    }
}
