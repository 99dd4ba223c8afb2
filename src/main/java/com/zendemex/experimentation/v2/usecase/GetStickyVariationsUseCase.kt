package com.zendemex.experimentation.v2.usecase

import com.zendemex.experimentation.api.model.ExperimentationUser

/**
 * Retrieves sticky variations based on the experimentationUserId from the memory datasource.
 * For this use case the experimentationUserId is, in fact, the customerId(in case of logged-in users only).
 */
public interface GetStickyVariationsUseCase {
    /**
     * Returns null for public users and possibly an empty map for customers.
     */
    public operator fun invoke(user: ExperimentationUser): Map<String, String>?
}
