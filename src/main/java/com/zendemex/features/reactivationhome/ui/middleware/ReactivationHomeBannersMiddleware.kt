/*
 * Maps a banners command into exactly one ShowBanners event. The command's subscription id and
 * banner list are packed into mapper params, mapped, and wrapped in the event.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.features.reactivationhome.ui.mapper.ReactivationBannersSectionMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeBannersMiddleware(
    val mapper: ReactivationBannersSectionMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadBannersData, ReactivationHomeEvent.Internal> {

    override fun execute(command: ReactivationHomeCommand.LoadBannersData): Observable<ReactivationHomeEvent.Internal> {
        // Because the mapping runs inside map on Observable.just, it happens only on subscription,
        // and an exception thrown by the mapper becomes a stream error instead of being thrown
        // from execute.
        return Observable.just(command).map {
            mapper.apply(
                ReactivationBannersSectionMapper.Params(
                    subscriptionId = command.subscriptionId, banners = command.bannerList
                )
            )
        }.map {
            ReactivationHomeEvent.Internal.ShowBanners(it)
        }
    }
}
