// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbPlayStoreDialog: which kind of form the user was shown.
package com.lorrovia.sdk.ubform.sdk.form

enum class FormType {
    PASSIVE_FEEDBACK
}
