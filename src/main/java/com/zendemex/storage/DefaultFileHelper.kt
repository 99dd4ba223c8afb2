/*
 * Maps a file to a content Uri through the androidx FileProvider.
 */
package com.zendemex.storage

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class DefaultFileHelper(private val context: Context) : FileHelper {

    override fun getUriForFile(file: File, applicationId: String): Uri {
        // Authority is applicationId plus ".provider"; a provider must be declared under that
        // authority.
        return FileProvider.getUriForFile(
            context, "$applicationId.provider", file
        )
    }
}
