/*
 * Presenter that builds the blocked-delivery model once the view is attached, renders it, and
 * turns button clicks into browser navigation.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper
import com.zendemex.legacy.mvp.BasePresenter

class BlockedDeliveryPresenter(private val mapper: BlockedDeliveryMapper) : BasePresenter<BlockedDeliveryContract.View>() {

    override fun onPostAttach() {
        super.onPostAttach()
        // A fresh model is built on every attach; with no view attached, the safe calls do
        // nothing.
        val model = mapper.toModel()
        view?.renderModel(model)
    }

    fun onLearnMoreClick(url: String, ctaText: String) {
        // The button text becomes the browser page title.
        view?.openWebView(url, ctaText)
    }
}
