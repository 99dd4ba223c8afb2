/*
 * Records that the slide-in was shown for a week by marking ProfileProperty.SLIDE_IN_SHOWN done
 * through SetProfilePropertyDoneUseCase, which supplies the customer id and passes on any error.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SetSlideInShownUseCase(
    private val setProfilePropertyDoneUseCase: SetProfilePropertyDoneUseCase
) : CompletableUseCase<SetSlideInShownUseCase.Params> {

    override fun execute(params: Params): Completable =
        setProfilePropertyDoneUseCase.execute(
            SetProfilePropertyDoneUseCase.Params(
                weekId = params.weekId,
                property = ProfileProperty.SLIDE_IN_SHOWN
            )
        )

    /**
     * Only the week is chosen by the caller; the property is fixed by execute.
     */
    data class Params(val weekId: String)
}
