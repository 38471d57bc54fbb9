/*
 * Models the version-check reply as a status code plus datas holding the newest version string,
 * download url, change text and force flag. Every field has a setter, so the object can also be
 * built by hand. version is a string, so comparing it with the installed version needs parsing,
 * because text comparison ranks "1.10" before "1.9".
 */
package com.lanvano.seller.bean;

/**
 * Reply of the app version check: the newest version, where to download it, what changed, and
 * forceInstall "1" when the update may not be skipped.
 */
public class Update {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String version;
        private String url;
        private String updateContent;
        /**
         * A string flag: test it with "1".equals(...) rather than parsing, which also copes with
         * null.
         */
        private String forceInstall;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getForceInstall() {
            return forceInstall;
        }

        public void setForceInstall(String forceInstall) {
            this.forceInstall = forceInstall;
        }
    }
}
