/*
 * Holds a list of FirmBean rows and an integer total. Each is set and read on its own, with no
 * check that the count matches the list size. FirmBean is a static nested class, so it can be
 * created without a SelectFirmBean, unlike the inner row classes in some sibling beans. Every
 * FirmBean field is a string, including jd and wd, so any numeric use needs parsing by the caller.
 */
package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

public class SelectFirmBean {
    ArrayList<FirmBean> rows;
    int total;

    public ArrayList<FirmBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(ArrayList<FirmBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Nine string fields, all null until their setters run. The getters return them unchanged.
     */
    public static class FirmBean {
        String createDate;
        String fzr;
        String id;
        String jd;
        String qydz;
        String qyjs;
        String qymc;
        String updateDate;
        /**
         * Stored as text, like jd. Nothing here converts or range-checks either value.
         */
        String wd;

        public String getCreateDate() {
            return createDate;
        }

        public String getFzr() {
            return fzr;
        }

        public String getId() {
            return id;
        }

        public String getJd() {
            return jd;
        }

        public String getQydz() {
            return qydz;
        }

        public String getQyjs() {
            return qyjs;
        }

        public String getQymc() {
            return qymc;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getWd() {
            return wd;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJd(String jd) {
            this.jd = jd;
        }

        public void setQydz(String qydz) {
            this.qydz = qydz;
        }

        public void setQyjs(String qyjs) {
            this.qyjs = qyjs;
        }

        public void setQymc(String qymc) {
            this.qymc = qymc;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }
    }
}
