/*
 * Function object that turns an inflated View into FMegaAddonsBinding by delegating to the
 * generated bind.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.view.View
import com.zendemex.features.legacy.databinding.FMegaAddonsBinding

internal object AddonsFragmentBinding : (View) -> FMegaAddonsBinding by FMegaAddonsBinding::bind
