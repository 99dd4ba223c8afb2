// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbCameraContract$View: where a screenshot image came from; the tree names no source.
package com.lorrovia.sdk.ubform.screenshot

enum class UbImageSource
