/*
 * Singleton View-to-binding function that delegates every call to FMyMenuPageBinding.bind through
 * interface delegation.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import android.view.View
import com.zendemex.features.legacy.databinding.FMyMenuPageBinding

internal object MyMenuFragmentBinding : (View) -> FMyMenuPageBinding by FMyMenuPageBinding::bind
