// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (SdkAppIdResolver): the challenge screens' look, held by the resolver; nothing in the tree sets any of it.
package com.solretix.shared.userinterfaces;

public class UiCustomization {
}
