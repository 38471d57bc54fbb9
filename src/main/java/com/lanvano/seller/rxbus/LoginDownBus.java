package com.lanvano.seller.rxbus;

/**
 * One saved login (user name and password) of the login screen's drop-down list.
 */
public class LoginDownBus {

    private String username;
    private String pwd;

    public LoginDownBus(String username, String pwd) {
        this.username = username;
        this.pwd = pwd;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
