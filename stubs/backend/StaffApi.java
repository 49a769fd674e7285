/*
 * Part of the stand-in for the app's backend web service (see BackendServer): employee
 * onboarding info, family members, uploads, work time and clock-in records, office counters,
 * tasks, salary list, messages, news/activities, the home page, banners and the start page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Db.blank;
import static backend.Db.obj;
import static backend.Db.s;

/**
 * Registers request handlers on the shared BackendServer from its constructor. Each handler reads
 * and changes the JSON records in the server's Db collections, such as employees, companies,
 * attachments, signs and messages, and answers with a small JSON object whose state or success
 * field reports the outcome. Handlers that take an employee uuid check it through myEmp, which
 * returns the record only when its appUUID matches the requesting user; otherwise they answer with
 * state 0. The static hire, assignTask and message methods create employees, tasks and messages
 * for BackendServer, and the work-time view is rebuilt from today's sign records on each call.
 */
final class StaffApi {

    /** Attachment kinds of EmpEntryRegisterEntity, each a list named by the upload's fileGenre. */
    private static final String[] GENRES = {"academicDegree", "diploma", "empHead", "householdReg", "otherCertificate", "idCardPicture",
            "skillsCertificate", "titleCertificate", "jobCertificate", "rzdj", "lzzm", "lzbg", "lzsq", "gzjj"};
    private static final String[] EMP_FIELDS = {"sex", "birthday", "registered", "education", "marry", "national", "nation", "polity",
            "regist", "phone", "email", "address", "name", "idCard", "exigenceLinkMan", "exigencePhone", "bank", "bankCode"};
    private static final String[] MSG_TYPES = {"", "系统消息", "平台通知", "行政消息", "办公消息", "工资消息", "用工单"};
    /** A 1x1 PNG for seed image URLs ({base}static/banner.png). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final BackendServer srv;
    private final Db db;

    StaffApi(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
        srv.on("static/banner.png", r -> new BackendServer.Raw(PNG, "image/png"));
        srv.user("api/empEntryRegister", this::entryInfo);
        srv.user("api/saveEmpInfo", this::saveEmpInfo);
        srv.user("api/saveBusFamily", r -> {
            JsonObject emp = myEmp(r, r.q("empUUID"));
            if (emp == null || blank(r.q("name"))) return obj("state", 0);
            JsonObject f = blank(r.q("uuid")) ? null : db.one("families", "uuid", r.q("uuid"));
            if (f != null && !s(f, "empUUID").equals(s(emp, "uuid"))) return obj("state", 0);
            if (f == null) f = db.add("families", obj("empUUID", s(emp, "uuid")));
            Db.put(f, "name", r.q("name"), "tel", r.q("tel"), "relationship", r.q("relationship"), "address", r.q("address"));
            return obj("state", 1, "uuid", s(f, "uuid"));
        });
        srv.user("api/delBusFamily", r -> {
            JsonObject f = db.one("families", "uuid", r.q("uuid"));
            if (f == null || myEmp(r, s(f, "empUUID")) == null) return obj("state", 0);
            db.remove("families", s(f, "uuid"));
            return obj("state", 1);
        });
        srv.user("api/uploadAttach", this::upload);
        srv.user("api/upload/delFile", r -> {
            JsonObject a = db.one("attachments", "uuid", r.q("attachUUID"));
            if (a == null || !s(a, "appUserUUID").equals(r.uid())) return obj("state", "0", "success", false);
            srv.files.remove(s(a, "fileId"));
            db.remove("attachments", s(a, "uuid"));
            return obj("state", "1", "success", true);
        });
        srv.user("api/getEmpSalarySocialFile", r -> {
            JsonObject emp = myEmp(r, r.q("empUUID"));
            if (emp == null) return obj("state", "0");
            return obj("state", "1", "bankNo", s(emp, "bankCode"), "bankName", s(emp, "bank"), "cpyName", s(db.one("companies", "uuid", s(emp, "cpyUUID")), "cpyName"));
        });

        srv.user("api/getEmpWorkTime", r -> {
            JsonObject emp = myEmp(r, r.q("empUUID"));
            return obj("state", emp == null ? "0" : "1", "workTimeSet", emp == null ? null : workTime(emp));
        });
        srv.user("api/getIsReadMark", r -> {
            JsonObject emp = myEmp(r, s(r.user, "empUUID"));
            JsonObject w = emp == null ? new JsonObject() : workTime(emp);
            return obj("state", emp == null ? "0" : "1", "toWorkTimeState", Db.i(w, "toWorkTimeState", 0), "offWorkTimeState", Db.i(w, "offWorkTimeState", 0));
        });
        srv.user("api/saveEmpSign", this::saveSign);
        srv.user("api/getTeamWorkCount", r -> counters(r, "mySponsoredNum", "myExecutiveNum", "myLeaderNum"));
        srv.user("api/getWorkReportCount", r -> counters(r, "mySendNum", "sendMeNum"));
        srv.user("api/getWorkFlowCount", r -> counters(r, "mySubmitNum", "myAuditNum", "cpyMeNum"));
        srv.user("api/emp/getEmpTaskInfo", r -> {
            JsonObject t = db.one("tasks", "UUID", r.q("taskUUID"));
            return t == null || !s(t, "empUUID").equals(s(r.user, "empUUID")) ? obj("state", "0") : t;
        });
        srv.user("api/emp/receiveTask", r -> {
            JsonObject t = db.one("tasks", "UUID", r.q("taskUUID"));
            if (t == null || !s(t, "empUUID").equals(s(r.user, "empUUID")) || Db.i(t, "taskStatus", 0) != 1) return obj("success", false);
            Db.put(t, "taskStatus", 2, "receiveTime", Db.now());
            return obj("success", true);
        });
        srv.user("api/getSalaryList", r -> {
            List<JsonObject> list = db.where("salaries", o -> !blank(s(r.user, "empUUID")) && s(o, "empuuid").equals(s(r.user, "empUUID")));
            list.sort((a, b) -> s(b, "paytime").compareTo(s(a, "paytime")));
            return obj("state", "1", "salaryList", Db.arr(Db.page(list, r.qi("page", 1), r.qi("size", 10))));
        });

        srv.user("api/getSysMsgByType", r -> {
            List<JsonObject> list = db.where("messages", o -> s(o, "receiver").equals(r.uid()) && s(o, "msgType").equals(r.q("msgType")));
            list.sort((a, b) -> s(b, "sendTime").compareTo(s(a, "sendTime")));
            return obj("state", "1", "msgList", Db.arr(Db.page(list, r.qi("page", 1), r.qi("size", 10))));
        });
        srv.user("api/readSysMsg", r -> {
            JsonObject m = db.one("messages", "uuid", r.q("msgUUID"));
            if (m == null || !s(m, "receiver").equals(r.uid())) return obj("success", false);
            m.addProperty("isRead", "1");
            return obj("success", true);
        });
        srv.user("api/delMessage", r -> obj("state", db.all("messages").removeIf(o -> s(o, "uuid").equals(r.q("msgUUID"))
                && s(o, "receiver").equals(r.uid())) ? "1" : "0"));
        srv.user("api/getUnReadMsgCount", this::unread);

        srv.on("api/getContentIssueList", r -> {
            List<JsonObject> list = new ArrayList<>(db.all("contentIssues"));
            list.sort((a, b) -> s(b, "pubtime").compareTo(s(a, "pubtime")));
            return obj("state", "1", "contentIssueList", Db.arr(Db.page(list, r.qi("page", 1), r.qi("size", 10))));
        });
        srv.user("api/getContentIssue", r -> {
            JsonObject c = db.one("contentIssues", "uuid", r.q("contentUUID"));
            return obj("state", c == null ? "0" : "1", "contentIssue", c);
        });
        srv.user("api/IsJoinedActivity", r -> obj("state", joined(r) ? "1" : "0"));
        srv.user("api/joinActivity", r -> {
            if (db.one("contentIssues", "uuid", r.q("activityUUID")) == null || joined(r)) return obj("state", "2");
            db.add("joins", obj("activityUUID", r.q("activityUUID"), "appUserUUID", r.uid(), "time", Db.now()));
            return obj("state", "1");
        });

        srv.on("api/getHomePageData", r -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (String k : new String[]{"1", "2", "5", "11", "23", "24", "27", "28"}) groups.put(k, new ArrayList<>());
            for (JsonObject m : db.all("menus")) groups.computeIfAbsent(s(m, "funcType"), k -> new ArrayList<>()).add(m);
            JsonObject out = obj("state", "1");
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                g.getValue().sort((a, b) -> Db.i(a, "orderNo", 0) - Db.i(b, "orderNo", 0));
                out.add(g.getKey(), Db.arr(g.getValue()));
            }
            out.add("banners", banners("home"));
            out.add("menuIcon", banners("menuIcon"));
            out.add("homePage", banners("homePage"));
            return out;
        });
        srv.on("api/getBannersByType", r -> obj("state", "1", "banners", banners(r.q("bannerType"))));
        srv.on("api/getStartPage", r -> obj("state", "1", "startPages", banners("start")));
    }

    /** See BackendServer.hire. Sex and birthday come from the ID card number. */
    static String hire(BackendServer srv, String company, boolean photo, String name, String idCard, String phone) {
        JsonObject cpy = srv.db.one("companies", "cpyName", company);
        if (cpy == null) cpy = srv.db.add("companies", obj("cpyName", company, "toWorkTime", "09:00", "offWorkTime", "18:00", "siestaHour", "1", "cycle", "1,2,3,4,5"));
        cpy.addProperty("isPhoto", photo ? 1 : 0);
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        int n = srv.db.all("employees").size() + 1;
        srv.db.add("employees", obj("cpyUUID", s(cpy, "uuid"), "appUUID", "", "entryState", 0, "entryCode", code, "code", String.format("A%04d", n),
                "name", name, "idCard", idCard, "phone", phone, "sex", (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2,
                "birthday", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14), "nature", 1, "empType", "0",
                "orgUUID", "org-" + s(cpy, "uuid"), "nowDeptName", "运营部", "nowPost", "post001", "nowPostName", "运营专员", "entryDate", Db.today(),
                "resignApply", 0, "regularApply", 0));
        return code;
    }

