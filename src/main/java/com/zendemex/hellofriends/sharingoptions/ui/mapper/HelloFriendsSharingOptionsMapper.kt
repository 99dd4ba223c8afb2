/*
 * Turns a list of sharing option types into the UI model shown to the user. Each type becomes one
 * entry holding a title resolved through StringProvider, a normal and a pressed icon, and the type
 * itself. Entries keep the order and count of the input list. The optional section title is also a
 * string key and is resolved only when present, so a null key gives a null title.
 */
package com.zendemex.hellofriends.sharingoptions.ui.mapper

import com.zendemex.hellofriends.sharingoptions.R
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.HelloFriendsSharingOptionsUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsSharingOptionsMapper(
    private val stringProvider: StringProvider
) {

    /**
     * These are string keys passed to StringProvider.getString; only the strings they resolve to
     * reach the UI model.
     */
    companion object {
        private const val KEY_COPY = "hellofriends.home.sharingOption.copy"
        private const val KEY_WHATSAPP = "hellofriends.home.sharingOption.whatsapp"
        private const val KEY_FACEBOOK = "hellofriends.home.sharingOption.facebook"
        private const val KEY_MESSENGER = "hellofriends.home.sharingOption.messenger"
        /**
         * The SMS key uses a different prefix from the other five, so its text is looked up under
         * sharingPanel rather than hellofriends.home.
         */
        private const val KEY_SMS = "sharingPanel.socialOptions.sms.android"
        private const val KEY_OTHER = "hellofriends.home.sharingOption.other"
    }

    /**
     * For example, [COPY, SMS] with a null title key yields a model whose title is null and whose
     * list holds two entries, the copy-link entry and then the SMS entry. An empty list yields an
     * empty entry list.
     */
    fun apply(sharingOptions: List<SharingOptionType>, sydalioKeyTitle: String?) =
        HelloFriendsSharingOptionsUiModel(
            title = sydalioKeyTitle?.let(stringProvider::getString),
            list = sharingOptions.map(::getSharingOptionUi)
        )

    /**
     * The six branches differ only in their string key and drawable pair. Because the when is an
     * expression covering every SharingOptionType, adding a new enum value will not compile until
     * it is mapped here.
     */
    @Suppress("DuplicatedCode")
    private fun getSharingOptionUi(type: SharingOptionType) = when (type) {
        // The resolved title is captured as it and reused as pressStateDescription, so the
        // press-state description always equals the visible title.
        SharingOptionType.COPY -> stringProvider.getString(KEY_COPY).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_copy_link_48,
                    drawableResPressed = R.drawable.ic_social_copy_link_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
        SharingOptionType.WHATSAPP -> stringProvider.getString(KEY_WHATSAPP).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_whatsapp_48,
                    drawableResPressed = R.drawable.ic_social_whatsapp_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
        SharingOptionType.FACEBOOK -> stringProvider.getString(KEY_FACEBOOK).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_facebook_48,
                    drawableResPressed = R.drawable.ic_social_facebook_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
        SharingOptionType.MESSENGER -> stringProvider.getString(KEY_MESSENGER).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_messenger_48,
                    drawableResPressed = R.drawable.ic_social_messenger_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
        SharingOptionType.SMS -> stringProvider.getString(KEY_SMS).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_sms_48,
                    drawableResPressed = R.drawable.ic_social_sms_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
        SharingOptionType.OTHER -> stringProvider.getString(KEY_OTHER).let {
            HelloFriendsSharingOptionsUiModel.SharingOption(
                title = it,
                icon = HelloFriendsSharingOptionsUiModel.SharingOption.Icon(
                    drawableRes = R.drawable.ic_social_others_48,
                    drawableResPressed = R.drawable.ic_social_others_pressed_48,
                    pressStateDescription = it
                ),
                type = type
            )
        }
    }
}
