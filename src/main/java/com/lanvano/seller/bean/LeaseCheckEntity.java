/*
 * Holds one record of seven text fields: an id, a date, a lease time, a check time, a price and
 * two display values. It is a flat record, not a wrapper with a code value. Every field is a
 * String that starts null and passes through its accessor unchanged.
 */
package com.lanvano.seller.bean;

public class LeaseCheckEntity {

    private String lab_id;
    private String lo_date;
    private String lease_time;
    private String check_time;
    /**
     * The price is text. Adding prices needs a parse first, because + on strings concatenates
     * them, and the parse has to cope with null or non-numeric input.
     */
    private String lease_price;
    private String lease_display;
    private String lab_display;

    public String getLab_id() {
        return lab_id;
    }

    public void setLab_id(String lab_id) {
        this.lab_id = lab_id;
    }

    public String getLo_date() {
        return lo_date;
    }

    public void setLo_date(String lo_date) {
        this.lo_date = lo_date;
    }

    public String getLease_time() {
        return lease_time;
    }

    public void setLease_time(String lease_time) {
        this.lease_time = lease_time;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getLease_price() {
        return lease_price;
    }

    public void setLease_price(String lease_price) {
        this.lease_price = lease_price;
    }

    public String getLease_display() {
        return lease_display;
    }

    public void setLease_display(String lease_display) {
        this.lease_display = lease_display;
    }

    public String getLab_display() {
        return lab_display;
    }

    public void setLab_display(String lab_display) {
        this.lab_display = lab_display;
    }
}
