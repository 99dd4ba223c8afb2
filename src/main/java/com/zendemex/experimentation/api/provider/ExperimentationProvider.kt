/*
 * Contract for choosing which experiment variation a user gets.
 */
package com.zendemex.experimentation.api.provider

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.model.Options

interface ExperimentationProvider {

    fun initialize()

    /**
     * Omitting options passes the shared Options.EMPTY, which has no mutual exclusion key and
     * debug crashes enabled.
     */
    fun decide(
        key: String,
        user: ExperimentationUser,
        options: Options = Options.EMPTY
    ): Decision
}