    /** See BackendServer.assignTask. */
    static String assignTask(BackendServer srv, JsonObject u, String content, String money) {
        JsonObject emp = srv.db.one("employees", "uuid", s(u, "empUUID"));
        if (emp == null) throw new IllegalStateException("not an onboarded employee: " + s(u, "phone"));
        String id = Db.uuid();
        srv.db.add("tasks", obj("uuid", id, "UUID", id, "empUUID", s(emp, "uuid"), "taskMoney", money, "taskContent", content,
                "sendTaskUnit", s(srv.db.one("companies", "uuid", s(emp, "cpyUUID")), "cpyName"), "sendTaskTime", Db.today(),
                "empName", s(emp, "name"), "phone", s(emp, "phone"), "idCard", s(emp, "idCard"), "taskStatus", 1, "postName", s(emp, "nowPostName")));
        message(srv, s(u, "uuid"), "6", "新任务", "U人力给您发来" + content + "，点击立即领取", id, id + "-21");
        return id;
    }

    /** Sends an in-app message (what the real service also pushes) to a user. */
    static JsonObject message(BackendServer srv, String receiver, String msgType, String title, String content, String busUUID, String linkUrl) {
        return srv.db.add("messages", obj("receiver", receiver, "msgType", msgType, "title", title, "content", content,
                "summary", content.length() > 30 ? content.substring(0, 30) : content, "busUUID", busUUID, "linkUrl", linkUrl,
                "sendTime", Db.now(), "isRead", "0"));
    }

