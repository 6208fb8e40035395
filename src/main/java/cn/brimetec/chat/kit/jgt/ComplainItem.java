package cn.brimetec.chat.kit.jgt;

/** One piece of evidence of a complaint: type 100 is an image, 200 a video. */
public class ComplainItem {
    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
