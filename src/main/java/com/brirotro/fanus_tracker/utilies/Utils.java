/*
 * Logs long messages in chunks of at most 4056 UTF-8 bytes; log recurses on the remainder after
 * trim cuts each chunk.
 */
package com.brirotro.fanus_tracker.utilies;

import android.util.Log;

import java.nio.charset.StandardCharsets;

public class Utils {
    private static final int MAX_LOG_BYTES = 4056;

    public static void log(int priority, String tag, String msg) {
        if (msg.getBytes(StandardCharsets.UTF_8).length > MAX_LOG_BYTES) {
            String part = trim(msg, MAX_LOG_BYTES);
            Log.println(priority, tag, part);
            log(priority, tag, msg.substring(part.length()));
        } else {
            Log.println(priority, tag, msg);
        }
    }

    public static String trim(String msg, int maxBytes) {
        byte[] bytes = msg.getBytes(StandardCharsets.UTF_8);
        byte[] byteArray = new byte[maxBytes];
        System.arraycopy(bytes, 0, byteArray, 0, maxBytes);
        String value = new String(byteArray, StandardCharsets.UTF_8);
        // Drop the last character if the byte cut split it
        int pos = value.length() - 1;
        // Example: 4055 ASCII characters followed by é (2 bytes), cut at 4056 bytes, decode to a
        // replacement character at index 4055, which differs from é, so it is dropped.
        if (pos > 0 && value.charAt(pos) != msg.charAt(pos)) return value.substring(0, pos);
        return value;
    }
}
