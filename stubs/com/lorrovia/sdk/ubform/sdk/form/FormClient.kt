// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): a loaded form as the app's callers use it, a dialog to show.
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.DialogFragment

class FormClient(val fragment: DialogFragment)
