package com.zendemex.androidapp.ui.flows.launch;

/**
 * The actions the launch screen can take when checking for an Sydalio failure.
 */
public enum SydalioViewActions {
    LOG_INFO, RELAUNCH_APP
}
