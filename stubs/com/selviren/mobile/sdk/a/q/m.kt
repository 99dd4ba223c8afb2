// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile), under the short name the tree's fullscreen dialog gives it: the SDK's
// weakly held property, which stands in the tree as core.util.WeakReferenceDelegate.
package com.selviren.mobile.sdk.a.q

internal typealias m<T> = com.selviren.mobile.sdk.core.util.WeakReferenceDelegate<T>
