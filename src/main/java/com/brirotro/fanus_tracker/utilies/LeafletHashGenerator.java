/*
 * Turns an integer z into a 32-character lowercase hex string and caches each result in a shared
 * map named "MapHash". generateHash returns a cached value or calls calculateTileHash, an in-class
 * MD5 over the decimal text of z followed by hexChr. str2blk packs and pads that text into 32-bit
 * words. The m5 helpers, built on add and rotate_left, do the per-step mixing, and rHex renders
 * the four resulting words.
 */
package com.brirotro.fanus_tracker.utilies;

import java.util.HashMap;

public class LeafletHashGenerator {

    /**
     * Serves both as rHex's digit table and as the suffix appended to every key before hashing.
     */
    private final String hexChr = "0123456789abcdef";

    /**
     * Computes the hash only when the MapHash map is missing or has no entry for z, and then hands
     * it to SharedVariables under the same map name.
     */
    public String generateHash(int z) {
        String tileHash = null;

        HashMap<Integer, String> mapHashList = SharedVariables.getHashMap("MapHash");
        if (mapHashList != null) {
            tileHash = mapHashList.get(z);
        }

        if (tileHash == null) {
            tileHash = calculateTileHash(z);
            SharedVariables.putToHashMap("MapHash", z, tileHash);
        }

        return tileHash;
    }

    /**
     * Writes the four bytes lowest first, each as its high nibble then its low nibble, so
     * 0x12345678 becomes 78563412.
     */
    private String rHex(int n) {
        StringBuilder s = new StringBuilder();
        int j;
        for (int i = 0; i <= 3; i++) {
            j = n >> (i * 8 + 4) & 0xF;
            s.append(hexChr.charAt(j));

            j = n >> (i * 8) & 0xF;
            s.append(hexChr.charAt(j));
        }
        return s.toString();
    }

    /**
     * Packs four characters per int with the first in the lowest byte, puts a 0x80 marker byte
     * after the last character and puts the bit length in the second-to-last int. For z = 5 the
     * text has 17 characters, so one 16-int block is used: the marker goes into int 4 at bits 8–15
     * and int 14 holds 136.
     */
    private int[] str2blk(String str) {
        str = str + hexChr;
        // The +8 leaves room for the marker and the length: 56 characters give (64 >> 6) + 1 = 2
        // blocks.
        int nblk = ((str.length() + 8) >> 6) + 1; // number of 16-integer blocks required to store 'str'
        int[] blks = new int[nblk * 16];
        int i = 0;

        for (i = 0; i < str.length(); i++) {
            blks[i >> 2] |= str.charAt(i) << (((i % 4)) * 8);
        }

        blks[i >> 2] |= 0x80 << (((i % 4)) * 8);
        blks[nblk * 16 - 2] = str.length() * 8;
        return blks;
    }

    /*
     add integers, wrapping at 2^32, using 16-bit operations internally
     */
    private int add(int x, int y) {
        int lsw = (x & 0xFFFF) + (y & 0xFFFF);
        // Adding lsw >> 16 carries the low halves' overflow upward, and the final shift drops bits
        // beyond 32.
        int msw = (x >> 16) + (y >> 16) + (lsw >> 16);
        return (msw << 16) | (lsw & 0xFFFF);
    }

    /* bitwise rotate a 32-bit number to the left */
    private int rotate_left(int n, int s) {
        // The unsigned shift stops the sign bit from filling the vacated bits; callers pass shifts
        // from 4 to 23 only.
        return (n >>> (32 - s)) | (n << s);
    }

    /* basic operation the algorithm uses */
    private int m5cmn(int q, int a, int b, int x, int s, int t) {
        // Adds the mixing value q, the message word x and the constant t to a, rotates the sum by
        // s, then adds b.
        return add(rotate_left(add(add(a, q), add(x, t)), s), b);
    }
    /* basic operation the algorithm uses */
    private int m5ff(int a, int b, int c, int d, int x, int s, int t) {
        return m5cmn((b & c) | ((~b) & d), a, b, x, s, t);
    }
    /* basic operation the algorithm uses */
    private int m5gg(int a, int b, int c, int d, int x, int s, int t) {
        return m5cmn((b & d) | (c & (~d)), a, b, x, s, t);
    }
    /* basic operation the algorithm uses */
    private int m5hh(int a, int b, int c, int d, int x, int s, int t) {
        return m5cmn(b ^ c ^ d, a, b, x, s, t);
    }
    /* basic operation the algorithm uses */
    private int m5ii(int a, int b, int c, int d, int x, int s, int t) {
        return m5cmn(c ^ (b | (~d)), a, b, x, s, t);
    }

