package cn.brimetec.chat.app.main.bean;

import java.util.ArrayList;

/**
 * One group of documents from modelData; each entry is a folder (with its own data) or a file.
 */
public class FilesBean {
    ArrayList<Files> data;

    public ArrayList<Files> getData() {
        return data;
    }

    public static class Files {
        String value;
        String type;
        String url;
        String size;
        long date;
        ArrayList<Files> data;

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }

        public long getDate() {
            return date;
        }

        public ArrayList<Files> getData() {
            return data;
        }
    }
}
