package cn.brimetec.chat.app.main.bean;

/**
 * Answer of the field report upload; resCode "200" means it was stored.
 */
public class UploadResultBean {
    String resCode;
    String resMsg;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }
}
