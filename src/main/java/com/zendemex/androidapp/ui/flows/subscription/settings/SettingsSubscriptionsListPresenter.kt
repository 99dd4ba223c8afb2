/*
 * Drives a settings screen that lists a user's subscriptions. When the view attaches, the
 * presenter starts watching connectivity and loads the list. Each load stores the raw result in
 * info, maps it to a SubscriptionListUiModel and caches that in uiModel. It then renders the list
 * or an empty state. Failures show a no-internet placeholder or an error message, depending on
 * current connectivity. A click is refused while offline; otherwise seasonal items open a
 * description and the rest open their settings.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.OnSubscriptionClickListener
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.NetworkHelper

import timber.log.Timber

class SettingsSubscriptionsListPresenter(
    private val getSubscriptionListInfoUseCase: GetSubscriptionListInfoUseCase,
    private val subscriptionListMapper: SubscriptionListMapper,
    private val trackingHelper: SubscriptionSettingsTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<SettingsSubscriptionsListContract.View>(),
    OnSubscriptionClickListener {

    /**
     * Raw result of the last load, kept so redirectToContactPage can read the blocked message's
     * url; null until a load emits.
     */
    private var info: SubscriptionListInfo? = null
    /**
     * Mapped result of the last successful load, reused by onResumeView to redraw the blocked
     * message.
     */
    private var uiModel: SubscriptionListUiModel? = null

    internal fun setInfo(info: SubscriptionListInfo?) {
        this.info = info
    }

    override fun onPostAttach() {
        super.onPostAttach()
        subscribeToNetworkChanges()
        loadSubscriptionsListInfo()
    }

    fun onResumeView() {
        // Copied into a local val so the null check smart-casts; a mutable property can't be
        // smart-cast.
        val currentUiModel = uiModel
        if (currentUiModel != null) {
            view?.renderBlockedMessage(currentUiModel.blockedMessageUiModel)
        }

        val plansTitle = stringProvider.getString("plans")
        view?.setPlansTitle(plansTitle)
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent("Settings Subscriptions List")
    }

    /**
     * The tracking event is sent only after navigation, and never when offline because of the
     * early return.
     */
    override fun onSubscriptionClick(subscriptionUiModel: SubscriptionUiModel) {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showError(stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION"))
            return
        }
        if (subscriptionUiModel.isSeasonal) {
            view?.openSeasonalDescription(subscriptionUiModel.productTypeFamilyHandle)
        } else {
            view?.openSubscriptionSettings(subscriptionUiModel.id)
        }
        trackingHelper.sendStartManageSubscriptionEvent(subscriptionId = subscriptionUiModel.id)
    }

    override fun onReactivateButtonClick(subscriptionId: String) {
        view?.openSubscriptionReactivation(
            subscriptionId,
            "Settings Subscriptions List"
        )
    }

    fun onPullToRefresh() {
        loadSubscriptionsListInfo()
    }

    fun redirectToContactPage() {
        val blockedInfo = info
        // Does nothing until a load has emitted, since info stays null before then.
        if (blockedInfo != null) {
            val url = (blockedInfo.blockedMessage as BlockedMessage.Visible).url
            view?.openWebView(
                url,
                stringProvider.getString("blockedCustomer.currentBillingProblem.action"),
                "android_impressum"
            )
        }
    }

    fun onSubscriptionReactivated() {
        view?.refreshSubscriptionSettings()
    }

    private fun subscribeToNetworkChanges() {
        networkHelper.internetConnectedObservable
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { onConnectivityChanged(it) },
                {
                    view?.showNoInternetConnectionPlaceholder()
                }
            )
    }

    private fun loadSubscriptionsListInfo() {
        getSubscriptionListInfoUseCase.build(Unit)
            .doOnNext { setInfo(it) }
            .map(subscriptionListMapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                this::onGetInfoSuccess,
                this::onGetInfoFailure
            )
    }

    private fun onConnectivityChanged(connected: Boolean) {
        // The reload happens only when connected and the view reports an empty list; a detached
        // view gives null, so nothing is loaded.
        if (connected && view?.isEmptyView() == true) {
            loadSubscriptionsListInfo()
        }
    }

    private fun onGetInfoSuccess(uiModel: SubscriptionListUiModel) {
        this.uiModel = uiModel
        // The empty state is shown only when both the active and the inactive lists are empty; one
        // item in either list renders the full list.
        if (isEmpty(uiModel)) {
            view?.showEmptyState()
        } else {
            view?.renderBlockedMessage(uiModel.blockedMessageUiModel)
            view?.renderSubscriptions(uiModel.activeSubscriptionListUiModel, uiModel.inactiveSubscriptionListUiModel)
        }
    }

    private fun onGetInfoFailure(t: Throwable) {
        Timber.tag("SettingSubListPresenter").e(t)
        // Connectivity is checked at failure time, so any error while offline shows the
        // placeholder instead of the mapped message.
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetConnectionPlaceholder()
        } else {
            view?.showError(errorHandleUtils.getErrorMessage(t))
        }
    }

    private fun isEmpty(uiModel: SubscriptionListUiModel) =
        uiModel.activeSubscriptionListUiModel.isEmpty() &&
            uiModel.inactiveSubscriptionListUiModel.isEmpty()
}
