/*
 * Turns the check-in option the user tapped into the matching impossible-to-miss option. The
 * result is wrapped in a Single so that it fits the UseCase interface.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption.OTHER
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption.PROBLEM_DELIVERY
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption.PROBLEM_INGREDIENTS
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption.WENT_WELL
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo.Option
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetImpossibleToMissClickedMainOptionInfoUseCase :
    UseCase<DeliveryCheckInOption, ImpossibleToMissInfo.Option> {

    override fun get(params: DeliveryCheckInOption): Single<ImpossibleToMissInfo.Option> =
        Single.just(
            when (params) {
                WENT_WELL -> Option.Positive
                PROBLEM_DELIVERY -> Option.DeliveryIssues
                PROBLEM_INGREDIENTS -> Option.IngredientsIssues
                OTHER -> Option.OtherIssues
            },
        )
}
