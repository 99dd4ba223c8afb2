/*
 * Builds the impossible-to-miss delivery check-in card state by combining three sources: whether
 * the feature is enabled, whether check-in is allowed for the given subscription and delivery
 * date, and the stored interaction. If either check is false the card is hidden. Otherwise the
 * stored interaction is turned into one of the Show variants, and it only counts when it was
 * recorded in the current week.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.features.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedForCurrentWeekUseCase
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInCardInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase.IsDeliveryCheckInImpossibleToMissEnabledUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3

class GetImpossibleToMissDeliveryCheckInCardInfoUseCase(
    private val isDeliveryCheckInAllowedForCurrentWeekUseCase: IsDeliveryCheckInAllowedForCurrentWeekUseCase,
    private val isDeliveryCheckInImpossibleToMissEnabledUseCase: IsDeliveryCheckInImpossibleToMissEnabledUseCase,
    private val flag: ImpossibleToMissDeliveryCheckInInteractionFlag
) : ObservableUseCase<GetImpossibleToMissDeliveryCheckInCardInfoUseCase.Params, ImpossibleToMissDeliveryCheckInCardInfo> {

    override fun observe(params: Params): Observable<ImpossibleToMissDeliveryCheckInCardInfo> {
        // combineLatest emits nothing until each of the three sources has emitted at least once.
        // After that, any new value from any source, such as a flag update, re-runs the lambda
        // with the latest value of the other two.
        return Observable.combineLatest(
            isDeliveryCheckInImpossibleToMissEnabledUseCase.get(Unit).toObservable(),
            isDeliveryCheckInAllowedForCurrentWeekUseCase
                .get(
                    IsDeliveryCheckInAllowedForCurrentWeekUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId
                    )
                ).toObservable(),
            flag.observe(),
            { isEnabled, isAllowedForAnyItem, entity ->
                if (isEnabled && isAllowedForAnyItem) {
                    // The current week is read again on every emission, so a stored interaction
                    // from a previous week stops counting once the week changes, even if the flag
                    // value itself never changes.
                    getInteractionType(YearWeek.now().toString(), entity)
                } else {
                    // Both checks must be true; if either the feature is disabled or check-in is
                    // not allowed, the stored interaction is not looked at.
                    ImpossibleToMissDeliveryCheckInCardInfo.Hide
                }
            }
        )
    }

    private fun getInteractionType(
        currentWeek: String,
        interaction: ImpossibleToMissDeliveryCheckInInteraction
    ): ImpossibleToMissDeliveryCheckInCardInfo.Show {
        // For example, a stored weekId equal to the current week with type NEGATIVE gives
        // Show.Negative. The same type with an earlier weekId falls through to Show.Default.
        return if (hasUserInteractedForWeek(currentWeek = currentWeek, interaction = interaction)) {
            when (interaction.interactionType) {
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.POSITIVE -> ImpossibleToMissDeliveryCheckInCardInfo.Show.Positive
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NEGATIVE -> ImpossibleToMissDeliveryCheckInCardInfo.Show.Negative
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN -> ImpossibleToMissDeliveryCheckInCardInfo.Show.Seen
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION -> ImpossibleToMissDeliveryCheckInCardInfo.Show.Default
            }
        } else {
            ImpossibleToMissDeliveryCheckInCardInfo.Show.Default
        }
    }

    /**
     * This is plain string equality, so the stored weekId must use the same YearWeek.toString
     * format as the current week, which is the format the seen-update use case writes.
     */
    private fun hasUserInteractedForWeek(
        currentWeek: String,
        interaction: ImpossibleToMissDeliveryCheckInInteraction
    ) = interaction.weekId == currentWeek

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
