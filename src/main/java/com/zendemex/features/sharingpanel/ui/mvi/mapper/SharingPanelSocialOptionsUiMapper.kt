/*
 * Maps the list of social sharing option types to the panel's social options model. It pairs a
 * localised email option title with the option models built by the shared sharing options mapper.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.ui.model.SharingPanelSocialOptionsUiModel
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.mapper.HelloFriendsSharingOptionsMapper
import com.zendemex.localisation.StringProvider

internal class SharingPanelSocialOptionsUiMapper(
    private val stringProvider: StringProvider,
    private val helloFriendsSharingOptionsMapper: HelloFriendsSharingOptionsMapper
) {

    /**
     * The list is handed on as given, and the shared mapper's second argument is always null here.
     */
    fun apply(socialSharingOptions: List<SharingOptionType>): SharingPanelSocialOptionsUiModel =
        SharingPanelSocialOptionsUiModel(
            emailTitle = stringProvider.getString(SHARING_OPTIONS_EMAIL),
            sharingOptionsUiModel = helloFriendsSharingOptionsMapper.apply(socialSharingOptions, null)
        )

    companion object {
        private const val SHARING_OPTIONS_EMAIL = "sharingPanel.emailOption.title"
    }
}
