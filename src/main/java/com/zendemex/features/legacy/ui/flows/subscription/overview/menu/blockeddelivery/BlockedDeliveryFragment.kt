/*
 * Fragment that shows the blocked-delivery notice and acts as the view for
 * BlockedDeliveryPresenter. The presenter pushes a BlockedDeliveryUiModel through renderModel,
 * which fills a title, a description and a call-to-action button. A button click goes back to the
 * presenter, which calls openWebView, and the fragment then navigates to a web browser route
 * through RouteCoordinator.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery

import android.view.View
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FBlockedDeliveryBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.model.BlockedDeliveryUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BlockedDeliveryFragment :
    Hilt_BlockedDeliveryFragment(R.layout.f_blocked_delivery),
    BlockedDeliveryContract.View {

    @Inject
    lateinit var presenter: BlockedDeliveryPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Bound to the fragment's inflated layout, so renderModel depends on the view existing when
     * the presenter calls it.
     */
    private val binding: FBlockedDeliveryBinding by viewBinding(FBlockedDeliveryBinding::bind)

    override fun getPresenter(): MvpPresenter<out MvpView> = presenter

    override fun renderModel(model: BlockedDeliveryUiModel) {
        binding.textViewTitle.run {
            text = model.title
            // Puts the truck icon above the title text; the zeros mean no drawable on the left,
            // right or bottom.
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_truck_no_delivery, 0, 0)
        }
        binding.textViewDescription.text = model.description
        binding.buttonCta.run {
            text = model.ctaText
            // An empty URL hides the button entirely, so there is nothing to tap and no empty page
            // to open.
            visibility =
                if (model.url.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Each render replaces the listener, so a click always uses the URL and text from the
            // latest model.
            setOnClickListener { presenter.onLearnMoreClick(model.url, model.ctaText) }
        }
    }

    override fun openWebView(url: String, title: String) {
        routeCoordinator.navigateTo(WebBrowserRoute(BrowserUrl.Full(url), title = Title.Text(title)))
    }
}
