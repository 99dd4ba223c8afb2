/*
 * Decides whether to show the freebie card by reading the flag and the first freebie count
 * together on the io scheduler. It returns Data only when the flag is on, the count is positive
 * and isFreebieIntoHelloShareEnabled is false. In every other case, including any error, it
 * returns NoData.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.usecase.GetFreebiesCountUseCase
import com.zendemex.features.hellofriends.domain.model.FreebieCard
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class GetFreebieCardUseCase(
    private val isFreebieCardEnabledUseCase: IsFreebieCardEnabledUseCase,
    private val getFreebieCountUseCase: GetFreebiesCountUseCase
) : UseCase<Boolean, FreebieCard> {

    override fun get(isFreebieIntoHelloShareEnabled: Boolean): Single<FreebieCard> {
        return Single.zip(
            isFreebieCardEnabledUseCase.get(Unit).subscribeOn(Schedulers.io()),
            getFreebieCountUseCase.observe(false).firstOrError().subscribeOn(Schedulers.io())
        ) { isEnabled, freebieCount ->
            if (isEnabled && freebieCount > 0 && !isFreebieIntoHelloShareEnabled) {
                FreebieCard.Data(freebieCount)
            } else {
                FreebieCard.NoData
            }
        }.onErrorReturn {
            Timber.i(it)
            FreebieCard.NoData
        }
    }
}
