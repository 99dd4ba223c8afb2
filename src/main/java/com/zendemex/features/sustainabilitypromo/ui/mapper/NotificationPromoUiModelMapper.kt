/*
 * Converts a NotificationInfo into a NotificationPromoUiModel. The header and sub text go through
 * the string provider, and the link goes through the URL presentation factory. The background
 * colour string becomes a colour int with primary_300 as the default. The image URL and deeplink
 * flag are copied as is.
 */
package com.zendemex.features.sustainabilitypromo.ui.mapper

import com.zendemex.data.configuration.model.feature.notificationpromo.NotificationInfo
import com.zendemex.features.sustainabilitypromo.R
import com.zendemex.features.sustainabilitypromo.ui.model.NotificationPromoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProvider
import com.zendemex.base.presentation.model.ColorPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class NotificationPromoUiModelMapper(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) {

    /**
     * The primary_300 default is fetched from colorProvider on every call, even when the
     * configured colour is used.
     */
    fun apply(params: NotificationInfo) = NotificationPromoUiModel(
        title = stringProvider.getString(params.headerText),
        subtitle = stringProvider.getString(params.subText),
        imageUrl = params.imageUrl,
        isDeeplink = params.isDeeplink,
        url = urlPresentationFactory.fromValue(params.linkUrl),
        backgroundColor = ColorPresentation.fromValue(params.backgroundColor)
            .extractColorOrDefault(colorProvider.getColor(R.color.primary_300))

    )
}
