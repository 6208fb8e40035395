// Stand-in for the app's back end (paths under /nut/a/) and its instant-messaging server (paths
// under /im/), which can't be had: one small HTTPS server on this machine that keeps in memory what
// it is sent and answers from it. SMS codes are "sent" to its log (and codeFor). Its key and
// certificate (for 127.0.0.1) are made by the JDK's keytool at start; keyStore() is what a client
// trusts.
package stub.server;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    public static final String KEY_STORE_PASSWORD = "stub-server";

    private final File keyStore;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> cooperatives = new ArrayList<>();
    private final List<Map<String, Object>> firms = new ArrayList<>();
    private final Map<String, List<String>> products = new HashMap<>();
    private final List<Map<String, Object>> audits = new ArrayList<>();
    private final List<Map<String, Object>> documents = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final List<Map<String, Object>> friendRequests = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, Map<String, Object>> calls = new HashMap<>();
    private int cardNumber = 1000;

    static class User {
        String mobile, password, role, firm, name, sign, address, sfpkh, bh, pic;
        String tag, specialArea, academicTitle, position, workTime, introduction, sex;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> favourites = new LinkedHashSet<>();

        String uid() {
            return "u" + mobile;
        }
    }

    public StubServer(int port) throws IOException {
        keyStore = File.createTempFile("stub-server", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "stub-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", KEY_STORE_PASSWORD).inheritIO().start();
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make the stand-in's key");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keyStore)) {
                store.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, KEY_STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        seed();
        backEndRoutes();
        chatRoutes();
    }

    public StubServer start() {
        server.start();
        log("listening on " + url(""));
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The PKCS12 file of the key and certificate this server shows (password KEY_STORE_PASSWORD). */
    public File keyStore() {
        return keyStore;
    }

    /** This server's address of a path. */
    private String url(String path) {
        return "https://127.0.0.1:" + port() + path;
    }

    /** The last SMS code "sent" to this number. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private static void log(String line) {
        System.out.println("[stub server] " + line);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        byte[] blob = blobs.get(request.path);
        byte[] body;
        String type;
        int status = 200;
        if (blob != null) {
            body = blob;
            type = request.path.endsWith(".png") ? "image/png" : request.path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        } else {
            Function<Request, Object> route = routes.get(request.path);
            Object answer = route == null ? null : route.apply(request);
            if (answer == null) {
                status = 404;
                answer = Collections.singletonMap("msg", "not found: " + request.path);
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> result(boolean success, String msg) {
        return map("success", success, "msg", msg);
    }

    private static Map<String, Object> rows(List<?> rows) {
        return map("rows", rows, "total", rows.size());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- seed data -------------------------------------------------------------------------

    private void seed() {
        String[][] coops = {{"绿源果蔬专业合作社", "刘建国", "城关镇绿源村"}, {"丰收苹果种植合作社", "陈立", "北山乡丰收村"},
                {"山泉猕猴桃合作社", "周海", "南河镇山泉村"}};
        for (int i = 0; i < coops.length; i++) {
            cooperatives.add(map("id", "hzs" + i, "hzsmc", coops[i][0], "fzr", coops[i][1], "hzsdz", coops[i][2],
                    "hzsjs", coops[i][0] + "，联盟成员合作社。", "jd", "108.9" + i, "wd", "34.2" + i, "createDate", now(), "updateDate", now()));
        }
        String[][] firmSeed = {{"绿野农产品有限公司", "苹果汁", "苹果干"}, {"金果食品加工厂", "猕猴桃果酱", "果脯"}};
        for (int i = 0; i < firmSeed.length; i++) {
            firms.add(map("id", "qy" + i, "qymc", firmSeed[i][0], "fzr", "负责人" + (i + 1), "qydz", "工业园区" + (i + 1) + "号",
                    "qyjs", firmSeed[i][0] + "，联盟生产企业。", "jd", "108.8" + i, "wd", "34.1" + i, "createDate", now(), "updateDate", now()));
            products.put(firmSeed[i][0], new ArrayList<>(List.of(firmSeed[i][1], firmSeed[i][2])));
        }
        String[][] experts = {{"13900000001", "张明", "男", "果树栽培", "研究员", "农技推广中心主任", "周一至周五 9:00-17:00"},
                {"13900000002", "李华", "女", "病虫害防治", "副研究员", "植保站站长", "周一至周六 8:30-18:00"},
                {"13900000003", "王芳", "女", "土壤肥料", "高级农艺师", "土肥站技术员", "每天 9:00-12:00"}};
        for (String[] e : experts) {
            User expert = user(e[0], "123456", "专家", "", e[1]);
            expert.sex = e[2];
            expert.specialArea = e[3];
            expert.tag = e[3];
            expert.academicTitle = e[4];
            expert.position = e[5];
            expert.workTime = e[6];
            expert.introduction = e[1] + "，长期从事" + e[3] + "研究与推广。";
        }
        User grower = user("13800000001", "123456", "种植户", coops[0][0], "赵强");
        grower.sign = "610102198001011237";
        grower.address = "城关镇绿源村";
        grower.sfpkh = "否";
        grower.bh = "DZK" + (++cardNumber);
        User firm = user("13700000001", "123456", "生产企业用户", firmSeed[0][0], "孙丽");
        firm.sign = "610102198502020027";
        firm.bh = "DZK" + (++cardNumber);
        user("13600000001", "123456", "领导", "", "钱主任");

        String[] categories = {"法律法规", "检测标准", "采购", "育苗管理", "幼树管理", "投产树管理", "果实采收", "收购", "粗加工",
                "精加工", "副产物加工", "包装", "水肥管理/施肥", "水肥管理/浇水", "树体管理/抹芽", "树体管理/拉枝", "树体管理/修剪",
                "树体管理/整形", "病虫草鼠害/病害", "病虫草鼠害/虫害", "病虫草鼠害/草害", "病虫草鼠害/鼠害"};
        for (String category : categories) {
            String name = category.substring(category.lastIndexOf('/') + 1);
            documents.add(document(category, "file", name + "技术规范.pdf", "pdf", null));
            List<Map<String, Object>> children = new ArrayList<>();
            children.add(document(null, null, name + "操作手册.doc", "word", null));
            children.add(document(null, null, name + "统计表.xls", "excel", null));
            documents.add(document(category, "file", name + "资料", "folder", children));
            documents.add(document(category, "picture", name + "示意图.png", "image", null));
            documents.add(document(category, "video", name + "教学视频.mp4", "video", null));
        }
        notice("春季果树管理通知", "请各合作社组织社员做好春季修剪和施肥工作。", "1");
        notice("苹果收购价格信息", "本周一级苹果收购价 4.2 元/斤，二级 3.1 元/斤。", "2");
    }

    private User user(String mobile, String password, String role, String firm, String name) {
        User user = new User();
        user.mobile = mobile;
        user.password = password;
        user.role = role;
        user.firm = firm;
        user.name = name;
        users.put(mobile, user);
        return user;
    }

    private Map<String, Object> document(String category, String kind, String value, String type, List<Map<String, Object>> children) {
        Map<String, Object> doc = map("category", category, "kind", kind, "value", value, "type", type);
        if (children != null) {
            doc.put("data", children);
        } else {
            String url = "/nut/userfiles/" + (blobs.size() + 1) + value.substring(value.lastIndexOf('.'));
            byte[] content = "image".equals(type) ? qrPng(value) : (value + "\n").getBytes(StandardCharsets.UTF_8);
            blobs.put(url, content);
            doc.put("url", url);
            doc.put("size", String.valueOf(content.length));
            doc.put("date", System.currentTimeMillis() / 1000);
        }
        return doc;
    }

    private void notice(String title, String content, String type) {
        notices.add(map("id", "n" + (notices.size() + 1), "title", title, "content", content, "type", type,
                "status", "1", "readNum", "0", "unReadNum", "1", "createDate", now(), "updateDate", now(),
                "oaNotifyRecordNames", "联盟办公室"));
    }

    private byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- back end ----------------------------------------------------------------------------

    private void backEndRoutes() {
        String a = "/nut/a/";
        routes.put(a + "sys/register/getRegisterCode", r -> {
            boolean known = users.containsKey(r.get("mobile"));
            if ("1".equals(r.get("type")) && known) {
                return result(false, "该手机号已注册");
            }
            if ("2".equals(r.get("type")) && !known) {
                return result(false, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.get("mobile"), code);
            log("SMS to " + r.get("mobile") + ": 验证码 " + code);
            return result(true, "验证码已发送");
        });
        routes.put(a + "sys/register/registerUser", r -> {
            String mobile = r.get("mobile");
            if (!r.get("randomCode").equals(codes.get(mobile))) {
                return result(false, "验证码错误");
            }
            if (users.containsKey(mobile)) {
                return result(false, "该手机号已注册");
            }
            codes.remove(mobile);
            User user = user(mobile, r.get("password"), r.get("no"), r.get("email"), r.get("name"));
            user.sign = r.get("sign");
            user.address = r.get("address");
            user.sfpkh = r.get("sfpkh");
            for (Request.Upload file : r.files) {
                String url = "/nut/userfiles/" + mobile + "_" + file.name + ".png";
                blobs.put(url, file.data);
                if ("tx".equals(file.name)) {
                    user.pic = url;
                }
            }
            if ("种植户".equals(user.role) || "生产企业用户".equals(user.role)) {
                user.bh = "DZK" + (++cardNumber);
            }
            log("registered " + mobile + " as " + user.role);
            return result(true, "注册成功");
        });
        routes.put(a + "sys/register/validateMobile", r -> {
            User user = users.get(r.get("mobile"));
            if (user == null) {
                return result(false, "用户不存在");
            }
            return user.password.equals(r.get("password")) ? result(true, user.role) : result(false, "密码错误");
        });
        routes.put(a + "sys/register/resetPassword", r -> {
            User user = users.get(r.get("mobile"));
            if (user == null) {
                return result(false, "该手机号未注册");
            }
            if (!r.get("randomCode").equals(codes.get(user.mobile))) {
                return result(false, "验证码错误");
            }
            codes.remove(user.mobile);
            user.password = r.get("password");
            return result(true, "密码已重置");
        });
        routes.put(a + "jdjs/jdjsHzs/data", r -> rows(cooperatives));
        routes.put(a + "jdjs/jdjsQy/data", r -> rows(firms));
        routes.put(a + "sys/user/findNo", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User user : users.values()) {
                if (user.role.equals(r.get("role"))) {
                    list.add(map("login_name", user.mobile, "name", user.firm, "no", user.role, "_display_name", user.name));
                }
            }
            return list;
        });
        routes.put(a + "jgpp/jgppQycp/data", r -> {
            User firm = users.get(r.get("mobile"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (firm != null) {
                for (String product : products.getOrDefault(firm.firm, Collections.emptyList())) {
                    list.add(map("cpmc", product, "scqy", firm.firm));
                }
            }
            return rows(list);
        });
        routes.put(a + "jdjs/jdjsAudit/save", r -> {
            User grower = users.get(r.get("zzh"));
            if (grower == null || r.get("cpmc").isEmpty() || !users.containsKey(r.get("qy"))) {
                return result(false, "申请信息不完整");
            }
            audits.add(map("id", "sq" + (audits.size() + 1), "zzh", grower.name, "zzhlxfs", grower.mobile, "hzs", grower.firm,
                    "cpmc", r.get("cpmc"), "qy", r.get("qy"), "shzt", "审核中", "remarks", "", "createDate", now(), "updateDate", ""));
            return result(true, "提交成功");
        });
        routes.put(a + "jdjs/jdjsAudit/data", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> audit : audits) {
                if (audit.get("qy").equals(r.get("qy"))) {
                    list.add(audit);
                }
            }
            return rows(list);
        });
        // The reviewer's side: approve ("审核通过") or reject ("审核驳回") an application.
        routes.put(a + "jdjs/jdjsAudit/review", r -> {
            for (Map<String, Object> audit : audits) {
                if (audit.get("id").equals(r.get("id"))) {
                    audit.put("shzt", r.get("shzt"));
                    audit.put("remarks", r.get("remarks"));
                    audit.put("updateDate", now());
                    if ("审核通过".equals(r.get("shzt"))) {
                        String id = (String) audit.get("id");
                        audit.put("cpsfm", "SFM" + id.toUpperCase());
                        audit.put("cpfwm", String.format("%08d", random.nextInt(100000000)));
                        String page = "/nut/trace/" + id + ".html";
                        blobs.put(page, ("<html><body><h1>" + audit.get("cpmc") + "</h1><p>" + audit.get("hzs") + " · "
                                + audit.get("zzh") + "</p><p>" + audit.get("cpsfm") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                        String pic = "/nut/qr/" + id + ".png";
                        blobs.put(pic, qrPng(url(page)));
                        audit.put("pic", pic);
                    }
                    return result(true, "已审核");
                }
            }
            return result(false, "没有该申请");
        });
        routes.put(a + "jgzl/appZjk/data", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User user : users.values()) {
                if ("专家".equals(user.role) && (user.name.contains(r.get("name")) || user.mobile.contains(r.get("name")))) {
                    list.add(map("uid", user.uid(), "name", user.name, "sex", user.sex, "tag", user.tag, "pic", user.pic,
                            "academicTitle", user.academicTitle, "position", user.position, "specialArea", user.specialArea,
                            "workTime", user.workTime, "introduction", user.introduction));
                }
            }
            return rows(list);
        });
        routes.put(a + "sys/sysAppUser/getSysAppUser", r -> {
            User user = users.get(r.get("lxfs"));
            if (user == null || user.bh == null) {
                return null;
            }
            String sex = user.sign != null && user.sign.length() == 18 && (user.sign.charAt(16) - '0') % 2 == 0 ? "女" : "男";
            return map("bh", user.bh, "name", user.name, "no", user.role, "qymc", user.firm, "sex", sex,
                    "pic", user.pic == null ? null : url(user.pic));
        });
        routes.put(a + "sys/file/modelData", r -> {
            String category = r.get("type");
            String kind = r.params.containsKey("path") ? r.get("path") : null;
            List<Map<String, Object>> list = new ArrayList<>();
            boolean typeHasDocuments = false;
            for (Map<String, Object> doc : documents) {
                if (!category.equals(doc.get("category")) || kind != null && !kind.equals(doc.get("kind"))) {
                    continue;
                }
                typeHasDocuments = true;
                if (!r.params.containsKey("fileName")) {
                    list.add(doc);
                } else {
                    collect(doc, r.get("fileName"), list);
                }
            }
            // No documents at all for that type and path: an empty array. A type that has documents
            // answers its entry, whose data holds only the matches of a search (none: empty data).
            return typeHasDocuments ? Collections.singletonList(map("data", list)) : new ArrayList<>();
        });
        routes.put(a + "renfang/rfQygl/findNotify", r -> map("resCode", 200, "resMsg", "成功",
                "data", map("taskList", notices, "total", notices.size())));
        // The office's side: publish a notification.
        routes.put(a + "renfang/rfQygl/saveNotify", r -> {
            notice(r.get("title"), r.get("content"), r.get("type"));
            return result(true, "已发布");
        });
        routes.put(a + "jdjs/jdjsReport/mobileSave", r -> {
            Map<String, String> report = new LinkedHashMap<>(r.params);
            for (int i = 0; i < r.files.size(); i++) {
                Request.Upload file = r.files.get(i);
                String url = "/nut/userfiles/report_" + reports.size() + "_" + i + "_" + file.fileName;
                blobs.put(url, file.data);
                report.merge(file.name, url, (old, added) -> old + "," + added);
            }
            reports.add(report);
            log("report " + report);
            return map("resCode", "200", "resMsg", "上报成功");
        });
        // What was reported, for the office (and tests) to read.
        routes.put(a + "jdjs/jdjsReport/data", r -> rows(reports));
    }

    private static void collect(Map<String, Object> doc, String name, List<Map<String, Object>> found) {
        if (doc.get("data") != null) {
            for (Object child : (List<?>) doc.get("data")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> childDoc = (Map<String, Object>) child;
                collect(childDoc, name, found);
            }
        } else if (((String) doc.get("value")).contains(name)) {
            found.add(doc);
        }
    }

    // ---- chat --------------------------------------------------------------------------------

    private Map<String, Object> ok(Object result) {
        return map("code", 0, "result", result);
    }

    private Map<String, Object> error(int code, String message) {
        return map("code", code, "message", message);
    }

    private Map<String, Object> userInfo(User user) {
        return map("uid", user.uid(), "name", user.mobile, "displayName", user.name, "mobile", user.mobile,
                "portrait", user.pic == null ? null : url(user.pic));
    }

    private User byUid(String uid) {
        return uid.startsWith("u") ? users.get(uid.substring(1)) : null;
    }

    /** The user a request's token belongs to, or null. */
    private User caller(Request r) {
        String uid = tokens.get(r.get("token"));
        return uid == null ? null : byUid(uid);
    }

    private void chatRoutes() {
        routes.put("/im/login", r -> {
            User user = users.get(r.get("mobile"));
            if (user == null) {
                return error(404, "用户不存在");
            }
            if (!user.password.equals(r.get("password"))) {
                return error(401, "密码错误");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.uid());
            return ok(map("userId", user.uid(), "token", token));
        });
        routes.put("/im/connect", r -> user(r, me -> me.uid().equals(r.get("userId")) ? ok(null) : error(401, "token 无效")));
        routes.put("/im/user", r -> user(r, me -> {
            User user = byUid(r.get("uid"));
            return user == null ? error(404, "用户不存在") : ok(userInfo(user));
        }));
        routes.put("/im/search", r -> user(r, me -> {
            List<Object> found = new ArrayList<>();
            for (User user : users.values()) {
                if (user != me && !r.get("keyword").isEmpty() && (user.name.contains(r.get("keyword")) || user.mobile.contains(r.get("keyword")))) {
                    found.add(userInfo(user));
                }
            }
            return ok(found);
        }));
        routes.put("/im/friends", r -> user(r, me -> ok(infos(me.friends))));
        routes.put("/im/favourites", r -> user(r, me -> ok(infos(me.favourites))));
        routes.put("/im/friendRequest", r -> user(r, me -> {
            if (byUid(r.get("uid")) == null) {
                return error(404, "用户不存在");
            }
            friendRequests.add(map("from", me.uid(), "to", r.get("uid"), "reason", r.get("reason"), "status", 0));
            return ok(null);
        }));
        routes.put("/im/friendRequests", r -> user(r, me -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> request : friendRequests) {
                if (me.uid().equals(request.get("to"))) {
                    Map<String, Object> copy = new LinkedHashMap<>(request);
                    copy.put("userInfo", userInfo(byUid((String) request.get("from"))));
                    list.add(copy);
                }
            }
            return ok(list);
        }));
        routes.put("/im/acceptFriend", r -> user(r, me -> {
            for (Map<String, Object> request : friendRequests) {
                if (me.uid().equals(request.get("to")) && r.get("uid").equals(request.get("from"))) {
                    request.put("status", 1);
                    me.friends.add(r.get("uid"));
                    byUid(r.get("uid")).friends.add(me.uid());
                    return ok(null);
                }
            }
            return error(404, "没有该好友请求");
        }));
        routes.put("/im/send", r -> user(r, me -> {
            Map<String, Object> message = map("from", me.uid(), "to", r.get("target"), "text", r.get("text"),
                    "time", System.currentTimeMillis(), "id", messages.size() + 1);
            messages.add(message);
            return ok(message);
        }));
        routes.put("/im/messages", r -> user(r, me -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                if (me.uid().equals(message.get("from")) && r.get("target").equals(message.get("to"))
                        || me.uid().equals(message.get("to")) && r.get("target").equals(message.get("from"))) {
                    list.add(message);
                }
            }
            return ok(list);
        }));
        routes.put("/im/call", r -> user(r, me -> {
            String id = "call" + (calls.size() + 1);
            calls.put(id, map("callId", id, "from", me.uid(), "to", r.get("target"), "audioOnly", r.get("audioOnly"), "state", "呼叫中"));
            return ok(calls.get(id));
        }));
        routes.put("/im/calls", r -> user(r, me -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> call : calls.values()) {
                if (me.uid().equals(call.get("to")) || me.uid().equals(call.get("from"))) {
                    list.add(call);
                }
            }
            return ok(list);
        }));
        routes.put("/im/callState", r -> user(r, me -> {
            Map<String, Object> call = calls.get(r.get("callId"));
            if (call == null) {
                return error(404, "没有该通话");
            }
            if ("answer".equals(r.get("action")) && me.uid().equals(call.get("to")) && "呼叫中".equals(call.get("state"))) {
                call.put("state", "通话中");
            } else if ("hangup".equals(r.get("action"))) {
                call.put("state", "已挂断");
            }
            return ok(call);
        }));
    }

    private List<Object> infos(Set<String> uids) {
        List<Object> list = new ArrayList<>();
        for (String uid : uids) {
            list.add(userInfo(byUid(uid)));
        }
        return list;
    }

    private Object user(Request r, Function<User, Object> action) {
        User me = caller(r);
        return me == null ? error(401, "未登录") : action.apply(me);
    }
}
