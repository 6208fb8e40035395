/*
 * Pairs an integer file type with a local path string. fileType defaults to 0 and localPath to
 * null until set.
 */
package cn.brimetec.chat.app.main.bean;

public class ExceptionBean {
    int fileType;
    String localPath;

    public int getFileType() {
        return fileType;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
