/*
 * Exposes the repository's plan configuration as a use case that takes no input and adds no logic
 * of its own.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.features.onboarding.domain.PlanConfigRepository
import com.zendemex.features.onboarding.domain.model.PlanConfig
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Returns the plan configuration list
 */
class GetPlanConfigUseCase(
    private val planConfigRepository: PlanConfigRepository,
) : UseCase<Unit, PlanConfig> {

    /**
     * The Unit parameter is ignored, so callers pass Unit.
     */
    override fun get(params: Unit): Single<PlanConfig> =
        planConfigRepository.getPlansConfig()
}
