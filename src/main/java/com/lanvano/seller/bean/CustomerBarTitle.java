/*
 * Groups menu entries under a type and a type name, holding two CustomerBar lists, child and top5,
 * and parcels them so they can pass between Android components. Both lists are written with
 * writeTypedList and rebuilt with CustomerBar.CREATOR, and either list may be null on both sides.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerBarTitle implements Parcelable {

    private String type;
    private String type_name;
    private List<CustomerBar> child;
    private List<CustomerBar> top5;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<CustomerBar> getChild() {
        return child;
    }

    public void setChild(List<CustomerBar> child) {
        this.child = child;
    }

    public List<CustomerBar> getTop5() {
        return top5;
    }

    public void setTop5(List<CustomerBar> top5) {
        this.top5 = top5;
    }

    public CustomerBarTitle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.type_name);
        // top5 is written before child even though child is declared first, and the Parcel
        // constructor also reads top5 first. Swapping the order on only one side would put each
        // list's entries into the other field.
        dest.writeTypedList(this.top5);
        dest.writeTypedList(this.child);

    }

    protected CustomerBarTitle(Parcel in) {
        this.type = in.readString();
        this.type_name = in.readString();
        this.top5 = in.createTypedArrayList(CustomerBar.CREATOR);
        this.child = in.createTypedArrayList(CustomerBar.CREATOR);
    }

    public static final Creator<CustomerBarTitle> CREATOR = new Creator<CustomerBarTitle>() {
        @Override
        public CustomerBarTitle createFromParcel(Parcel source) {
            return new CustomerBarTitle(source);
        }

        @Override
        public CustomerBarTitle[] newArray(int size) {
            return new CustomerBarTitle[size];
        }
    };
}
