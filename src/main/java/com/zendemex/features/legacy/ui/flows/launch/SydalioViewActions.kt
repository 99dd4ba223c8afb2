package com.zendemex.features.legacy.ui.flows.launch

/**
 * Actions emitted by DetectSydalioFailureUseCase for the launch view to perform.
 */
internal enum class SydalioViewActions {
    LOG_INFO,
    RELAUNCH_APP
}
