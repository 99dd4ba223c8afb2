/*
 * Recovers a key string at runtime by XOR-ing a Base64 payload from a KeyHolder with the hex SHA-1
 * fingerprint of the app's first signing certificate. getKey drives the chain: fingerprint lookup,
 * Base64 decode, repeating-key XOR and conversion back to a String, so the result depends on the
 * signing certificate.
 */
package com.zendemex.androidapp.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest

object ZendeMexCrypter {
    fun getKey(context: Context, holder: KeyHolder): String {
        val packageName = context.packageName
        val signatures = getCertificateFingerprint(context, packageName)
        // When package info cannot be read, the fingerprint array is empty and an empty string is
        // returned.
        return if (signatures.isEmpty()) return "" else decode(holder.encryptedKey, signatures.first())
    }

    private fun decode(input: String, key: String): String {
        val encryptedData = base64Decode(input)
        val keyBytes = key.toByteArray()
        val decryptedData = xorWithKey(encryptedData, keyBytes)
        return String(decryptedData)
    }

    private fun xorWithKey(input: ByteArray, key: ByteArray): ByteArray {
        val output = ByteArray(input.size)
        for (i in input.indices) {
            // The key repeats by index modulo its length; input byte 5 with a 4-byte key uses key
            // byte 1.
            output[i] = (input[i].toInt() xor key[i % key.size].toInt()).toByte()
        }
        return output
    }

    private fun base64Decode(input: String): ByteArray = Base64.decode(input, Base64.DEFAULT)

    @Suppress("DEPRECATION")
    private fun getCertificateFingerprint(context: Context, packageName: String): Array<String> {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            val digest = MessageDigest.getInstance("SHA")
            packageInfo.signatures.map { signature ->
                digest.reset()
                digest.update(signature.toByteArray())
                val hash = digest.digest()
                toHex(hash)
            }.toTypedArray()
        } catch (e: Exception) {
            emptyArray()
        }
    }

    private fun toHex(bytes: ByteArray): String {
        val bi = BigInteger(1, bytes)
        // Pads to two hex digits per byte, so a 20-byte digest always gives 40 uppercase
        // characters, keeping leading zeros BigInteger drops.
        return String.format("%0" + (bytes.size shl 1) + "X", bi)
    }
}
