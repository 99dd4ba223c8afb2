// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the controller type KlarnaExpressButton names; the button keeps none.
package com.selviren.mobile.sdk.core.expressbutton

internal class ExpressButtonController
