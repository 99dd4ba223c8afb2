/*
 * Decides which popup, if any, follows a LoadPopup command. An update emits no event. Otherwise
 * the reward scheme visibility is fetched first. After that, a non-blank rewardUUID selects the
 * manual credit popup, and a null or blank rewardUUID selects the reward scheme popup, whose
 * launch data may be null. Both popups take their CTA text from the command's transition
 * translation.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.core.hellofriends.domain.model.translation.CDPDiscountSchemeTranslation
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.features.hellofriends.domain.model.RewardSchemeVisibility
import com.zendemex.features.hellofriends.domain.usecase.GetRewardSchemeVisibilityUseCase
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.ManualCreditPopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardSchemePopupLaunchData
import com.zendemex.route.HelloFriendsManualCreditPopupRoute
import com.zendemex.route.HelloFriendsRewardsPopupRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class HelloFriendsLoadPopupMiddleware(
    private val getRewardSchemeVisibilityUseCase: GetRewardSchemeVisibilityUseCase,
) : SimpleMiddleware<HelloFriendsCommand.LoadPopup, Internal> {
    override fun execute(command: HelloFriendsCommand.LoadPopup): Observable<Internal> = run {
        // An Observable made from an already-completed Completable ends without emitting. An
        // update therefore produces no Internal event at all.
        if (command.isUpdate) {
            // NOTE: If it's update, there's no need to reload the popup info again
            Observable.fromCompletable(Completable.complete())
        } else {
            // The visibility request runs for both branches below, but only the reward scheme
            // branch reads its result.
            getRewardSchemeVisibilityUseCase
                .get(Unit)
                .flatMapObservable { rewardSchemeVisibility ->
                    if (command.rewardUUID.isNotNullAndNotBlank()) {
                        // A non-blank rewardUUID takes priority. The manual credit popup is shown
                        // whatever the visibility is.
                        Observable.just(
                            Home.ShowManualCreditPopup(
                                manualCreditPopupLaunchData = command.transition.getManualCreditPopupLaunchData(),
                            ),
                        )
                    } else {
                        // This event is emitted even when getRewardSchemePopupLaunchData returns
                        // null. The null then travels inside the event.
                        Observable.just(
                            Home.RewardSchemeLoaded(
                                rewardSchemePopupLaunchData = getRewardSchemePopupLaunchData(
                                    rewardSchemeVisibility = rewardSchemeVisibility,
                                    rewardSchemeTranslation = command.transition,
                                ),
                            ),
                        )
                    }
                }
        }
    }

    /**
     * Only the manualCredit CTA is taken from the translation data.
     */
    private fun CDPDiscountSchemeTranslation.getManualCreditPopupLaunchData(): ManualCreditPopupLaunchData {
        return when (this) {
            is CDPDiscountSchemeTranslation.Data -> {
                ManualCreditPopupLaunchData(
                    translation = HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation(
                        cta = manualCredit.cta,
                    ),
                )
            }

            // Without translation data, a non-null EMPTY instance is returned. The manual credit
            // path never yields null.
            CDPDiscountSchemeTranslation.NoData -> ManualCreditPopupLaunchData.EMPTY
        }
    }

    /**
     * There are three outcomes. Show with Data gives launch data using the dynamicReward CTA. Show
     * with NoData gives EMPTY. Any other visibility gives null, whatever the translation is.
     */
    private fun getRewardSchemePopupLaunchData(
        rewardSchemeVisibility: RewardSchemeVisibility,
        rewardSchemeTranslation: CDPDiscountSchemeTranslation,
    ): RewardSchemePopupLaunchData? {
        // Every visibility other than Show counts as hidden.
        val isRewardSchemeVisible = rewardSchemeVisibility is RewardSchemeVisibility.Show

        return when {
            // This branch must stay before the plain visibility check. A when block takes the
            // first match, so the next branch would otherwise catch the Data case and return
            // EMPTY.
            isRewardSchemeVisible && rewardSchemeTranslation is CDPDiscountSchemeTranslation.Data -> {
                RewardSchemePopupLaunchData(
                    translation = HelloFriendsRewardsPopupRoute.CDPDiscountSchemeTranslation(
                        cta = rewardSchemeTranslation.dynamicReward.cta,
                    ),
                )
            }

            isRewardSchemeVisible -> RewardSchemePopupLaunchData.EMPTY
            else -> null
        }
    }
}
