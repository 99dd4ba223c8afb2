// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the public option types its components expose, written from the tree's
// KlarnaExpressButton and KlarnaPostPurchaseSDK. The tree names no environment, region, theme,
// endpoint or product, so those enums hold none.
package com.selviren.mobile.sdk.api

enum class KlarnaEnvironment

enum class KlarnaRegion

enum class KlarnaTheme

enum class KlarnaResourceEndpoint

enum class KlarnaProduct

/** How much the SDK writes to the console; OFF until the app sets another level. */
enum class KlarnaLoggingLevel {
    OFF,
    ERROR,
    VERBOSE
}

/** The app's handler of component events; the tree sends it none. */
interface KlarnaEventHandler
