/*
 * Builds the syllable list and, for each of the three tables, sets the entry of every char CHARS
 * lists to its syllable's position in pinyins. Each table calls fill from its own static block, so
 * the work happens when that table is first used.
 */
package com.pelvivex;

/**
 * 拼音表：每个字的拼音以 pinyins 的下标存放在 PinyinTableOne/Two/Three 中，每张表 7000 字
 * (自 0x4E00 起)；下标占 9 位，低 8 位在 values，第 9 位在 bits 中按 bitMasks 取。下标 0 表示不是汉字。
 * 只收录地区列表（省、市名）用到的字。
 */
final class PinyinTables {

    /**
     * 音节及读这个音节的字；多音字取地名中最常见的读音，其余读音由 city/CityDictionary 按词给出。
     */
    private static final String[][] CHARS = {
            {"AN", "安"}, {"AO", "澳"}, {"BEI", "北"}, {"CANG", "藏"}, {"CHANG", "长"},
            {"CHUAN", "川"}, {"CHUN", "春"}, {"DONG", "东"}, {"FU", "福"}, {"GAN", "甘"},
            {"GANG", "港"}, {"GU", "古"}, {"GUANG", "广"}, {"GUI", "贵"}, {"HAI", "海"},
            {"HE", "河"}, {"HEI", "黑"}, {"HU", "湖"}, {"HUI", "徽"}, {"JI", "吉"},
            {"JIAN", "建"}, {"JIANG", "江疆"}, {"JIN", "津"}, {"JING", "京"}, {"LIAO", "辽"},
            {"LIN", "林"}, {"LONG", "龙"}, {"MEN", "门"}, {"MENG", "蒙"}, {"NAN", "南"},
            {"NEI", "内"}, {"NING", "宁"}, {"QING", "庆青"}, {"SHA", "沙"}, {"SHAN", "山陕"},
            {"SHANG", "上"}, {"SI", "四"}, {"SU", "苏肃"}, {"TAI", "台"}, {"TIAN", "天"},
            {"WAN", "湾"}, {"XI", "西"}, {"XIA", "夏"}, {"XIANG", "香"}, {"XIN", "新"},
            {"YUN", "云"}, {"ZHE", "浙"}, {"ZHI", "治"}, {"ZHONG", "重"}, {"ZHOU", "州"},
    };

    /**
     * Slot 0 is reserved, so row i of CHARS is syllable i + 1, and table entries no char sets keep
     * their zero.
     */
    static final String[] pinyins = new String[CHARS.length + 1];

    /**
     * Picks bit offset % 8 of a bits byte; e.g. offset 13 uses byte 1 and mask 0x20.
     */
    static final byte[] bitMasks = {0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, (byte) 0x80};

    static {
        pinyins[0] = "";
        for (int i = 0; i < CHARS.length; i++) {
            pinyins[i + 1] = CHARS[i][0];
        }
    }

    private PinyinTables() {
    }

    /**
     * Fills the table of the 7000 chars from 0x4E00 + start: each listed char gets its syllable's
     * index in pinyins.
     */
    static void fill(int start, byte[] values, byte[] bits) {
        for (int i = 0; i < CHARS.length; i++) {
            int index = i + 1;
            for (char ch : CHARS[i][1].toCharArray()) {
                // Chars outside this table's 7000 are skipped; e.g. with start 7000, 0x4E00 + 7005
                // gives offset 5.
                int offset = ch - 0x4E00 - start;
                if (offset >= 0 && offset < values.length) {
                    values[offset] = (byte) index;
                    // The byte cast keeps only the low 8 bits; an index of 256 or more also sets
                    // its ninth bit in bits.
                    if ((index & 0x100) != 0) {
                        bits[offset / 8] |= bitMasks[offset % 8];
                    }
                }
            }
        }
    }
}
