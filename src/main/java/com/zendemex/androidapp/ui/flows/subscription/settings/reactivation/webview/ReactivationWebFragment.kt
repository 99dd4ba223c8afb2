/*
 * Hosts a WebView for reactivating a subscription and relays between it and
 * ReactivationWebPresenter. onCreateView tells the presenter the screen opened and starts a launch
 * trace. onViewCreated sets up the progress view, builds the web client around the presenter's
 * action listener, reads the four bundle arguments written by newInstance and passes them to the
 * presenter. The presenter then drives the fragment through the View contract: loading URLs,
 * showing the no-internet layout or a success dialog, or starting main-screen intents. Page
 * callbacks flow back the other way: finished pages stop the trace and load errors are reported to
 * the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import javax.inject.Inject

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FWebViewBinding
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogUiModel
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionWebClient
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.presentation.delegates.viewBinding

import timber.log.Timber

class ReactivationWebFragment : BaseFragment(R.layout.f_web_view), ReactivationWebContract.View, Injectable {

    @Inject
    override lateinit var presenter: ReactivationWebPresenter

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    private val binding by viewBinding(FWebViewBinding::bind)

    /**
     * Stays null until initWebClient runs in onViewCreated, so showUrl and enableDebugMode do
     * nothing if they are called before that.
     */
    private var webClient: MobileWebViewActionWebClient? = null

    /**
     * A no-op, because webViewProgressView is set in onViewCreated to hide the WebView content
     * while it is in progress.
     */
    override fun showProgress(inProgress: Boolean) = Unit

    override fun showUrl(url: String, accessToken: String) {
        // Skips reloading when the WebView already shows this exact URL, unless the no-internet
        // state is shown, so repeated presenter calls do not restart the page.
        if (binding.webView.url == url && !isNoInternetConnectionShown()) {
            return
        }
        // The access token goes along with the load request rather than being set on the WebView
        // here.
        webClient?.loadUrl(url, null, accessToken, null)
    }

    override fun enableDebugMode(enabled: Boolean) {
        if (enabled && null != webClient) {
            // The !! relies on the null check just above, so a debug request made before the
            // client exists is dropped, not retried.
            binding.layoutDebug.attach(webClient!!)
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    private fun initWebClient() {
        val callback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback {

            override fun onPageStarted(view: WebView, url: String, p2: Bitmap?) {
                Timber.d("onPageStarted with url $url")

                // The binding is only touched while a host activity exists, it is not finishing
                // and the fragment view still exists.
                if (activity != null && (activity?.isFinishing != true && this@ReactivationWebFragment.view != null)) {
                    // A new page load hides the no-internet layout, which lets showUrl's same-URL
                    // check take effect again.
                    binding.noInternetLayout.root.visibility = View.GONE
                }
            }

            override fun onPageFinished(view: WebView, url: String, timeout: Long) {
                super.onPageFinished(view, url, timeout)
                // Ends the trace begun in onCreateView and is called on every finished page,
                // including later navigations inside the WebView.
                presenter.stopLaunchTrace()
                Timber.d("onPageFinished with url $url")
            }

            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                // Only the presenter is notified, and the error code, description and failing URL
                // are not passed on.
                presenter.onPageLoadError()
            }

            override fun onDeepLinkParsed(url: String) {
                // The raw URL becomes an ACTION_VIEW intent so the system picks the handling
                // activity; nothing happens while the fragment has no context.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        // Needs the binding, which is why it is called from onViewCreated and not onCreateView.
        webClient = MobileWebViewActionWebClient(
                eventProcessor = presenter.mobileWebViewActionListener,
                webView = binding.webView,
                webClientCallback = callback
        )
    }

    override fun isNoInternetConnectionShown(): Boolean {
        return binding.noInternetLayout.root.isVisible
    }

    override fun showNoInternetState() {
        with(binding.noInternetLayout) {
            root.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            webViewProgressView.setContent(webView)
            webViewProgressView.hideContentOnProgress = true
        }

        initWebClient()

        // Missing strings fall back to empty and a missing entry point becomes NONE; valueOf
        // expects the enum name stored by newInstance (for example "SETTINGS") and throws
        // IllegalArgumentException for any other string.
        val subscriptionId = arguments?.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA").orEmpty()
        val webEntryPointValue = arguments?.getString("BUNDLE_WEB_ENTRY_POINT")
        val webReactivationEntryPoint = webEntryPointValue?.let { WebReactivationEntryPoint.valueOf(it) }
                ?: WebReactivationEntryPoint.NONE
        val voucherCode = arguments?.getString("BUNDLE_VOUCHER_CODE").orEmpty()
        val utmCampaign = arguments?.getString("BUNDLE_UTM_CAMPAIGN").orEmpty()

        presenter.onViewCreated(subscriptionId, webReactivationEntryPoint, voucherCode, utmCampaign)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the layout is inflated, so the presenter must not call back into
        // binding-backed methods here; startLaunchTrace pairs with stopLaunchTrace in
        // onPageFinished.
        presenter.openScreen()
        presenter.startLaunchTrace()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun handleSuccess(model: ReactivationWebDialogUiModel) {
        // Captured before posting so the dialog gets a non-null activity; if the view is already
        // gone, view?.post skips the dialog entirely.
        val activity = activity ?: return
        view?.post {
            DialogFactory.showDialogWithOneButton(
                    context = activity,
                    title = model.title,
                    message = model.message,
                    buttonText = model.confirm,
            ) {
                // Confirming hands model.nextScreen back to the presenter to decide what follows.
                presenter.onSuccessConfirmPressed(model.nextScreen)
            }.show()
        }
    }

    override fun navigateToSubscriptionList() {
        // requireContext throws if the fragment is detached when any of these navigation methods
        // is called.
        startActivity(deepLinksIntentFactory.createMainIntent(requireContext(), DeepLink.MenuTab.OpenSubscriptionsList))
    }

    override fun navigateToMyDeliveries(subscriptionId: String) {
        startActivity(deepLinksIntentFactory.createMainIntent(requireContext(), DeepLink.MenuTab.OpenNextEditableWeek(subscriptionId)))
    }

    override fun navigateToSettings() {
        startActivity(deepLinksIntentFactory.createMainIntent(requireContext(), DeepLink.ProfileTab.OpenProfile))
    }

    /**
     * The bundle carries name, not value, so onViewCreated must read it back with valueOf on the
     * name.
     */
    enum class WebReactivationEntryPoint(val value: String) {
        HOME("Homepage"),
        MY_MENU("MyMenu"),
        SETTINGS("AccountSettings"),
        NONE("")
    }

    companion object {
        fun newInstance(
                subscriptionId: String,
                entryPoint: WebReactivationEntryPoint,
                voucherCode: String,
                utmCampaign: String
        ): ReactivationWebFragment {
            // Arguments survive fragment recreation, which is why onViewCreated reads its inputs
            // from them instead of from constructor parameters.
            return ReactivationWebFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
                    putString("BUNDLE_WEB_ENTRY_POINT", entryPoint.name)
                    putString("BUNDLE_VOUCHER_CODE", voucherCode)
                    putString("BUNDLE_UTM_CAMPAIGN", utmCampaign)
                }
            }
        }
    }
}
