/*
 * Loads the data the promotion screen needs on start by running three use cases and pairing their
 * results with Observable.zip: referral credit for the country, sharing options for a fixed list
 * of types, and social share info. Once each source has emitted, the mapper folds the three
 * results into one model, which is emitted together with the command's screen as
 * InitialDataLoaded.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.ReactivationReferralPromotionLoadInitialDataMapper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.usecase.GetSharingOptionsUseCase
import com.zendemex.hellofriends.sharingoptions.domain.usecase.GetSocialShareInfoUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Middleware that loads all initial data required for the
 * reactivation referral promotion screen.
 *
 * This middleware fetches:
 * - Referral credit information for the current country.
 * - Supported sharing options.
 * - Social sharing metadata.
 *
 * All asynchronous results are combined into a single internal event
 * together with the screen from the command.
 */
internal class ReactivationReferralPromotionLoadInitialDataMiddleware(
    private val getSocialShareInfoUseCase: GetSocialShareInfoUseCase,
    private val getSharingOptionsUseCase: GetSharingOptionsUseCase,
    private val getReferralCreditByCountryUseCase: GetReferralCreditByCountryUseCase,
    private val loadInitialDataMapper: ReactivationReferralPromotionLoadInitialDataMapper,
) : SimpleMiddleware<ReactivationReferralPromotionCommand.LoadInitialData, ReactivationReferralPromotionEvent.Internal> {
    /**
     * zip emits only after all three sources have emitted, so the slowest one decides when the
     * event arrives; an error from any source ends the stream with that error and no event is
     * sent. The sharing options request asks for copy, WhatsApp, Messenger and Facebook only.
     */
    override fun execute(
        command: ReactivationReferralPromotionCommand.LoadInitialData,
    ): Observable<ReactivationReferralPromotionEvent.Internal> =
        Observable.zip(
            getReferralCreditByCountryUseCase.get(forceFetch = false).toObservable(),
            getSharingOptionsUseCase
                .get(
                    listOf(
                        SharingOptionType.COPY,
                        SharingOptionType.WHATSAPP,
                        SharingOptionType.MESSENGER,
                        SharingOptionType.FACEBOOK,
                    ),
                ).toObservable(),
            getSocialShareInfoUseCase.get(Unit).toObservable(),
        ) { referralCredit, sharingOptions, socialShareInfo ->
            ReactivationReferralPromotionEvent.Internal.InitialDataLoaded(
                loadInitialDataMapper.apply(referralCredit, sharingOptions, socialShareInfo),
                command.screen,
            )
        }
}
