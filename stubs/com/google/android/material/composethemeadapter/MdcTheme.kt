// Stand-in for compose-theme-adapter's MdcTheme, which no registry serves: it hands on to the
// served accompanist-themeadapter-material, which reads the same Material theme of the host Context.
package com.google.android.material.composethemeadapter

import androidx.compose.runtime.Composable

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    com.google.accompanist.themeadapter.material.MdcTheme(content = content)
}
