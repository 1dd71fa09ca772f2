/*
 * Computes a lowercase hex MD5 of a string, giving a fixed-length digest.
 */
package com.valvitor.mjy.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hash {

    /**
     * 32 位小写 md5，输入按 UTF-8 编码。
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff reads the byte as unsigned and %02x pads it: -1 gives "ff" and 5 gives
                // "05", so 16 bytes make 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
