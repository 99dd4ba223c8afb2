/*
 * Turns one Boolean into a failure-drawer model. True gives a RetryableError with retry and
 * dismiss labels, and false gives a GenericError with only a dismiss label. Both variants share
 * the ic_404_dishes icon, the title key and the dismiss key. They differ in which body key is
 * resolved and in whether a retry label is fetched.
 */
package com.zendemex.features.topupwallet.ui.mapper

import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.model.TopUpErrorUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class TopUpErrorUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<Boolean, TopUpErrorUiModel> {

    /**
     * Every call looks the strings up again through stringProvider, and nothing is cached between
     * calls.
     */
    override fun apply(input: Boolean): TopUpErrorUiModel =
        if (input) getRetryableError(stringProvider) else getGenericError(stringProvider)

    /**
     * Only this variant uses the retry-specific body key and fills retryButtonText.
     */
    private fun getRetryableError(stringProvider: StringProvider) = TopUpErrorUiModel.RetryableError(
        icon = R.drawable.ic_404_dishes,
        header = stringProvider.getString(TOP_UPS_FAILURE_TITLE),
        body = stringProvider.getString(TOP_UPS_FAILURE_DESCRIPTION_RETRY),
        retryButtonText = stringProvider.getString(TOP_UPS_FAILURE_RETRY_BUTTON),
        dismissButtonText = stringProvider.getString(TOP_UPS_FAILURE_DISMISS_BUTTON)
    )

    private fun getGenericError(stringProvider: StringProvider) = TopUpErrorUiModel.GenericError(
        icon = R.drawable.ic_404_dishes,
        header = stringProvider.getString(TOP_UPS_FAILURE_TITLE),
        body = stringProvider.getString(TOP_UPS_FAILURE_DESCRIPTION),
        dismissButtonText = stringProvider.getString(TOP_UPS_FAILURE_DISMISS_BUTTON)
    )

    /**
     * These are localisation keys passed to stringProvider.getString. The retry body key is the
     * generic description key with a .retry suffix.
     */
    companion object {
        private const val TOP_UPS_FAILURE_TITLE = "topUps.failureDrawer.title"
        private const val TOP_UPS_FAILURE_DESCRIPTION = "topUps.failureDrawer.description"
        private const val TOP_UPS_FAILURE_DESCRIPTION_RETRY = "topUps.failureDrawer.description.retry"
        private const val TOP_UPS_FAILURE_RETRY_BUTTON = "topUps.failureDrawer.retry.button"
        private const val TOP_UPS_FAILURE_DISMISS_BUTTON = "topUps.failureDrawer.dismiss.button"
    }
}
