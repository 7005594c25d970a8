/*
 * Hashes a string's UTF-8 bytes with SHA-512, SHA-256 or SHA-1 and returns the digest as uppercase
 * hexadecimal text.
 */
package com.selvitia.transalliance.commons

import java.security.MessageDigest

object HashUtils {
    fun sha512(input: String): String {
        return hashString("SHA-512", input)
    }
    fun sha256(input: String): String {
        return hashString("SHA-256", input)
    }
    fun sha1(input: String): String {
        return hashString("SHA-1", input)
    }

    private fun hashString(type: String, input: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        val bytes = MessageDigest
            .getInstance(type)
            .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // The two infix calls run left to right, as (i shr 4) and 0x0f. The mask strips sign
            // bits, so byte 0xAB, which is -85, gives A and then B.
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }
}
