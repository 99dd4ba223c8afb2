/*
 * Turns weekly banner info into a UI model. The message key is resolved to localized text, and the
 * key and its resolved text are reported to the key logger.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.WeeklyBannerInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.WeeklyBannerUiModel
import com.zendemex.localisation.KeyLogger
import com.zendemex.localisation.StringProvider

class WeeklyBannerMapper(
    private val stringProvider: StringProvider,
    private val keyLogger: KeyLogger,
) {

    fun toModel(info: WeeklyBannerInfo): WeeklyBannerUiModel {
        // The key comes from data rather than code, which is why it is logged below as a dynamic
        // key.
        val message = stringProvider.getString(info.messageKey)
        keyLogger.logDynamicKey(info.messageKey, message)

        return WeeklyBannerUiModel(message = message)
    }
}
