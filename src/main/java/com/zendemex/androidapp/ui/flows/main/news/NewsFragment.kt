/*
 * Shows the news category of the Braze content-card feed as a screen that reports when it is
 * opened. onAttach chooses the card category, onActivityCreated asks for a feed refresh, and
 * openScreen sends the open event under the name Blog. Both helpers are injected and must be set
 * before these callbacks use them.
 */
package com.zendemex.androidapp.ui.flows.main.news

import android.content.Context
import android.os.Bundle

import com.appboy.enums.CardCategory
import com.zendemex.androidapp.tracking.BrazeHelper
import com.zendemex.androidapp.ui.flows.base.BaseBrazeFeedFragment
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.di.Injectable
import com.zendemex.tracking.ScreenNameTracker
import javax.inject.Inject

class NewsFragment : BaseBrazeFeedFragment(), TrackableScreen, Injectable {

    @Inject
    lateinit var brazeHelper: BrazeHelper

    @Inject
    lateinit var trackingHelper: ScreenNameTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The category is set when the fragment attaches, so it is already in place when
        // onActivityCreated asks for the refresh.
        category = CardCategory.NEWS
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        brazeHelper.requestFeedRefresh()
    }

    override fun openScreen() {
        trackingHelper.sendOpenScreenEvent("Blog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
