/*
 * Describes one menu entry with seven string attributes and a selected flag. It can be parcelled,
 * so lists of entries can pass between Android components, for instance inside CustomerBarTitle.
 * writeToParcel writes the seven strings and then the flag as a byte, and the Parcel constructor
 * reads them back in the same order.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBar implements Parcelable {

    private String smenu_id;
    private String smenu_code;
    private String menu_name;
    /**
     * enable is a string, not a boolean, and this class does not interpret its value.
     */
    private String enable;
    private String act;
    private String op;
    private String image_url;
    /**
     * The selected flag is included in the parcel, so a selection made before the entry is passed
     * is still there after it is rebuilt.
     */
    private boolean selected;
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getSmenu_id() {
        return smenu_id;
    }

    public void setSmenu_id(String smenu_id) {
        this.smenu_id = smenu_id;
    }

    public String getSmenu_code() {
        return smenu_code;
    }

    public void setSmenu_code(String smenu_code) {
        this.smenu_code = smenu_code;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public CustomerBar() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smenu_id);
        dest.writeString(this.smenu_code);
        dest.writeString(this.menu_name);
        dest.writeString(this.enable);
        dest.writeString(this.act);
        dest.writeString(this.op);
        dest.writeString(this.image_url);
        // True is written as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected CustomerBar(Parcel in) {
        this.smenu_id = in.readString();
        this.smenu_code = in.readString();
        this.menu_name = in.readString();
        this.enable = in.readString();
        this.act = in.readString();
        this.op = in.readString();
        this.image_url = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<CustomerBar> CREATOR = new Creator<CustomerBar>() {
        @Override
        public CustomerBar createFromParcel(Parcel source) {
            return new CustomerBar(source);
        }

        @Override
        public CustomerBar[] newArray(int size) {
            return new CustomerBar[size];
        }
    };
}
