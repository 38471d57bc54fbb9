/*
 * Carries one attribute row: text fields for sort, name, type, content, required flag, answer and
 * two more type flags, plus two edit-state booleans and an int position. It can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must list fields in
 * the same order, because Parcel values carry no names. The platform calls the CREATOR field to
 * rebuild single instances and arrays.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Attribute implements Parcelable {
    private String attr_sort;//属性排序
    private String attr_name;//属性名称
    private String attr_typename;//属性类型
    private String attr_typecontent;//属性值
    private String attr_type_ischeck;//是否必填
    private String attr_val;//属性答案
    /**
     * Like the commented fields above, this is a raw String. Neither this nor attr_type_isshare is
     * interpreted anywhere in the class.
     */
    private String attr_type_ischange;
    private String attr_type_isshare;
    private boolean isDel;//是否删除了改行
    private boolean isChange;//是否改变了内容
    /**
     * Defaults to 0. Only setPosition and the Parcel constructor assign it.
     */
    private int position;
    /**
     * Leaves every String null, both flags false and position 0.
     */
    public Attribute() {
        super();
    }

    /**
     * The parameter order puts attr_type_isshare before attr_type_ischange, the reverse of the
     * field declarations, so callers must pass the share flag sixth and the change flag seventh.
     * attr_val, isDel, isChange and position are not set here and keep null, false, false and 0.
     */
    public Attribute(String attr_sort, String attr_name, String attr_typename, String attr_typecontent, String attr_type_ischeck,String attr_type_isshare, String attr_type_ischange) {
        this.attr_sort = attr_sort;
        this.attr_name = attr_name;
        this.attr_typename = attr_typename;
        this.attr_typecontent = attr_typecontent;
        this.attr_type_ischeck = attr_type_ischeck;
        this.attr_type_isshare = attr_type_isshare;
        this.attr_type_ischange = attr_type_ischange;
    }

    public String getAttr_type_isshare() {
        return attr_type_isshare;
    }

    public void setAttr_type_isshare(String attr_type_isshare) {
        this.attr_type_isshare = attr_type_isshare;
    }

    public String getAttr_val() {
        return attr_val;
    }

    public void setAttr_val(String attr_val) {
        this.attr_val = attr_val;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChange() {
        return isChange;
    }
    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }


    public String getAttr_sort() {
        return attr_sort;
    }

    public void setAttr_sort(String attr_sort) {
        this.attr_sort = attr_sort;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_typename() {
        return attr_typename;
    }

    public void setAttr_typename(String attr_typename) {
        this.attr_typename = attr_typename;
    }

    public String getAttr_typecontent() {
        return attr_typecontent;
    }

    public void setAttr_typecontent(String attr_typecontent) {
        this.attr_typecontent = attr_typecontent;
    }

    public String getAttr_type_ischeck() {
        return attr_type_ischeck;
    }

    public void setAttr_type_ischeck(String attr_type_ischeck) {
        this.attr_type_ischeck = attr_type_ischeck;
    }

    public String getAttr_type_ischange() {
        return attr_type_ischange;
    }

    public void setAttr_type_ischange(String attr_type_ischange) {
        this.attr_type_ischange = attr_type_ischange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the strings in declaration order, except that attr_val comes before ischange and
        // isshare, then two bytes and an int. Parcel.writeString accepts null, so unset strings
        // come back as null.
        dest.writeString(this.attr_sort);
        dest.writeString(this.attr_name);
        dest.writeString(this.attr_typename);
        dest.writeString(this.attr_typecontent);
        dest.writeString(this.attr_type_ischeck);
        dest.writeString(this.attr_val);
        dest.writeString(this.attr_type_ischange);
        dest.writeString(this.attr_type_isshare);
        // Each boolean is stored as one byte, 1 for true and 0 for false. The reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.isDel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChange ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Dropping or adding a read shifts every
     * later value; for example, skipping the attr_sort read would put the name into attr_sort.
     */
    protected Attribute(Parcel in) {
        this.attr_sort = in.readString();
        this.attr_name = in.readString();
        this.attr_typename = in.readString();
        this.attr_typecontent = in.readString();
        this.attr_type_ischeck = in.readString();
        this.attr_val = in.readString();
        this.attr_type_ischange = in.readString();
        this.attr_type_isshare = in.readString();
        this.isDel = in.readByte() != 0;
        this.isChange = in.readByte() != 0;
        this.position = in.readInt();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel source) {
            return new Attribute(source);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
