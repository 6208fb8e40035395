/*
 * Holds the back end's endpoint addresses as constants, each formed by joining a fixed path onto
 * serverUrl or baseUrl. Host and port come from system properties, with built-in defaults used
 * when a property is absent.
 */
package cn.brimetec.chat.app.main.api;

public interface ServerUrls {

    // the back end's address is a setting: system properties server.host and server.port
    String serverHost = System.getProperty("server.host", "203.0.113.10");
    String serverPort = System.getProperty("server.port", "8388");

    /**
     * baseUrl already includes the /nut/a/ prefix and a trailing slash. serverUrl stops after the
     * port, so constants built on it spell out /nut/a themselves.
     */
    String baseUrl = "https://"+serverHost+":"+serverPort+"/nut/a/";
    String serverUrl = "https://"+serverHost+":"+serverPort;


    String registerUrl = serverUrl+"/nut/a/sys/register/";

    /**
     * 信息推送----获取消息
     */
    String queryPushMessageAppUrl = serverUrl + "/nut/a/pushMessage/queryPushMesApp";

    String findNotifyUrl = serverUrl+"/nut/a/renfang/rfQygl/findNotify";

    String jdjsReportSaveUrl= serverUrl+"/nut/a/jdjs/jdjsReport/mobileSave";

    String modelDataUrl = baseUrl+"/sys/file/modelData";

    //用户注册相关的

    String getRegisterCodeUrl = serverUrl+"/nut/a/sys/register/getRegisterCode";

    //注册用户
    String registerUserUrl = serverUrl+"/nut/a/sys/register/registerUser";

    //验证手机号
    String validateMobileUrl = serverUrl+"/nut/a/sys/register/validateMobile";

    //重置密码
    String resetPasswordUrl = serverUrl+"/nut/a/sys/register/resetPassword";

    String findNoUrl = serverUrl+"/nut/a/sys/user/findNo";


    String jgppQycpDataUrl = serverUrl+"/nut/a/jgpp/jgppQycp/data";

    String jdjsHzsDataUrl = serverUrl+"/nut/a/jdjs/jdjsHzs/data";


    String jdjsQyDataUrl = serverUrl+"/nut/a/jdjs/jdjsQy/data";

    String jdjsAuditSaveUrl = serverUrl+"/nut/a/jdjs/jdjsAudit/save";


    String jdjsAuditDataUrl = serverUrl+"/nut/a/jdjs/jdjsAudit/data";

    String appZjkDataUrl = serverUrl+"/nut/a//jgzl/appZjk/data";


    String getSysAppUserUrl = serverUrl+"/nut/a//sys/sysAppUser/getSysAppUser";


    String delRecordUrl = serverUrl+"/nut/a//app/data/delRecord";

    String getTimeUrl = serverUrl+"/nut/a//app/data/getTime";

    String deleteFriendUrl = serverUrl+"/nut/a//app/data/deleteFriend";

    String findFriendUrl = serverUrl+"/nut/a//app/data/findFriend";

    String addFriendUrl = serverUrl+"/nut/a//app/data/addFriend";
}
