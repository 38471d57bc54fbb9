/*
 * Singleton dictionary of province, city and district names mapped to their pinyin syllables. It
 * is filled once, from a bundled text resource, when the instance is first created.
 */
package com.pelvivex.city;

import com.pelvivex.AbstractDict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 省、市、区词典
 */
public final
class CityDictionary extends AbstractDict {

    volatile static CityDictionary instance = null;

    final
    Map<String, String[]> entries = new HashMap<String, String[]>();

    private
    CityDictionary() {
        loadEntries();
    }

    public static
    CityDictionary getInstance() {
        // Double-checked locking: the volatile field lets threads that see a non-null instance
        // skip the lock, and the second check inside the lock stops two threads from both building
        // it.
        if (instance == null) {
            synchronized (CityDictionary.class) {
                if (instance == null)
                    instance = new CityDictionary();
            }
        }
        return instance;
    }

    @Override
    public
    Map<String, String[]> getEntries() {
        return entries;
    }

    private
    void loadEntries() {
        BufferedReader reader = null;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            InputStream input = loader.getResourceAsStream("tinypinyin/cncity.txt");
            reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
            String ln;
            while (null != (ln = reader.readLine())) {
                // Each line must hold exactly two whitespace-separated tokens, pinyin first and
                // word second; other lines are skipped. Example: a line "a'b'c word" maps word to
                // {"a","b","c"}, and a later line for the same word replaces that entry.
                String[] entry = ln.split("\\s+");
                if (entry == null || entry.length != 2)
                    continue;
                String[] pinyin = entry[0].split("'");
                entries.put(entry[1], pinyin);
            }
        } catch (IOException e) {
            // A read error is printed and stops loading, and the entries read before it remain.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
