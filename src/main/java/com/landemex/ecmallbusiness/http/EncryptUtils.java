/*
 * Hashes strings with MD5 into lower-case hex, and builds request signatures by hashing the
 * non-empty parameters in the TreeMap's key order followed by the secret from
 * CommonParamInterceptor.
 */
package com.landemex.ecmallbusiness.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class EncryptUtils {

    /**
     * 32位小写md5
     */
    public static String md5Decode32(String content) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Masking widens each signed byte to 0–255 so it prints as two hex digits: -1 gives ff
            // and 10 gives 0a, so the 16 digest bytes give 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * key=value pairs in the map's order, empty values left out, joined by & and followed by
     * &key=APP_SECERT; the sign is the upper-case md5 of that.
     */
    public static String sign(TreeMap<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Values are judged by toString, so both a null value and one that prints as empty
            // drop out, key included.
            if (value == null || "".equals(value.toString())) {
                continue;
            }
            if (text.length() > 0) {
                text.append("&");
            }
            text.append(entry.getKey()).append("=").append(value);
        }
        text.append("&key=").append(CommonParamInterceptor.APP_SECERT);
        return md5Decode32(text.toString()).toUpperCase();
    }
}
