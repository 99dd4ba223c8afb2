package com.zendemex.domain.subscriberpreference.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

/**
 * A flag to indicate that the user has completed registration and the subscriber preferences still have to be
 * updated.
 */
class HasUserRegistrationCompletedFlag(repository: FlagsRepository) :
    Flag.Persistent<Boolean>("HasUserRegistrationCompletedFlag", false, repository) {
    /**
     * Empty companion kept so extensions can be attached to the class.
     */
    companion object
}
