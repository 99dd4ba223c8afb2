/*
 * Maps the blocked-delivery content once the view is attached and sends button clicks back to the
 * view as web page requests.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.blockeddelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.BlockedDeliveryMapper
import com.zendemex.legacy.presentation.BasePresenter

class BlockedDeliveryPresenter(
    private val mapper: BlockedDeliveryMapper
) : BasePresenter<BlockedDeliveryContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        // If no view is attached, the call is skipped and nothing is drawn.
        view?.renderModel(mapper.toModel())
    }

    fun onLearnMoreClick(url: String, ctaText: String) {
        view?.openWebView(url, ctaText)
    }
}
