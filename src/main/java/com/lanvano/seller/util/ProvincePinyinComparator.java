/*
 * Orders province entries by the upper-cased first letter of their pinyin, through a raw
 * Comparator that casts both arguments.
 */
package com.lanvano.seller.util;

import com.lanvano.seller.bean.GetAreaEntity;

import java.util.Comparator;

public class ProvincePinyinComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        return comparePinyin((GetAreaEntity.DatasBean.ProvinceBean) o, (GetAreaEntity.DatasBean.ProvinceBean) o1);
    }

    public int comparePinyin(GetAreaEntity.DatasBean.ProvinceBean bean1, GetAreaEntity.DatasBean.ProvinceBean bean2) {
        if (bean1 == null || bean2 == null) {
            return 0;
        }

        // Only the first letter counts, so provinces sharing it compare equal; an empty pinyin
        // makes substring throw.
        String pin1 = bean1.getPinyin().substring(0, 1).toUpperCase();
        String pin2 = bean2.getPinyin().substring(0, 1).toUpperCase();

        if (pin1 == null || pin2 == null) {
            return 0;
        }
        return pin1.compareTo(pin2);
    }
}