    /*
     * Calculate the MD5 hex digest of the key followed by hexChr
     */
    public String calculateTileHash(int z) {
        // The decimal text of z has at most 11 characters, so with the 16-character suffix x is
        // always a single 16-int block.
        int[] x = str2blk(String.valueOf(z));

        int a = 1732584193;
        int b = -271733879;
        int c = -1732584194;
        int d = 271733878;

        // Each block runs four rounds of sixteen steps, each round with its own mixing function
        // and message-word order, then adds the block's result to the values it started from.
        for (int i = 0; i < x.length; i += 16) {
            int olda = a;
            int oldb = b;
            int oldc = c;
            int oldd = d;

            a = m5ff(a, b, c, d, x[i + 0], 7, -680876936);
            d = m5ff(d, a, b, c, x[i + 1], 12, -389564586);
            c = m5ff(c, d, a, b, x[i + 2], 17, 606105819);
            b = m5ff(b, c, d, a, x[i + 3], 22, -1044525330);
            a = m5ff(a, b, c, d, x[i + 4], 7, -176418897);
            d = m5ff(d, a, b, c, x[i + 5], 12, 1200080426);
            c = m5ff(c, d, a, b, x[i + 6], 17, -1473231341);
            b = m5ff(b, c, d, a, x[i + 7], 22, -45705983);
            a = m5ff(a, b, c, d, x[i + 8], 7, 1770035416);
            d = m5ff(d, a, b, c, x[i + 9], 12, -1958414417);
            c = m5ff(c, d, a, b, x[i + 10], 17, -42063);
            b = m5ff(b, c, d, a, x[i + 11], 22, -1990404162);
            a = m5ff(a, b, c, d, x[i + 12], 7, 1804603682);
            d = m5ff(d, a, b, c, x[i + 13], 12, -40341101);
            c = m5ff(c, d, a, b, x[i + 14], 17, -1502002290);
            b = m5ff(b, c, d, a, x[i + 15], 22, 1236535329);

            a = m5gg(a, b, c, d, x[i + 1], 5, -165796510);
            d = m5gg(d, a, b, c, x[i + 6], 9, -1069501632);
            c = m5gg(c, d, a, b, x[i + 11], 14, 643717713);
            b = m5gg(b, c, d, a, x[i + 0], 20, -373897302);
            a = m5gg(a, b, c, d, x[i + 5], 5, -701558691);
            d = m5gg(d, a, b, c, x[i + 10], 9, 38016083);
            c = m5gg(c, d, a, b, x[i + 15], 14, -660478335);
            b = m5gg(b, c, d, a, x[i + 4], 20, -405537848);
            a = m5gg(a, b, c, d, x[i + 9], 5, 568446438);
            d = m5gg(d, a, b, c, x[i + 14], 9, -1019803690);
            c = m5gg(c, d, a, b, x[i + 3], 14, -187363961);
            b = m5gg(b, c, d, a, x[i + 8], 20, 1163531501);
            a = m5gg(a, b, c, d, x[i + 13], 5, -1444681467);
            d = m5gg(d, a, b, c, x[i + 2], 9, -51403784);
            c = m5gg(c, d, a, b, x[i + 7], 14, 1735328473);
            b = m5gg(b, c, d, a, x[i + 12], 20, -1926607734);

            a = m5hh(a, b, c, d, x[i + 5], 4, -378558);
            d = m5hh(d, a, b, c, x[i + 8], 11, -2022574463);
            c = m5hh(c, d, a, b, x[i + 11], 16, 1839030562);
            b = m5hh(b, c, d, a, x[i + 14], 23, -35309556);
            a = m5hh(a, b, c, d, x[i + 1], 4, -1530992060);
            d = m5hh(d, a, b, c, x[i + 4], 11, 1272893353);
            c = m5hh(c, d, a, b, x[i + 7], 16, -155497632);
            b = m5hh(b, c, d, a, x[i + 10], 23, -1094730640);
            a = m5hh(a, b, c, d, x[i + 13], 4, 681279174);
            d = m5hh(d, a, b, c, x[i + 0], 11, -358537222);
            c = m5hh(c, d, a, b, x[i + 3], 16, -722521979);
            b = m5hh(b, c, d, a, x[i + 6], 23, 76029189);
            a = m5hh(a, b, c, d, x[i + 9], 4, -640364487);
            d = m5hh(d, a, b, c, x[i + 12], 11, -421815835);
            c = m5hh(c, d, a, b, x[i + 15], 16, 530742520);
            b = m5hh(b, c, d, a, x[i + 2], 23, -995338651);

            a = m5ii(a, b, c, d, x[i + 0], 6, -198630844);
            d = m5ii(d, a, b, c, x[i + 7], 10, 1126891415);
            c = m5ii(c, d, a, b, x[i + 14], 15, -1416354905);
            b = m5ii(b, c, d, a, x[i + 5], 21, -57434055);
            a = m5ii(a, b, c, d, x[i + 12], 6, 1700485571);
            d = m5ii(d, a, b, c, x[i + 3], 10, -1894986606);
            c = m5ii(c, d, a, b, x[i + 10], 15, -1051523);
            b = m5ii(b, c, d, a, x[i + 1], 21, -2054922799);
            a = m5ii(a, b, c, d, x[i + 8], 6, 1873313359);
            d = m5ii(d, a, b, c, x[i + 15], 10, -30611744);
            c = m5ii(c, d, a, b, x[i + 6], 15, -1560198380);
            b = m5ii(b, c, d, a, x[i + 13], 21, 1309151649);
            a = m5ii(a, b, c, d, x[i + 4], 6, -145523070);
            d = m5ii(d, a, b, c, x[i + 11], 10, -1120210379);
            c = m5ii(c, d, a, b, x[i + 2], 15, 718787259);
            b = m5ii(b, c, d, a, x[i + 9], 21, -343485551);

            a = add(a, olda);
            b = add(b, oldb);
            c = add(c, oldc);
            d = add(d, oldd);
        }
        return rHex(a) + rHex(b) + rHex(c) + rHex(d);
    }

}
