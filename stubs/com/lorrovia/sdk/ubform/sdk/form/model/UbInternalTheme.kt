// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbCameraContract$View: the form's theme as the camera screen receives it; the tree reads none of it.
package com.lorrovia.sdk.ubform.sdk.form.model

class UbInternalTheme
