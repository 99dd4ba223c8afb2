package com.zendemex.experimentation.v2.usecase

/**
 * Saves sticky variation to the remote datasource.
 */
public interface SaveStickyVariationsUseCase {
    /**
     * Returns nothing, and failures are not reported to the caller.
     */
    public operator fun invoke(
        experimentationUserId: String,
        experimentKey: String,
        variationData: String,
    )
}
