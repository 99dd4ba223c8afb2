/*
 * Turns the add-ons-for-life alert flag into a banner: when true, the contact-us URL is fetched
 * and wrapped in a FreeAddOnForLifeActivationFailure banner; otherwise None is emitted.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase

import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.GetContactUsUrlUseCase
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.ShouldShowAddOnsForLifeAlertBannerUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetFreeAddOnForLifeActivationFailureBannerUseCase(
    private val shouldShowAddOnsForLifeAlertBannerUseCase: ShouldShowAddOnsForLifeAlertBannerUseCase,
    private val getContactUsUrlUseCase: GetContactUsUrlUseCase,
) : ObservableUseCase<Unit, DeliveryBanner> {

    /**
     * distinctUntilChanged at the end drops a banner equal to the previous one, so the flag
     * emitting false twice yields one None.
     */
    override fun observe(params: Unit): Observable<DeliveryBanner> =
        shouldShowAddOnsForLifeAlertBannerUseCase
            .observe(Unit)
            .switchMap { shouldShowBanner ->
                if (shouldShowBanner) {
                    // switchMap discards a pending URL lookup if the flag changes first, so no
                    // failure banner follows a switch to false.
                    getContactUsUrlUseCase.get(Unit)
                        .toObservable()
                        .map { contactUsUrl ->
                            DeliveryBanner.FreeAddOnForLifeActivationFailure(url = contactUsUrl)
                        }
                } else {
                    Observable.just(DeliveryBanner.None)
                }
            }
            .distinctUntilChanged()
}
