// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbCameraContract$Presenter: the base of the SDK's presenters, typed by the view they drive; the tree
// calls none of its members.
package com.lorrovia.sdk.ubform.sdk

interface Presenter<V>
