/*
 * Pairs a list of HzsBean rows with an integer total. The two are set separately and nothing ties
 * total to rows.size(), so an unset list stays null while total reads 0. HzsBean is a static
 * nested class and can be built with new SelectHzsBean.HzsBean() without an outer instance. Its
 * layout mirrors FirmBean in SelectFirmBean, with hzsdz, hzsjs and hzsmc where that class has
 * qydz, qyjs and qymc.
 */
package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

public class SelectHzsBean {
    ArrayList<HzsBean> rows;
    int total;

    public ArrayList<HzsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(ArrayList<HzsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every field is a string and starts as null. jd and wd are kept as text, so any numeric use
     * means parsing them outside this class.
     */
    public static class HzsBean {
        String createDate;
        String fzr;
        String hzsdz;
        String hzsjs;
        String hzsmc;
        String id;
        String jd;
        String updateDate;
        String wd;

        public String getCreateDate() {
            return createDate;
        }

        public String getFzr() {
            return fzr;
        }

        public String getHzsdz() {
            return hzsdz;
        }

        public String getHzsjs() {
            return hzsjs;
        }

        public String getHzsmc() {
            return hzsmc;
        }

        public String getId() {
            return id;
        }

        public String getJd() {
            return jd;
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

        public void setHzsdz(String hzsdz) {
            this.hzsdz = hzsdz;
        }

        public void setHzsjs(String hzsjs) {
            this.hzsjs = hzsjs;
        }

        public void setHzsmc(String hzsmc) {
            this.hzsmc = hzsmc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJd(String jd) {
            this.jd = jd;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }
    }
}
