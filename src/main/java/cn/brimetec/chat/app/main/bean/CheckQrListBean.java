/*
 * Holds a list of CheckQrResultBean rows plus an integer total. Each row carries thirteen string
 * fields behind plain getters and setters. Nothing here computes or validates anything, and total
 * is stored apart from rows, so the two are never kept in step. Both the outer class and the row
 * class implement Serializable.
 */
package cn.brimetec.chat.app.main.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckQrListBean implements Serializable {
    /**
     * Stays null until setRows is called. getRows hands back this same list object, so changes
     * made through it show in this bean.
     */
    ArrayList<CheckQrResultBean> rows;
    /**
     * Defaults to 0 and is independent of rows. For example, it can hold 50 while rows holds 10
     * entries, and nothing here reconciles them.
     */
    int total;

    public ArrayList<CheckQrResultBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(ArrayList<CheckQrResultBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * CheckQrListBean and must be built from one, as in outer.new CheckQrResultBean(). Serializing
     * a row therefore also writes that enclosing bean.
     */
    public class CheckQrResultBean implements Serializable {
        String cpfwm;
        String cpmc;
        String cpsfm;
        /**
         * Both date fields are kept as raw strings, and no parsing or format check happens here.
         */
        String createDate;
        String hzs;
        String id;
        String pic;
        String qy;
        String remarks;
        String shzt;
        String updateDate;
        String zzh;
        String zzhlxfs;

        public String getCpfwm() {
            return cpfwm;
        }

        public String getCpmc() {
            return cpmc;
        }

        public String getCpsfm() {
            return cpsfm;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHzs() {
            return hzs;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getQy() {
            return qy;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getShzt() {
            return shzt;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getZzh() {
            return zzh;
        }

        public String getZzhlxfs() {
            return zzhlxfs;
        }

        public void setCpfwm(String cpfwm) {
            this.cpfwm = cpfwm;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public void setCpsfm(String cpsfm) {
            this.cpsfm = cpsfm;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setHzs(String hzs) {
            this.hzs = hzs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setQy(String qy) {
            this.qy = qy;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShzt(String shzt) {
            this.shzt = shzt;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setZzh(String zzh) {
            this.zzh = zzh;
        }

        public void setZzhlxfs(String zzhlxfs) {
            this.zzhlxfs = zzhlxfs;
        }
    }
}
