package com.lanvano.seller.bean;

/**
 * The waybill and time limits shown before the seller confirms receipt of returned goods (seller_return receive).
 */
public class ReturnReceiveEntity {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * delay_time above zero lets the seller answer that the goods have not arrived.
     */
    public static class DatasBean {
        private String ship_time;
        private String e_name;
        private String invoice_no;
        private String return_delay;
        private String return_confirm;
        private int delay_time;

        public String getShip_time() {
            return ship_time;
        }

        public String getE_name() {
            return e_name;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public String getReturn_delay() {
            return return_delay;
        }

        public String getReturn_confirm() {
            return return_confirm;
        }

        public int getDelay_time() {
            return delay_time;
        }
    }
}
