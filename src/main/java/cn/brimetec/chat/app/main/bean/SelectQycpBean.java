/*
 * Holds a list of QycpBean rows with a total kept as a String rather than the int used by the
 * sibling list beans, so callers must parse it themselves. QycpBean is a non-static inner class
 * and needs an enclosing SelectQycpBean to be created.
 */
package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

public class SelectQycpBean {
    ArrayList<QycpBean> rows;
    String total;

    public ArrayList<QycpBean> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }

    public void setRows(ArrayList<QycpBean> rows) {
        this.rows = rows;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public class QycpBean {
        String cpmc;
        String scqy;

        public String getCpmc() {
            return cpmc;
        }

        public String getScqy() {
            return scqy;
        }

        public void setCpmc(String cpmc) {
            this.cpmc = cpmc;
        }

        public void setScqy(String scqy) {
            this.scqy = scqy;
        }
    }
}
