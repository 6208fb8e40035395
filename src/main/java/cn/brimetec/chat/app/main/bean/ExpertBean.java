/*
 * Describes one expert record with ten string fields. The constructor sets all of them at once,
 * and each can then be read or replaced through its own getter and setter. Only the ten-argument
 * constructor is declared, so the class has no no-argument constructor. It implements Serializable
 * and is the row type held by ExpertListBean.
 */
package cn.brimetec.chat.app.main.bean;

import java.io.Serializable;

public class ExpertBean implements Serializable {
    String pic;
    String tag;
    String name;
    String sex;
    /**
     * The field is named uid, but its accessors are spelled getuId and setuId. Code that finds
     * properties by accessor name sees that spelling rather than uid.
     */
    String uid;
    String academicTitle;
    String position;
    String specialArea;
    String workTime;
    String introduction;

    /**
     * Every argument is stored. Their order here must match the argument order at each call site,
     * because swapping two adjacent strings would still compile.
     */
    public ExpertBean(String pic, String tag, String name, String sex, String uid, String academicTitle, String position, String specialArea, String workTime, String introduction) {
        this.pic = pic;
        this.tag = tag;
        this.name = name;
        this.sex = sex;
        this.uid = uid;
        this.academicTitle = academicTitle;
        this.position = position;
        this.specialArea = specialArea;
        this.workTime = workTime;
        this.introduction = introduction;
    }

    public String getAcademicTitle() {
        return academicTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPosition() {
        return position;
    }

    public String getSex() {
        return sex;
    }

    public String getSpecialArea() {
        return specialArea;
    }

    public String getTag() {
        return tag;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Returns the value stored in uid, which comes either from the constructor's fifth argument or
     * from the last setuId call.
     */
    public String getuId() {
        return uid;
    }

    public void setAcademicTitle(String academicTitle) {
        this.academicTitle = academicTitle;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSpecialArea(String specialArea) {
        this.specialArea = specialArea;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setuId(String uid) {
        this.uid = uid;
    }
}
