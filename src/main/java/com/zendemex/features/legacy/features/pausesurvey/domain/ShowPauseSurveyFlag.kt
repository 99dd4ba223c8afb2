/*
 * Declares a Boolean flag named "ShowPauseSurveyFlag" with default true, backed by the given
 * repository.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShowPauseSurveyFlag(flagsRepository: FlagsRepository) :
    Flag.ForSession<Boolean>("ShowPauseSurveyFlag", true, flagsRepository)
