// Stand-in for the Usercentrics consent SDK, which no registry serves (see com.usercentrics.sdk.Usercentrics).
package com.usercentrics.sdk.models.settings

enum class UsercentricsConsentType { EXPLICIT, IMPLICIT }
