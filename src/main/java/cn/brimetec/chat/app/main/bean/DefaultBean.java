package cn.brimetec.chat.app.main.bean;

/**
 * The back end's plain answer: whether the call succeeded and its message.
 */
public class DefaultBean {
    boolean success;
    String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
