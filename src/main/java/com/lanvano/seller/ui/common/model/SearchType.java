package com.lanvano.seller.ui.common.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Search options for SearchTypePopupWindow: parallel lists of shown names and the codes sent for
 * them.
 */
public class SearchType {

    private List<String> typeName;
    private List<String> typeCode;

    public SearchType(List<String> typeName, List<String> typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    /**
     * Reads the names and codes from two string-array resources.
     */
    public SearchType(Context context, int nameArray, int codeArray) {
        this(Arrays.asList(context.getResources().getStringArray(nameArray)),
                Arrays.asList(context.getResources().getStringArray(codeArray)));
    }

    public List<String> getTypeName() {
        return typeName;
    }

    public List<String> getTypeCode() {
        return typeCode;
    }
}
