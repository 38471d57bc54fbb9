/*
 * Holds the third 7000-char table, filled once when the class is first loaded.
 */
package com.pelvivex;

/**
 * 拼音表：0x4E00 + 14000 起 7000 个字的拼音下标（见 PinyinTables）
 */
final class PinyinTableThree {

    static final byte[] values = new byte[7000];

    static final byte[] bits = new byte[7000 / 8];

    static {
        PinyinTables.fill(14000, values, bits);
    }

    private PinyinTableThree() {
    }
}
