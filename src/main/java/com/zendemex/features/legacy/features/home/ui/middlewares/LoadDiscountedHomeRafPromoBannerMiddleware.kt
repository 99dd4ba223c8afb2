/*
 * Builds the home screen's referral (RAF) promo banner for a LoadHomeRafPromoBanner intent. It
 * first fetches the referral credit. If there is one, it fetches the discount scheme translation
 * and fills the segment's RAF banner with a mapped title, message and credit amount. It emits the
 * result as ShowHomeRafPromoBanner, carrying HomeBannerRaw.EMPTY when there is no credit or the
 * segment has no RAF banner. The intent's two flags are passed through unchanged.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.LoadHomeRafPromoBanner
import com.zendemex.core.hellofriends.domain.model.ReferralCredit
import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.core.hellofriends.domain.usecase.GetCDPDiscountSchemeTranslationUseCase
import com.zendemex.core.hellofriends.domain.usecase.GetHomeRafPromoBannerCreditUseCase
import com.zendemex.core.hellofriends.ui.mapper.HomeRafPromoBannerCDPMapper
import com.zendemex.core.hellofriends.ui.mapper.HomeRafPromoBannerMapper
import com.zendemex.core.hellofriends.ui.model.HomeRafPromoBanner
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import kotlin.collections.listOf

class LoadDiscountedHomeRafPromoBannerMiddleware(
    private val homeRafPromoBannerFactory: HomeRafPromoBannerMapper,
    private val homeRafPromoBannerCDPMapper: HomeRafPromoBannerCDPMapper,
    private val getHomeRafPromoBannerCreditUseCase: GetHomeRafPromoBannerCreditUseCase,
    private val getCDPDiscountSchemeTranslationUseCase: GetCDPDiscountSchemeTranslationUseCase
) : BaseMviMiddleware<LoadHomeRafPromoBanner, HomeIntents, HomeState>() {

    override fun getFilterType(): Class<out LoadHomeRafPromoBanner> =
        LoadHomeRafPromoBanner::class.java

    override fun processIntent(intent: LoadHomeRafPromoBanner, state: HomeState): Observable<HomeIntents> =
        getHomeRafPromoBannerCreditUseCase.get(Unit)
            .flatMapObservable { credit ->
                val isReactivationBannerEnabled = intent.isReactivationBannerEnabled
                val isPaused = intent.isActive
                // An empty credit short-circuits the stream: the translation use case is never
                // called and an empty banner is emitted straight away.
                if (credit == ReferralCredit.EMPTY) {
                    Observable.just(
                        HomeIntents.Internal.ShowHomeRafPromoBanner(
                            HomeBannerRaw.EMPTY,
                            isPaused,
                            isReactivationBannerEnabled
                        )
                    )
                } else {
                    // Runs only after a non-empty credit arrives, so the translation fetch depends
                    // on the credit fetch finishing first.
                    getCDPDiscountSchemeTranslationUseCase.get(Unit)
                        .flatMapObservable { promoBanner ->
                            Observable.just(
                                HomeIntents.Internal.ShowHomeRafPromoBanner(
                                    getUpdatedHomeRafPromoBanner(intent.bannerSegment, credit, promoBanner),
                                    isPaused,
                                    isReactivationBannerEnabled
                                )
                            )
                        }
                }
            }

    /**
     * Wraps any failure from either use case into HomeIntents.Error, keeping the original
     * throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    private fun getUpdatedHomeRafPromoBanner(
        segment: Segment.Promotional,
        credit: ReferralCredit,
        promoBanner: CDPDiscountSchemeTranslation
    ): HomeBannerRaw {
        // Only the first raw banner whose campaignCategory is exactly "RAF" is used; the return
        // inside run leaves the whole function, so reaching the final line means no match.
        segment.homeBannerRaws.find { it.campaignCategory == "RAF" }?.run {
            return getHomeBanner(
                banner = this,
                promoBannerModel = if (promoBanner is CDPDiscountSchemeTranslation.Data) {
                    homeRafPromoBannerCDPMapper.apply(promoBanner.promoBanner, credit)
                } else {
                    homeRafPromoBannerFactory.apply(credit)
                }
            )
        }
        return HomeBannerRaw.EMPTY
    }

    private fun getHomeBanner(
        banner: HomeBannerRaw,
        promoBannerModel: HomeRafPromoBanner
    ) = with(promoBannerModel) {
        // Keeps every other field of the configured banner and replaces only the text. The same
        // single discountCredit value fills both the headline and message argument lists.
        banner.copy(
            headline = title,
            message = message,
            headlineArgs = listOf(discountCredit),
            messageArgs = listOf(discountCredit)
        )
    }
}
