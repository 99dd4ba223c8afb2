/*
 * Persisted boolean flag that records whether the popup was shown, starting false.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ThermomixPopupShownFlag(
    repository: FlagsRepository
) : Flag.Persistent<Boolean>("ThermomixPopupShownFlag", false, repository)