    /** The employee record with this uuid when it belongs to the logged-in user. */
    private JsonObject myEmp(BackendServer.Req r, String empUUID) {
        JsonObject e = db.one("employees", "uuid", empUUID);
        return e != null && s(e, "appUUID").equals(r.uid()) ? e : null;
    }

    private JsonArray banners(String type) {
        List<JsonObject> list = db.where("banners", o -> s(o, "bannerType").equals(type));
        list.sort((a, b) -> Db.i(a, "orderNo", 0) - Db.i(b, "orderNo", 0));
        return Db.arr(list);
    }

    private boolean joined(BackendServer.Req r) {
        return db.first("joins", o -> s(o, "activityUUID").equals(r.q("activityUUID")) && s(o, "appUserUUID").equals(r.uid())) != null;
    }

    // ------------------------------------------------------------------ onboarding

    private JsonObject entryInfo(BackendServer.Req r) {
        JsonObject emp = myEmp(r, r.q("empUUID"));
        if (emp == null || !s(emp, "idCard").equalsIgnoreCase(r.q("idCard").trim())) return obj("state", "0");
        JsonObject v = emp.deepCopy();
        v.remove("entryCode");
        v.remove("office");
        v.addProperty("cpyName", s(db.one("companies", "uuid", s(emp, "cpyUUID")), "cpyName"));
        for (String g : GENRES) {
            v.add(g, Db.arr(db.where("attachments", a -> s(a, "linkUUID").equals(s(emp, "uuid")) && s(a, "fileGenre").equals(g))));
        }
        v.add("familys", Db.arr(db.where("families", f -> s(f, "empUUID").equals(s(emp, "uuid")))));
        return v;
    }

