// Stand-in for the app's back end (not the real server): in-memory data, JDK only.
// Run:   java stubs/server/backend/SalesServer.java [port]    (single-file launch; default port 8089, prints the base URL)
// Tests: SalesServer s = SalesServer.start(0); s.baseUrl(); s.lastCaptcha(phone); s.stop();
// Every call: POST base + path, form-encoded (upload: multipart), reply {"code":200|400,"msg":..,"data":..}.
// Paths may carry any prefix (matched by suffix). Uploaded files are served at GET /files/<name>.

package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SalesServer {
    // ---- state (filled by seed(), fresh per start()) ----
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();    // id -> id, telphone, password, name, photo
    private final Map<String, List<Map<String, Object>>> agents = new HashMap<>();   // user id -> Contacts
    private final Map<String, Map<String, Object>> doctors = new LinkedHashMap<>();  // id -> DoctorInfo fields + telphone
    private final Map<String, List<String>> doctorFriends = new HashMap<>();         // user id -> doctor ids
    private final Map<String, List<Map<String, Object>>> sells = new HashMap<>();    // user id -> SellMsgs
    private final Map<String, List<Map<String, Object>>> drugs = new HashMap<>();    // user id -> Drugs
    private final Map<String, List<Map<String, Object>>> staff = new HashMap<>();    // user id -> Sales
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random rnd = new Random();
    private HttpServer server;

    private void seed() {
        users.put("1", obj("id", "1", "telphone", "13800138000", "password", "123456", "name", "张三", "photo", ""));
        agents.put("1", new ArrayList<>(Arrays.asList(
                obj("id", "a1", "name", "李经理", "photo", "", "telphone", "13811110001"),
                obj("id", "a2", "name", "王代理", "photo", "", "telphone", "15822220002"),
                obj("id", "a3", "name", "赵总", "photo", "", "telphone", "18633330003"))));
        doctor("d1", "13700137001", "陈明", "主任医师", "北京协和医院", "心内科", "高血压、冠心病", "25年", "擅长心血管疾病的诊治。");
        doctor("d2", "15800158002", "刘洋", "副主任医师", "上海瑞金医院", "内分泌科", "糖尿病、甲状腺疾病", "15年", "长期从事内分泌代谢病临床工作。");
        doctor("d3", "13900139003", "周静", "主治医师", "广州中山医院", "呼吸科", "哮喘、慢阻肺", "10年", "擅长慢性呼吸道疾病管理。");
        doctor("d4", "18900189004", "孙伟", "主任医师", "成都华西医院", "消化科", "胃炎、肝病", "20年", "消化内镜诊疗经验丰富。");
        doctorFriends.put("1", new ArrayList<>(Arrays.asList("d1", "d2")));
        drugs.put("1", new ArrayList<>(Arrays.asList(
                obj("id", "101", "name", "阿莫西林胶囊", "img", "", "price", "35.5"),
                obj("id", "102", "name", "二甲双胍片", "img", "", "price", "28.0"),
                obj("id", "103", "name", "硝苯地平缓释片", "img", "", "price", "42.8"))));
        staff.put("1", new ArrayList<>(Arrays.asList(
                obj("id", "s1", "name", "小王", "photo", "", "telphone", "13512340001", "check", false),
                obj("id", "s2", "name", "小李", "photo", "", "telphone", "15912340002", "check", false),
                obj("id", "s3", "name", "小刘", "photo", "", "telphone", "18712340003", "check", false))));
        // 14 sales: 0-2 today, 3-5 earlier this week, 6-8 earlier this month, 9-13 40..88 days ago
        String[] names = {"王芳", "李强", "张伟", "刘敏", "陈静", "杨洋", "赵磊", "黄丽", "周杰", "吴霞", "徐涛", "孙悦", "马超", "朱琳"};
        String[] diag = {"高血压", "2型糖尿病", "上呼吸道感染", "慢性胃炎", "冠心病"};
        String[] dn = {"阿莫西林胶囊", "二甲双胍片", "硝苯地平缓释片"};
        long now = System.currentTimeMillis() / 1000;
        long[] b = bounds();   // today, week, month starts
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            long today = Math.max(b[0] + 60, now - (i + 1) * 600L), t;
            if (i < 3) t = today;
            else if (i < 6) t = b[1] < b[0] ? b[1] + (b[0] - b[1]) * (i - 2) / 4 : today;
            else if (i < 9) {
                long lim = b[1] > b[2] ? b[1] : b[0];
                t = lim > b[2] ? b[2] + (lim - b[2]) * (i - 5) / 4 : today;
            } else t = now - (40 + (i - 9) * 12) * 86400L;
            List<Object> dl = new ArrayList<>();
            dl.add(obj("drug_name", dn[i % 3], "drug_num", String.valueOf(1 + i % 3)));
            if (i % 2 == 1) dl.add(obj("drug_name", dn[(i + 1) % 3], "drug_num", "2"));
            list.add(obj("id", String.valueOf(1001 + i), "revisit_time", "2026-12-" + (10 + i),
                    "create_time", String.valueOf(t), "usage", "每日三次，每次一片",
                    "invalid_telphone", String.format("1390000%04d", i + 1), "invalid_name", names[i],
                    "invalid_sex", i % 2 == 0 ? "男" : "女", "invalid_age", String.valueOf(25 + i * 3),
                    "invalid_Diagnosis", diag[i % 5], "total_price", (100 + i * 7) + ".00", "drug_list", dl));
        }
        sells.put("1", list);
    }

    private void doctor(String id, String tel, String name, String honour, String hosp, String dept,
                        String dir, String years, String abs) {
        doctors.put(id, obj("id", id, "name", name, "photo", "", "honour", honour, "hospital_name", hosp,
                "department", dept, "treatment_direction", dir, "work_time", years, "abstract", abs, "telphone", tel));
    }

    // ---- public API ----
    public static SalesServer start(int port) throws IOException {
        SalesServer s = new SalesServer();
        s.seed();
        s.routes();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastCaptcha(String telphone) {
        return captchas.get(telphone);
    }

    public static void main(String[] args) throws IOException {
        SalesServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("SalesServer running at " + s.baseUrl());
        System.out.println("login: telphone 13800138000, password 123456 (user id 1)");
    }

    // ---- routes ----
    private interface Route {
        Object run(Map<String, String> p, HttpExchange ex) throws IOException;
    }

    private static class Refusal extends RuntimeException {
        Refusal(String msg) { super(msg); }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    private void routes() {
        routes.put("sales/login/login", (p, ex) -> {
            Map<String, Object> u = userByPhone(p.get("telphone"));
            if (u == null || !u.get("password").equals(p.get("password"))) throw new Refusal("手机号或密码错误");
            return obj("id", u.get("id"), "telphone", u.get("telphone"), "token", UUID.randomUUID().toString().replace("-", ""));
        });
        routes.put("pub/register/get_register_captcha", (p, ex) -> {
            String tel = p.get("telphone");
            if (tel == null || tel.isEmpty()) throw new Refusal("请输入手机号");
            String code = String.format("%06d", rnd.nextInt(1000000));
            captchas.put(tel, code);
            System.out.println("captcha for " + tel + ": " + code);
            return null;
        });
        routes.put("agent/login/update_psw", (p, ex) -> {
            String tel = p.get("telphoneed");
            Map<String, Object> u = userByPhone(tel);
            if (u == null) throw new Refusal("该手机号未注册");
            String code = captchas.get(tel);
            if (code == null || !code.equals(p.get("captcha"))) throw new Refusal("验证码错误");
            String pw = p.get("password");
            if (pw == null || pw.isEmpty() || !pw.equals(p.get("passworded"))) throw new Refusal("两次输入的密码不一致");
            u.put("password", pw);
            return null;
        });
        routes.put("sales/user/get_sales_info", (p, ex) -> {
            Map<String, Object> u = user(p.get("id"));
            return obj("id", u.get("id"), "name", u.get("name"), "photo", u.get("photo"), "telphone", u.get("telphone"), "check", false);
        });
        routes.put("sales/user/update_user_info", (p, ex) -> {
            Map<String, Object> u = user(p.get("id"));
            if (p.containsKey("name")) u.put("name", p.get("name"));
            if (p.containsKey("photo")) u.put("photo", p.get("photo"));
            return null;
        });
        routes.put("admin/upload/upload", (p, ex) -> {
            Object[] part = filePart(readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"));
            if (part == null) throw new Refusal("未找到上传文件");
            String fn = (String) part[0];
            int dot = fn.lastIndexOf('.');
            String ext = dot >= 0 ? fn.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "";
            String name = UUID.randomUUID().toString().replace("-", "") + ext;
            files.put(name, (byte[]) part[1]);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
            return "http://" + host + "/files/" + name;
        });
        routes.put("sales/friends/get_agent_friends", (p, ex) -> listOf(agents, p.get("id")));
        routes.put("sales/friends/get_doctor_friends_list", (p, ex) -> {
            List<Object> out = new ArrayList<>();
            List<String> ids = doctorFriends.get(p.get("id"));
            if (ids != null) for (String id : ids) {
                Map<String, Object> d = doctors.get(id);
                out.add(obj("id", d.get("id"), "name", d.get("name"), "photo", d.get("photo"), "telphone", d.get("telphone")));
            }
            return out;
        });
        routes.put("sales/friends/select_friends", (p, ex) -> {
            for (Map<String, Object> d : doctors.values()) {
                if (d.get("telphone").equals(p.get("telphone"))) {
                    Map<String, Object> info = new LinkedHashMap<>(d);
                    info.remove("telphone");
                    return info;
                }
            }
            throw new Refusal("未找到该医生");
        });
        routes.put("sales/friends/add_friends", (p, ex) -> {
            String uid = user(p.get("sales_id")).get("id").toString(), did = p.get("doctor_id");
            if (did == null || !doctors.containsKey(did)) throw new Refusal("未找到该医生");
            List<String> ids = doctorFriends.get(uid);
            if (ids == null) doctorFriends.put(uid, ids = new ArrayList<>());
            if (!ids.contains(did)) ids.add(did);
            return null;
        });
        routes.put("sales/user/get_sell_list", (p, ex) -> {
            List<Map<String, Object>> all = new ArrayList<>(listOf(sells, p.get("id")));
            String time = p.get("time") == null ? "" : p.get("time");
            long[] b = bounds();
            long from = "today".equals(time) ? b[0] : "week".equals(time) ? b[1] : "month".equals(time) ? b[2] : Long.MIN_VALUE;
            all.removeIf(s -> Long.parseLong((String) s.get("create_time")) < from);
            all.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("create_time")), Long.parseLong((String) x.get("create_time"))));
            int page = 1;
            try { page = Math.max(1, Integer.parseInt(p.get("page").trim())); } catch (RuntimeException e) { page = 1; }
            int a = Math.min(all.size(), (page - 1) * 10), z = Math.min(all.size(), a + 10);
            return new ArrayList<>(all.subList(a, z));
        });
        routes.put("agent/user/get_drugs", (p, ex) -> listOf(drugs, p.get("id")));
        routes.put("agent/user/get_sales", (p, ex) -> listOf(staff, p.get("id")));
        routes.put("agent/user/allot_drug", (p, ex) -> {
            Map<String, Object> person = find(staff, p.get("sales_id"));
            if (person == null) throw new Refusal("未找到该销售");
            if (find(drugs, p.get("drug_id")) == null) throw new Refusal("未找到该药品");
            person.put("check", true);
            return null;
        });
    }

    private Map<String, Object> userByPhone(String tel) {
        for (Map<String, Object> u : users.values()) if (u.get("telphone").equals(tel)) return u;
        return null;
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> u = id == null ? null : users.get(id);
        if (u == null) throw new Refusal("用户不存在");
        return u;
    }

    private static List<Map<String, Object>> listOf(Map<String, List<Map<String, Object>>> m, String id) {
        List<Map<String, Object>> l = id == null ? null : m.get(id);
        return l == null ? new ArrayList<Map<String, Object>>() : l;
    }

    private static Map<String, Object> find(Map<String, List<Map<String, Object>>> m, String id) {
        for (List<Map<String, Object>> l : m.values())
            for (Map<String, Object> e : l) if (e.get("id").equals(id)) return e;
        return null;
    }

    // start of today, of this week (Monday), of this month; unix seconds, local time
    private static long[] bounds() {
        ZoneId z = ZoneId.systemDefault();
        LocalDate d = LocalDate.now(z);
        return new long[] {d.atStartOfDay(z).toEpochSecond(), d.with(DayOfWeek.MONDAY).atStartOfDay(z).toEpochSecond(),
                d.withDayOfMonth(1).atStartOfDay(z).toEpochSecond()};
    }

    // ---- HTTP plumbing ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int f = path.indexOf("/files/");
            if (f >= 0) {
                byte[] data;
                synchronized (this) { data = files.get(path.substring(f + 7)); }
                if (data == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, fileType(path), data);
                return;
            }
            for (Map.Entry<String, Route> r : routes.entrySet()) {
                if (!path.endsWith("/" + r.getKey())) continue;
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                boolean multipart = ct != null && ct.toLowerCase().startsWith("multipart/");
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                if (!multipart) parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
                String json;
                synchronized (this) {
                    try {
                        json = reply(200, "success", r.getValue().run(p, ex));
                    } catch (Refusal e) {
                        json = reply(400, e.getMessage(), null);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String fileType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
            os.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    // returns {filename, bytes} of the part named "file" that has a filename, or null
    private static Object[] filePart(byte[] body, String ctype) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype == null ? "" : ctype);
        if (!bm.find()) return null;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int hs = pos + delim.length;
            if (hs + 1 >= body.length || (body[hs] == '-' && body[hs + 1] == '-')) break;   // closing delimiter
            int he = indexOf(body, blank, hs);
            if (he < 0) break;
            String headers = new String(body, hs, he - hs, StandardCharsets.UTF_8);
            int cs = he + 4, ce = indexOf(body, next, cs);
            if (ce < 0) break;
            String name = headerParam(headers, "name"), fn = headerParam(headers, "filename");
            if ("file".equals(name) && fn != null) return new Object[] {fn, Arrays.copyOfRange(body, cs, ce)};
            pos = ce + 2;
        }
        return null;
    }

    private static String headerParam(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- tiny JSON writer ----
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String reply(int code, String msg, Object data) {
        StringBuilder sb = new StringBuilder("{\"code\":").append(code).append(",\"msg\":");
        json(sb, msg);
        if (data != null) json(sb.append(",\"data\":"), data);
        return sb.append('}').toString();
    }

    private static void json(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Boolean || v instanceof Number) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                json(sb, String.valueOf(e.getKey()));
                json(sb.append(':'), e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<?>) v) {
                if (!first) sb.append(',');
                first = false;
                json(sb, o);
            }
            sb.append(']');
        } else {
            String s = v.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c == '\r') sb.append("\\r");
                else if (c == '\t') sb.append("\\t");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
