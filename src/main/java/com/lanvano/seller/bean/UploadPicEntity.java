package com.lanvano.seller.bean;

/**
 * An uploaded picture: the file name to send back and the address to show it from.
 */
public class UploadPicEntity {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String file_name;
        private String pic;

        public String getFile_name() {
            return file_name;
        }

        public String getPic() {
            return pic;
        }
    }
}
