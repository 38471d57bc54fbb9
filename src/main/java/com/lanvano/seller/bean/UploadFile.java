package com.lanvano.seller.bean;

/**
 * An uploaded contract file (uplodefile): its stored name and path.
 */
public class UploadFile {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String word_rename;
        private String word_path;

        public String getWord_rename() {
            return word_rename;
        }

        public String getWord_path() {
            return word_path;
        }
    }
}
