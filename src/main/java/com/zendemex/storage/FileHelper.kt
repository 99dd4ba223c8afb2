/*
 * Abstracts turning a file into a Uri under an application's id.
 */
package com.zendemex.storage

import android.net.Uri
import java.io.File

interface FileHelper {
    fun getUriForFile(file: File, applicationId: String): Uri
}
