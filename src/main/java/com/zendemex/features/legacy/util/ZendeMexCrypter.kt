/*
 * Recovers a key by Base64-decoding the given string and XOR-ing its bytes with the hex text of
 * the package's first signing-certificate fingerprint. Fingerprints come from PackageManager
 * signatures hashed with the "SHA" digest, so the result depends on the installed package's
 * signing certificate; if that lookup fails or yields none, the key is an empty string.
 */
package com.zendemex.features.legacy.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest

class ZendeMexCrypter : Crypter {
    override fun getKey(context: Context, encryptedKey: String): String {
        val ctx = context.packageName
        val fingerPrints = getCertificateFingerprint(context, ctx)
        return if (fingerPrints.isEmpty()) "" else decode(encryptedKey, fingerPrints.first())
    }

    private fun decode(s: String, key: String): String {
        val bytes = base64Decode(s)
        val keyBytes = key.toByteArray()
        val xored = xorWithKey(bytes, keyBytes)
        return String(xored)
    }

    private fun xorWithKey(a: ByteArray, key: ByteArray): ByteArray {
        val out = ByteArray(a.size)
        for (i in a.indices) {
            // The key repeats: with a 4-byte key, input index 5 uses key index 1.
            out[i] = (a[i].toInt() xor key[i % key.size].toInt()).toByte()
        }
        return out
    }

    private fun base64Decode(s: String): ByteArray {
        return Base64.decode(s, Base64.DEFAULT)
    }

    private fun getCertificateFingerprint(ctx: Context, packageName: String): Array<String> {
        return try {
            val info = ctx.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val digest = MessageDigest.getInstance("SHA")
            val arr = Array(info.signatures.size) { "" }
            for (i in arr.indices) {
                val signature = info.signatures[i]
                digest.reset()
                digest.update(signature.toByteArray())
                arr[i] = toHex(digest.digest())
            }
            arr
        } catch (e: Exception) {
            emptyArray()
        }
    }

    private fun toHex(bytes: ByteArray): String {
        // Zero-pads to two hex digits per byte, so leading zero bytes survive: bytes 0x00 0x0B
        // give "%04X" and "000B".
        return String.format("%0" + (bytes.size shl 1) + "X", BigInteger(1, bytes))
    }
}
