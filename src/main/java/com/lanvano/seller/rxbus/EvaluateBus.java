/*
 * Holds three strings, all set by the only constructor, whose third parameter fills type. The
 * getters are named getGeva_id and getGeval_explain, so code that finds properties by accessor
 * name sees geva_id and geval_explain.
 */
package com.lanvano.seller.rxbus;

public class EvaluateBus {

    private String gevaId;
    private String gevalExplain;
    private String type;

    public String getGeva_id() {
        return gevaId;
    }

    public void setGeva_id(String s) {
        this.gevaId = s;
    }

    public String getGeval_explain() {
        return gevalExplain;
    }

    public void setGeval_explain(String s) {
        this.gevalExplain = s;
    }

    public String getType() {
        return type;
    }

    public void setType(String s) {
        this.type = s;
    }

    public EvaluateBus(String gevaId, String gevalExplain, String s) {
        this.gevaId = gevaId;
        this.gevalExplain = gevalExplain;
        this.type = s;
    }


}
