/*
 * Looks up the free add-ons feature's configured URL and returns it as a single string to whoever
 * subscribes.
 */
package com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetContactUsUrlUseCase(
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> = Single.fromCallable {
        // This runs at subscription time, not at construction; a missing freeAddOns section or a
        // null url yields an empty string instead of an error.
        configurationRepository.configuration.features.freeAddOns?.url.orEmpty()
    }
}
