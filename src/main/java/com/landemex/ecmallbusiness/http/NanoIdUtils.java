/*
 * Builds random string identifiers by drawing bytes from a random generator and keeping only the
 * bytes whose masked value is a valid alphabet index. The defaults are a SecureRandom, a 64-symbol
 * alphabet and a length of 16.
 */
package com.landemex.ecmallbusiness.http;

import java.security.SecureRandom;
import java.util.Random;

public class NanoIdUtils {

    public static final int DEFAULT_SIZE = 16;
    public static final SecureRandom DEFAULT_NUMBER_GENERATOR = new SecureRandom();
    public static final char[] DEFAULT_ALPHABET = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private NanoIdUtils() {
    }

    public static String randomNanoId() {
        return randomNanoId(DEFAULT_NUMBER_GENERATOR, DEFAULT_ALPHABET, NanoIdUtils.DEFAULT_SIZE);
    }

    public static String randomNanoId(int size) {
        return randomNanoId(DEFAULT_NUMBER_GENERATOR, DEFAULT_ALPHABET, size);
    }

    public static String randomNanoId(final Random random, final char[] alphabet, final int size) {
        if (random == null) {
            throw new IllegalArgumentException("random cannot be null.");
        }
        if (alphabet == null) {
            throw new IllegalArgumentException("alphabet cannot be null.");
        }
        if (alphabet.length == 0 || alphabet.length >= 256) {
            throw new IllegalArgumentException("alphabet must contain between 1 and 255 symbols.");
        }
        if (size <= 0) {
            throw new IllegalArgumentException("size must be greater than zero.");
        }
        // mask is the smallest all-ones bit pattern covering the largest index: for 64 symbols,
        // floor(log2 63) = 5, 2 << 5 = 64, so the mask is 63; for 10 symbols the mask is 15, and
        // indices 10 to 15 are dropped.
        final int mask = (2 << (int) Math.floor(Math.log(alphabet.length - 1) / Math.log(2))) - 1;
        // Bytes drawn per round, padded by the factor 1.6 to cover rejected values: for 64 symbols
        // and size 16, ceil(1.6 * 63 * 16 / 64) = 26.
        final int step = (int) Math.ceil(1.6 * mask * size / alphabet.length);
        final StringBuilder idBuilder = new StringBuilder();
        while (true) {
            final byte[] bytes = new byte[step];
            random.nextBytes(bytes);
            for (int i = 0; i < step; ++i) {
                // Masking also clears the sign bit, so a negative byte still gives an index from 0
                // to mask.
                final int alphabetIndex = bytes[i] & mask;
                if (alphabetIndex < alphabet.length) {
                    idBuilder.append(alphabet[alphabetIndex]);
                    if (idBuilder.length() == size) {
                        return idBuilder.toString();
                    }
                }
            }
        }
    }
}
