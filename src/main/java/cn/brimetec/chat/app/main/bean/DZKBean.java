/*
 * Plain holder for six string fields, each with a matching getter and setter and no checks. Every
 * field starts as null. Unlike several sibling beans, it does not implement Serializable.
 */
package cn.brimetec.chat.app.main.bean;

public class DZKBean {
    String bh;
    String name;
    String no;
    String pic;
    String qymc;
    String sex;

    public String getBh() {
        return bh;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getPic() {
        return pic;
    }

    public String getQymc() {
        return qymc;
    }

    public String getSex() {
        return sex;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
