/*
 * Maps an optional failure to one of two error card models. Each model has its own poster, title
 * and subtitle, and both use the same CTA text key.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsCardErrorUiModelMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * A NetworkException, or any subclass of it, gives the network model. Null, which is the
     * default, and every other throwable fall through to the server model, so a caller that passes
     * no cause always gets the server error.
     */
    fun apply(throwable: Throwable? = null): HelloFriendsErrorUiModel =
        if (throwable is NetworkException) {
            getNetworkErrorUiModel()
        } else {
            getServerErrorUiModel()
        }

    private fun getNetworkErrorUiModel() =
        HelloFriendsErrorUiModel(
            poster = R.drawable.ic_hellofriends_network_error,
            title = stringProvider.getString("hellofriends.networkError.title"),
            subTitle = stringProvider.getString("hellofriends.networkError.subtitle"),
            ctaText = stringProvider.getString("hellofriends.error.ctaText"),
        )

    private fun getServerErrorUiModel() =
        HelloFriendsErrorUiModel(
            poster = R.drawable.ic_hellofriends_server_error,
            title = stringProvider.getString("hellofriends.serverError.title"),
            subTitle = stringProvider.getString("hellofriends.serverError.subtitle"),
            ctaText = stringProvider.getString("hellofriends.error.ctaText"),
        )

    companion object
}
