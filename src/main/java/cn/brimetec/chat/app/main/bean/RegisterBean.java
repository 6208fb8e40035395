package cn.brimetec.chat.app.main.bean;

/**
 * Answer of registerUser and validateMobile; on a successful validateMobile, msg is the user's role.
 */
public class RegisterBean extends DefaultBean {
}