    /** Saves the onboarding form; the record then waits for the operator's review (entryState 2). */
    private JsonObject saveEmpInfo(BackendServer.Req r) {
        JsonObject emp = myEmp(r, r.q("uuid"));
        if (emp == null || Db.i(emp, "entryState", 0) == 3) return obj("state", 0);
        if (blank(r.q("name")) || !r.q("idCard").matches("\\d{17}[\\dXx]")) return obj("state", 0);
        for (String k : EMP_FIELDS) {
            if (!r.q.containsKey(k)) continue;
            if (k.equals("sex") || k.equals("marry") || k.equals("regist")) emp.addProperty(k, r.qi(k, 0)); // ints in EmpEntryRegisterEntity
            else emp.addProperty(k, r.q(k));
        }
        Db.put(emp, "entryState", 2, "submitTime", Db.now());
        return obj("state", 1);
    }

    /** Stores the uploaded bytes; links them to an employee (by fileGenre) or an application. */
    private JsonObject upload(BackendServer.Req r) {
        Map<String, byte[]> parts = r.parts();
        byte[] bytes = parts.containsKey("file") ? parts.get("file") : parts.containsKey("photo") ? parts.get("photo")
                : parts.isEmpty() ? null : parts.values().iterator().next();
        if (bytes == null || bytes.length == 0) return obj("state", "0", "msg", "没有文件");
        String link = r.q("linkUUID");
        JsonObject a = blank(r.q("attachUUID")) ? null : db.one("attachments", "uuid", r.q("attachUUID"));
        if (a != null && !s(a, "appUserUUID").equals(r.uid())) a = null;
        if (a == null) a = db.add("attachments", obj("appUserUUID", r.uid()));
        else srv.files.remove(s(a, "fileId"));
        String id = srv.saveFile(bytes, r.q("attType"));
        Db.put(a, "attachUUID", s(a, "uuid"), "fileId", id, "filePath", srv.fileUrl(id), "attType", r.q("attType"), "fileGenre", r.q("fileGenre"),
                "linkUUID", link, "idCard", r.q("idCard"), "time", Db.now());
        JsonObject auth = db.one("auths", "uuid", link);
        if (auth != null && s(auth, "appUserUUID").equals(r.uid()) && !s(auth, "attUUIDS").contains(s(a, "uuid"))) {
            auth.getAsJsonArray("attUUIDS").add(s(a, "uuid"));
        }
        return obj("state", "1", "attachUUID", s(a, "uuid"), "filePath", s(a, "filePath"));
    }

