/*
 * Declares a persistent boolean flag, passing Flag.Persistent its name, the value false and the
 * flags repository.
 */
package com.zendemex.cookbookrecipes.recipes.domain.usecase

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ThermomixPopupShownFlag(
    repository: FlagsRepository
) : Flag.Persistent<Boolean>(
    "ThermomixPopupShownFlag",
    false,
    repository
)
