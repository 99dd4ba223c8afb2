/*
 * Builds the home screen's coming-up-next model by chaining GetComingUpNextMenuUseCase with
 * ComingUpNextMenuDomainMapper. Each upstream Result becomes a ComingUpNextMenuModel whose dates
 * pass through unchanged.
 */
package com.zendemex.core.reactivationfuturemenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.domain.mapper.ComingUpNextMenuDomainMapper
import com.zendemex.core.reactivationfuturemenu.domain.model.ComingUpNextMenuModel
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetReactivationHomeMenuUseCase(
    private val getComingUpNextMenuUseCase: GetComingUpNextMenuUseCase,
    private val comingUpNextMenuDomainMapper: ComingUpNextMenuDomainMapper
) : ObservableUseCase<SubscriptionBFF, ComingUpNextMenuModel> {

    override fun observe(params: SubscriptionBFF): Observable<ComingUpNextMenuModel> =
        getComingUpNextMenuUseCase.observe(params).map {
            ComingUpNextMenuModel(
                comingUpNextMenuDomainMapper.apply(it.menu, 3),
                it.cutoffDate,
                it.deliveryDate
            )
        }

    companion object
}
