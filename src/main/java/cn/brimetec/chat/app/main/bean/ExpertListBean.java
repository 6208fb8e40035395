/*
 * Wraps a list of ExpertBean rows with a separate integer total. Neither value is derived from the
 * other, and rows is null until set.
 */
package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

public class ExpertListBean {
    ArrayList<ExpertBean> rows;
    int total;

    public ArrayList<ExpertBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(ArrayList<ExpertBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
