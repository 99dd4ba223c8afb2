/*
 * Declares the referral operations the domain layer needs: short links, link configurations,
 * referral configuration and translations. Each call returns an RxJava Single, which emits one
 * value or one error. Implementations must also meet the LogoutBehaviour.Async contract.
 */
package com.zendemex.core.hellofriends.domain.repository

import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLink
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLinkRequest
import com.zendemex.core.hellofriends.domain.model.ReferralConfiguration
import com.zendemex.core.hellofriends.domain.model.ReferralLinkConfigurations
import com.zendemex.core.hellofriends.domain.model.ShortReferralLink
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Single

interface ReferralRepository : LogoutBehaviour.Async {

    /**
     * Takes a structured request object, while getReferralShortLink takes a raw link string; the
     * two return different short-link models.
     */
    fun getInHouseReferralShortLink(shortReferralLinkRequest: InHouseShortReferralLinkRequest): Single<InHouseShortReferralLink>

    fun getReferralLinkConfigurations(customerFirstName: String, customerUUID: String): Single<ReferralLinkConfigurations>

    fun getReferralShortLink(referralLink: String): Single<ShortReferralLink>

    fun getReferralConfiguration(forceFetch: Boolean, customerUUID: String): Single<ReferralConfiguration>

    fun getReferralTranslation(type: String, segmentId: String): Single<CDPDiscountSchemeTranslation>

}
