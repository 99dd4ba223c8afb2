package com.zendemex.wrapper.statsig.api

/**
 * The key given to onSaveUserPersistedValues is only the storage key's part before its first ':'.
 */
public interface StatsigInitializer {

    /**
     * Initialize the [StatsigWrapper]
     *
     * @param onSaveUserPersistedValues callback to persist sticky variations in your own format.
     * Make sure your user id and experiment key match with what is specified in
     * [StatsigWrapper.getExperiment]
     */
    public fun initialize(
        callback: (InitResult) -> Unit,
        onSaveUserPersistedValues: (
            key: String,
            experimentName: String,
            data: String,
        ) -> Unit,
    )

}
