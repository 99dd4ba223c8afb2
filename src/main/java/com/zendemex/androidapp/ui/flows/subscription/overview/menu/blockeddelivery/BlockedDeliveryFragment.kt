/*
 * Shows a fixed info screen with a title, a description and an optional call-to-action button, and
 * opens a web page when that button is tapped. The injected presenter pushes one mapped model into
 * renderModel once the view is attached. A button tap goes back to the presenter, which calls
 * openWebView on this fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.blockeddelivery

import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FBlockedDeliveryBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BlockedDeliveryUiModel
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class BlockedDeliveryFragment : BaseFragment(R.layout.f_blocked_delivery), BlockedDeliveryContract.View, Injectable {

    @Inject
    lateinit var presenter: BlockedDeliveryPresenter

    private val binding by viewBinding(FBlockedDeliveryBinding::bind)

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun renderModel(model: BlockedDeliveryUiModel) {
        binding.textViewTitle.run {
            text = model.title
            setCompoundDrawablesWithIntrinsicBounds(0, 2131231335, 0, 0)
        }
        binding.textViewDescription.text = model.description
        binding.buttonCta.run {
            text = model.ctaText
            // With an empty url the button is hidden, so a click can only come from a model that
            // has a url.
            isVisible = model.url.isNotEmpty()
            // The listener keeps this model's url and ctaText, and the button label becomes the
            // web page title.
            setOnClickListener { presenter.onLearnMoreClick(model.url, model.ctaText) }
        }
    }

    override fun openWebView(url: String, title: String) {
        startActivity(WebActivity.Builder(requireContext()).url(url).title(title).build())
    }
}
