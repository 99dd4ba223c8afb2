// Stand-in for a missing piece of the renamed 3-D Secure SDK, which the tree holds only in part
// (com.solretix), written from its callers (SdkAppIdResolver): what releases the SDK's resources; the resolver holds none.
package com.solretix.sdk;

public interface CleanupHandler {
}
