/*
 * Provides MD5 hex digests and Base64 text conversion as static helpers, plus per-instance
 * symmetric encryption whose key, IV and cipher transformation name are resolved lazily. The key
 * and IV are read from system properties as hex strings, two characters per byte. Because keySpec
 * and ivParameterSpec are plain fields, building an instance forces those lazy values at once, so
 * each instance fixes its cipher parameters at construction. encrypt produces Base64 of the cipher
 * output, and decrypt undoes those steps in reverse order, so decrypt only accepts strings shaped
 * like encrypt's output.
 */
package com.renlefen.create.utils

import android.util.Base64
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 *  MD5:不可逆性加密
 *  AES:可逆性加密
 */
class EncryptUtil {

    companion object{
        fun md5Encrypt(input: String): String {
            // Empty input returns an empty string rather than the digest of zero bytes.
            if (input.isEmpty()) {
                return ""
            }
            val instance: MessageDigest = MessageDigest.getInstance("MD5")

            // Signum 1 keeps the 16-byte digest positive, and toString(16) drops leading zeros, so
            // padStart restores the full 32 hex characters; a digest starting with byte 0x0a would
            // otherwise give 31 characters.
            return BigInteger(1, instance.digest(input.toByteArray(Charsets.UTF_8))).toString(16).padStart(32, '0')
        }
        /**
         * Base64编码
         */
        fun base64Encode(input: String): String {
            if (input.isEmpty()) {
                return ""
            }
            val bytes: ByteArray = input.toByteArray(Charsets.UTF_8)
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        /**
         * Base64解码
         */
        fun base64Decode(input: String): String {
            if (input.isEmpty()) {
                return ""
            }
            val bytes: ByteArray = input.toByteArray(Charsets.UTF_8)
            // Decoded bytes are read back as UTF-8, mirroring base64Encode.
            return String(Base64.decode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
        }
    }

    /**
     * The hex string is split into pairs and each pair is parsed as one byte, so "0aff" becomes
     * bytes 10 and -1 (255 wrapped by toByte).
     */
    private val key: ByteArray by lazy { System.getProperty("api.aes.key")?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray() ?: byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0) }
    private val iv: ByteArray by lazy { System.getProperty("api.aes.iv")?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray() ?: byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0) }
    private val method: String by lazy {
        val sb = StringBuilder()
        // Builds the string passed to Cipher.getInstance with one character per array element,
        // taking each value shifted right by three bits.
        val array = intArrayOf(520, 552, 664, 376, 536, 528, 536, 376, 640, 600, 536, 664, 424, 640, 776, 800, 800, 840, 880, 824)
        for (i in 0 until 20){
            sb.append((array[i] shr 3).toChar())
        }
        sb.toString()
    }
    /**
     * Reading key here forces its lazy initializer during construction.
     */
    private val keySpec: SecretKeySpec = SecretKeySpec(key, "AES")
    private val ivParameterSpec: IvParameterSpec = IvParameterSpec(iv)

    /**
     * 对称加密，加密字符串
     */
    fun encrypt(input: String): String {
        // A new Cipher is created on every call, so calls share no cipher state.
        val cipher = Cipher.getInstance(method)//创建密码器
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)//初始化
        val encrypted: ByteArray = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
        return String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8)
    }

    /**
     * 对称加密，解密字符串
     */
    fun decrypt( input: String): String {
        val cipher = Cipher.getInstance(method)//创建密码器
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)//初始化
        // Exceptions from Base64.decode or doFinal are not caught here and propagate to the
        // caller.
        val decrypted: ByteArray = cipher.doFinal(Base64.decode(input, Base64.NO_WRAP))
        return  String(decrypted, StandardCharsets.UTF_8)
    }
}
