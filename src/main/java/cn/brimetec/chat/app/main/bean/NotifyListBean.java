/*
 * Wraps a response made of an integer result code, a message and a NotifyData payload, which in
 * turn holds a list of Notify items and a long total. isSuccess is the only check the class
 * offers, and it compares the code with 200. Each nested class has its own toString, so printing
 * the outer bean expands data, the task list and every item into one string. All three nested
 * classes are non-static inner classes, so their instances need an enclosing NotifyListBean.
 */
package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

public class NotifyListBean {

    /**
     * Starts at 0 when not set, which makes isSuccess return false.
     */
    private int resCode;
    private String resMsg;
    private NotifyData data;

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public NotifyData getData() {
        return data;
    }

    public void setData(NotifyData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // resCode is printed inside single quotes even though it is an int, so a code of 200 gives
        // resCode='200'. data is expanded through NotifyData.toString, or printed as null if
        // unset.
        return "NotifyListBean{" +
                "resCode='" + resCode + '\'' +
                ", resMsg='" + resMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so creating one needs an existing NotifyListBean, as in outer.new
     * NotifyData().
     */
    public class NotifyData {
        ArrayList<Notify> taskList;
        /**
         * Unlike the int totals in the sibling list beans, this count is a long. It is stored as
         * given and not checked against the size of taskList.
         */
        long total;

        public ArrayList<Notify> getTaskList() {
            return taskList;
        }

        public void setTaskList(ArrayList<Notify> taskList) {
            this.taskList = taskList;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        @Override
        public String toString() {
            // taskList is printed through ArrayList.toString, which calls each Notify's toString
            // in turn. total is wrapped in single quotes, like the outer resCode.
            return "NotifyData{" +
                    "taskList=" + taskList +
                    ", total='" + total + '\'' +
                    '}';
        }
    }

    public class Notify {
        String self;
        String title;
        String type;
        String files;
        String id;
        String oaNotifyRecordIds;
        /**
         * The read and unread counts are stored as strings. Callers that need numbers must parse
         * them and handle null or non-numeric text themselves.
         */
        String unReadNum;
        String content;
        String status;
        String readNum;
        String createDate;
        String updateDate;
        String oaNotifyRecordNames;

        public String getSelf() {
            return self;
        }

        public void setSelf(String self) {
            this.self = self;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnReadNum() {
            return unReadNum;
        }

        public void setUnReadNum(String unReadNum) {
            this.unReadNum = unReadNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReadNum() {
            return readNum;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getOaNotifyRecordIds() {
            return oaNotifyRecordIds;
        }

        public void setOaNotifyRecordIds(String oaNotifyRecordIds) {
            this.oaNotifyRecordIds = oaNotifyRecordIds;
        }

        public String getOaNotifyRecordNames() {
            return oaNotifyRecordNames;
        }

        public void setOaNotifyRecordNames(String oaNotifyRecordNames) {
            this.oaNotifyRecordNames = oaNotifyRecordNames;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        @Override
        public String toString() {
            // Lists the fields alphabetically rather than in declaration order, each wrapped in
            // single quotes, so a null field shows as 'null'.
            return "Notify{" +
                    "content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", files='" + files + '\'' +
                    ", id='" + id + '\'' +
                    ", oaNotifyRecordIds='" + oaNotifyRecordIds + '\'' +
                    ", oaNotifyRecordNames='" + oaNotifyRecordNames + '\'' +
                    ", readNum='" + readNum + '\'' +
                    ", self='" + self + '\'' +
                    ", status='" + status + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", unReadNum='" + unReadNum + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    '}';
        }
    }

    /**
     * Four string fields with getters, setters and a quoted toString. Like the other nested types
     * here, it needs an enclosing NotifyListBean instance to be created.
     */
    public class NotifyCreater {
        String admin;
        String id;
        String loginFlag;
        String roleNames;

        public String getAdmin() {
            return admin;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoginFlag() {
            return loginFlag;
        }

        public void setLoginFlag(String loginFlag) {
            this.loginFlag = loginFlag;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        @Override
        public String toString() {
            return "NotifyCreater{" +
                    "admin='" + admin + '\'' +
                    ", id='" + id + '\'' +
                    ", loginFlag='" + loginFlag + '\'' +
                    ", roleNames='" + roleNames + '\'' +
                    '}';
        }
    }

    /**
     * Returns true only when resCode is exactly 200. Any other code, including the default 0,
     * gives false, and neither data nor resMsg is looked at.
     */
    public boolean isSuccess() {
        return resCode == 200;
    }
}
