/*
 * Builds a preview of the future menu on top of GetFutureMenuUseCase. Each result it emits has its
 * Menu cut down by FutureHomeMenuDomainMapper to a HomeMenu with at most three recipes. The cutoff
 * and delivery dates pass through unchanged.
 */
package com.zendemex.core.reactivationfuturemenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.domain.mapper.FutureHomeMenuDomainMapper
import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetPreviewFutureMenuUseCase(
    private val getFutureMenuUseCase: GetFutureMenuUseCase,
    private val futureHomeMenuDomainMapper: FutureHomeMenuDomainMapper
) : ObservableUseCase<Unit, GetPreviewFutureMenuUseCase.Result> {

    /**
     * Errors and emissions from the upstream use case pass straight through, one preview Result
     * for each upstream Result.
     */
    override fun observe(params: Unit): Observable<Result> =
        getFutureMenuUseCase.observe(Unit)
            .map { result ->
                Result(
                    menu = futureHomeMenuDomainMapper.apply(
                        item = result.menu,
                        // We only show the first 3 recipes in preview
                        recipesToKeepPerWeek = 3
                    ),
                    cutoffDate = result.cutoffDate,
                    deliveryDate = result.deliveryDate
                )
            }

    companion object

    data class Result(
        val menu: HomeMenu,
        val cutoffDate: String,
        val deliveryDate: String
    )
}
