/*
 * Combines two sub-mappers so that one AdditionalInformation item becomes one UI model: the text
 * mapper supplies the text and the icon mapper supplies the icon, and both read the same item.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubRewardAdditionalInformationUiModel

class HubRewardAdditionalInformationUiMapper(
    private val textMapper: HubRewardAdditionalInformationTextUiMapper,
    private val iconMapper: HubRewardAdditionalInformationIconUiMapper
) {
    fun apply(item: AdditionalInformation) = HubRewardAdditionalInformationUiModel(
        text = textMapper.apply(item),
        icon = iconMapper.apply(item)
    )
}
