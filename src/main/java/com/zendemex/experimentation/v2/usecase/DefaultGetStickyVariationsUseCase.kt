/*
 * Chooses the sticky variations source by user type. Public users get null, and customer users get
 * the cached map keyed by their id. Because the when is used as a value without an else branch, it
 * compiles only while these two subtypes cover every ExperimentationUser.
 */
package com.zendemex.experimentation.v2.usecase

import com.zendemex.experimentation.api.model.CustomerExperimentationUser
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.model.PublicExperimentationUser
import com.zendemex.experimentation.v2.repository.ExperimentationStickyVariationsInternalRepository

/**
 * Default implementation of [GetStickyVariationsUseCase] returning the sticky variations or null if user is public.
 */
public class DefaultGetStickyVariationsUseCase(
    private val stickyVariationsInternalRepository: ExperimentationStickyVariationsInternalRepository,
) : GetStickyVariationsUseCase {

    override operator fun invoke(user: ExperimentationUser): Map<String, String>? {
        return when (user) {
            is PublicExperimentationUser -> null
            is CustomerExperimentationUser -> {
                // With DefaultExperimentationStickyVariationsRepository, an id that was never
                // fetched returns an empty map.
                stickyVariationsInternalRepository.getStickyVariations(user.id)
            }
        }
    }
}
