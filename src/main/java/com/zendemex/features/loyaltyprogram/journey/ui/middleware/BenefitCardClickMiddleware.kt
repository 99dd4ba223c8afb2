/*
 * Turns a benefit card CTA click into a NavigateToMarket event whose target depends on enrollment
 * and on the clicked benefit's type. execute observes enrollment availability. When enrollment is
 * available, it looks up the milestone section and reads the benefit at the command's index. ADDON
 * goes to desserts, and SURCHARGE goes to specialties, but only after the first editable delivery
 * date is fetched. Each stage logs its own failures with Timber and replaces them with DoNothing,
 * so the stream never ends in an error.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.features.loyaltyprogram.journey.domain.model.BenefitType
import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetMilestoneSectionUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent.Internal
import com.zendemex.features.loyaltyprogram.journey.ui.model.MarketNavigation
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class BenefitCardClickMiddleware(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getMilestoneSectionUseCase: GetMilestoneSectionUseCase,
) : SimpleMiddleware<JourneyCommand.HandleBenefitCardCtaClick, Internal> {

    override fun execute(command: JourneyCommand.HandleBenefitCardCtaClick): Observable<Internal> {
        // switchMap drops the inner lookup whenever enrollment emits again, so only the latest
        // enrollment state decides the navigation.
        return getEnrollmentUseCase.observe(Unit)
            .switchMap<Internal> { enrollmentAvailability ->
                when (enrollmentAvailability) {
                    is EnrollmentAvailability.Available -> {
                        getMilestoneSectionUseCase(enrollmentAvailability, command.index)
                    }
                    is EnrollmentAvailability.Unavailable -> {
                        // Unavailable enrollment is not treated as an error: the click simply
                        // produces DoNothing.
                        Observable.just(Internal.NavigateToMarket(MarketNavigation.DoNothing))
                    }
                }
            }
            .onErrorResumeNext { error: Throwable ->
                Timber.tag("BenefitCardClickMiddleware")
                    .e(error, "Error while getting enrollment availability")
                Observable.just(Internal.NavigateToMarket(MarketNavigation.DoNothing))
            }
    }

    /**
     * Emits one navigation event for each milestone section emission. If index is outside
     * benefits, the lookup throws, and the handler below turns that into DoNothing.
     */
    private fun getMilestoneSectionUseCase(
        enrollment: EnrollmentAvailability.Available,
        index: Int,
    ) = getMilestoneSectionUseCase
        .observe(enrollment.enrollment)
        .switchMap { milestoneSection ->
            when (milestoneSection.benefits[index].type) {
                BenefitType.ADDON -> navigateToDesserts()
                BenefitType.SURCHARGE -> navigateToSpecialties()
                else -> {
                    Observable.just(Internal.NavigateToMarket(MarketNavigation.DoNothing))
                }
            }
        }
        .onErrorResumeNext { error: Throwable ->
            Timber.tag("BenefitCardClickMiddleware")
                .e(error, "Error while getting milestone section")
            Observable.just(Internal.NavigateToMarket(MarketNavigation.DoNothing))
        }

    private fun navigateToDesserts(): Observable<Internal.NavigateToMarket> =
        Observable.just(Internal.NavigateToMarket(MarketNavigation.NavigateToDesserts))

    /**
     * Passes null to the delivery date lookup and maps each date it emits to a specialties
     * navigation carrying that date's id. A failed lookup yields DoNothing.
     */
    private fun navigateToSpecialties(): Observable<Internal.NavigateToMarket> =
        getFirstEditableDeliveryDateUseCase.observe(null)
            .map {
                Internal.NavigateToMarket(MarketNavigation.NavigateToSpecialties(it.id))
            }
            .onErrorResumeNext { error: Throwable ->
                Timber.tag("BenefitCardClickMiddleware")
                    .e(error, "Error while getting first editable delivery date")
                Observable.just(Internal.NavigateToMarket(MarketNavigation.DoNothing))
            }

    private companion object
}