    // ------------------------------------------------------------------ attendance and office

    private JsonObject workTime(JsonObject emp) {
        JsonObject cpy = db.one("companies", "uuid", s(emp, "cpyUUID"));
        JsonObject on = null, off = null;
        for (JsonObject sg : db.where("signs", o -> s(o, "empUUID").equals(s(emp, "uuid")) && s(o, "signTime").startsWith(Db.today()))) {
            if ("1".equals(s(sg, "signType")) && on == null) on = sg;
            if ("2".equals(s(sg, "signType"))) off = sg;
        }
        return obj("uuid", s(cpy, "uuid"), "empUUID", s(emp, "uuid"), "cycle", s(cpy, "cycle"), "toWorkTime", s(cpy, "toWorkTime"),
                "offWorkTime", s(cpy, "offWorkTime"), "siestaHour", s(cpy, "siestaHour"), "isPhoto", Db.i(cpy, "isPhoto", 0),
                "toWorkTimeState", on == null ? 0 : 1, "offWorkTimeState", off == null ? 0 : 1,
                "toSignTime", on == null ? "" : clock(s(on, "signTime")), "offSignTime", off == null ? "" : clock(s(off, "signTime")));
    }

    private static String clock(String dateTime) {
        return dateTime.length() >= 16 ? dateTime.substring(11, 16) : dateTime;
    }

    private JsonObject saveSign(BackendServer.Req r) {
        JsonObject in = r.json();
        JsonObject emp = myEmp(r, s(in, "empUUID"));
        if (emp == null || Db.i(emp, "entryState", 0) != 3 || !s(in, "signType").matches("[12]")) return obj("state", "0");
        JsonObject cpy = db.one("companies", "uuid", s(emp, "cpyUUID"));
        if (Db.i(cpy, "isPhoto", 0) == 1 && db.one("attachments", "uuid", s(in, "attachUUID")) == null) return obj("state", "0", "msg", "请拍照");
        in.remove("state");
        in.remove("token");
        if (blank(s(in, "signTime"))) in.addProperty("signTime", Db.now());
        in.addProperty("cpyUUID", s(emp, "cpyUUID"));
        db.add("signs", in);
        return obj("state", "1");
    }

    /** Office counters kept on the employee record ("office"); absent counters are 0. */
    private JsonObject counters(BackendServer.Req r, String... keys) {
        String empUUID = blank(r.q("empUUID")) ? s(r.user, "empUUID") : r.q("empUUID");
        JsonObject emp = myEmp(r, empUUID);
        JsonObject office = emp != null && emp.has("office") ? emp.getAsJsonObject("office") : new JsonObject();
        JsonObject out = obj("state", emp == null ? "0" : "1");
        for (String k : keys) out.addProperty(k, Db.i(office, k, 0));
        return out;
    }

    // ------------------------------------------------------------------ messages

    private JsonObject unread(BackendServer.Req r) {
        JsonArray types = new JsonArray();
        int total = 0;
        for (int t = 1; t < MSG_TYPES.length; t++) {
            String type = String.valueOf(t);
            List<JsonObject> list = db.where("messages", o -> s(o, "receiver").equals(r.uid()) && s(o, "msgType").equals(type));
            if (list.isEmpty()) continue;
            list.sort((a, b) -> s(b, "sendTime").compareTo(s(a, "sendTime")));
            int n = 0;
            for (JsonObject m : list) if ("0".equals(s(m, "isRead"))) n++;
            total += n;
            JsonObject last = list.get(0);
            types.add(obj("msgType", type, "topic", MSG_TYPES[t], "title", s(last, "title"), "content", s(last, "content"),
                    "sendTime", s(last, "sendTime"), "msgCount", String.valueOf(n)));
        }
        return obj("state", "1", "unReadMsgCount", total, "msgTypeInfo", types);
    }
}
