/*
 * Loads the redemption outcome for a reward and turns it into exactly one Internal event carrying
 * the mapped UI model. The use case's result goes through flatMapObservable. Claimed,
 * AlreadyClaimed and Error each become their own event type, built from the same mapper call. An
 * error from the use case stream itself passes downstream as a stream error, not as
 * RewardRedemptionFailed.
 */
package com.zendemex.features.manualcreditpopup.ui.middleware

import com.zendemex.features.manualcreditpopup.domain.model.ManualCredit
import com.zendemex.features.manualcreditpopup.domain.usecase.ManualCreditRedemptionUseCase
import com.zendemex.features.manualcreditpopup.ui.mapper.ManualCreditPopupLoadInitialDataMapper
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ManualCreditPopupLoadInitialDataMiddleware(
    private val manualCreditRedemptionUseCase: ManualCreditRedemptionUseCase,
    private val mapper: ManualCreditPopupLoadInitialDataMapper
) : SimpleMiddleware<ManualCreditPopupCommand.LoadInitialData, ManualCreditPopupEvent.Internal> {

    override fun execute(command: ManualCreditPopupCommand.LoadInitialData): Observable<ManualCreditPopupEvent.Internal> {
        // The rewardUUID and translation both come from the command. The translation is passed to
        // the mapper unchanged, and only the mapper reads it.
        return manualCreditRedemptionUseCase.get(command.rewardUUID)
            .flatMapObservable { manualCredit ->
                when (manualCredit) {
                    is ManualCredit.Claimed -> {
                        Observable.just(
                            ManualCreditPopupEvent.Internal.RewardClaimed(
                                mapper.apply(
                                    manualCredit = manualCredit,
                                    translation = command.translation
                                )
                            )
                        )
                    }

                    // AlreadyClaimed and Error are matched by value rather than with is, so they
                    // are single instances. Claimed is matched by type because it carries data.
                    ManualCredit.AlreadyClaimed -> {
                        Observable.just(
                            ManualCreditPopupEvent.Internal.RewardAlreadyClaimed(
                                mapper.apply(
                                    manualCredit = manualCredit,
                                    translation = command.translation
                                )
                            )
                        )
                    }

                    // Error here is an outcome the use case returns successfully. It still emits a
                    // normal event holding the error UI model.
                    ManualCredit.Error -> {
                        Observable.just(
                            ManualCreditPopupEvent.Internal.RewardRedemptionFailed(
                                mapper.apply(
                                    manualCredit = manualCredit,
                                    translation = command.translation
                                )
                            )
                        )
                    }
                }
            }
    }
}
