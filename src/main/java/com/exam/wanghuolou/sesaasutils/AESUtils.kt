/*
 * Encrypts and decrypts strings with AES/CBC under one fixed key and IV. Ciphertext is Base64 with
 * '+', '/' and '=' swapped for '-', '.' and '!', and decrypt undoes those swaps before decoding,
 * so encrypt's output feeds decrypt directly.
 */
package com.exam.wanghuolou.sesaasutils

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES加解密相关工具类
 *
 */
object AESUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val CHARSET = "UTF-8"

    private val keyBytes = "YOUR_AES_KEY_16B".toByteArray()
    private val ivBytes = "YOUR_AES_IV_16B_".toByteArray()

    private val key: Key = SecretKeySpec(keyBytes, ALGORITHM)
    private val ivParameterSpec = IvParameterSpec(ivBytes)

    /**
     * 还原URL安全字符后Base64解码,再用AES/CBC/PKCS5Padding解密
     */
    fun decrypt(input: String): String {
        val base64 = input.replace("-", "+")
            .replace(".", "/")
            .replace("!", "=")
        // A new Cipher is made per call because Cipher instances hold state between init and
        // doFinal and are not thread-safe.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        return String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)))
    }

    /**
     * 使用AES/CBC/PKCS5Padding的加密方式
     */
    fun encrypt(input: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
        // NO_WRAP keeps the Base64 on one line, so no line breaks end up in the result.
        return Base64.encodeToString(cipher.doFinal(input.toByteArray()), Base64.NO_WRAP)
            .replace("+", "-")
            .replace("/", ".")
            .replace("=", "!")
    }

}
