/*
 * Turns a message key into a weekly banner model, using the string provider to get the banner text
 * for that key.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider

class WeeklyBannerMapper(
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) {

    /**
     * Logs each key with its resolved text before wrapping that text into the model.
     */
    fun toModel(messageKey: String): WeeklyBannerUiModel = stringProvider.getString(
        messageKey
    ).also { message ->
        sydalioKeyLogger.logDynamicKey(messageKey, message)
    }.let(::WeeklyBannerUiModel)
}
