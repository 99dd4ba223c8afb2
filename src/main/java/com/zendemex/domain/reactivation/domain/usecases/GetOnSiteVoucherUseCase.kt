package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.data.reactivationvoucher.OnSiteVoucherRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOnSiteVoucherUseCase(
    private val onSiteVoucherRepository: OnSiteVoucherRepository
) : UseCase<GetOnSiteVoucherUseCase.Params, String> {

    /**
     * Parameters to call this use case.
     *
     * @param planId the planId
     * @param type the promo source, by default it uses app-onsite
     */
    data class Params(val planId: String, val type: String = "app-onsite")

    /**
     * Any repository error becomes an empty code, so callers must treat "" as no voucher rather
     * than expect an error.
     */
    override fun get(params: Params): Single<String> = onSiteVoucherRepository.getOnSiteVoucherCode(
        planId = params.planId,
        type = params.type
    )
        .onErrorReturnItem("")

    /**
     * Empty companion object, which allows extension members to be declared on it.
     */
    companion object
}
