/*
 * Builds the success model for a CDP discount scheme directly from the route's translation
 * strings, with no string provider lookups. The caller supplies the secondary action, the primary
 * action is a SendDiscount with the translation's primary CTA, and the poster is fixed.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.R
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel
import com.zendemex.route.SharingPanelRoute

class HelloShareSharingPanelSuccessCDPUiMapper() {

    fun getSuccessUiModel(
        translation: SharingPanelRoute.CDPDiscountSchemeTranslation,
        secondaryButtonAction: SharingPanelAction,
    ): SharingPanelSuccessUiModel = SharingPanelSuccessUiModel(
        title = translation.successTitle,
        subtitle = translation.successDescription,
        poster = R.drawable.ic_two_people_box,
        primaryButtonAction = SharingPanelAction.SendDiscount(
            buttonTitle = translation.successPrimaryCta,
        ),
        secondaryButtonAction = secondaryButtonAction,
    )
}
