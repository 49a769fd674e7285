/*
 * Part of the stand-in for the app's backend web service (see BackendServer): the full résumé
 * (base info, job intention and the list sections), the micro résumé, work-type skills, and the
 * dictionaries and region tree.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Db.blank;
import static backend.Db.obj;
import static backend.Db.s;

final class ResumeApi {

    /** Résumé list sections: {table, list path, list key, save path, delete path}. */
    private static final String[][] SECTIONS = {
            {"work", "findBusUserWorkListByUUID", "busUserWorkList", "saveBusUserWork", "deleteBusUserWorkByUUID"},
            {"project", "findbusUserProjectListByUUID", "busUserProjectList", "savebusUserProject", "deleteUserProjectByUUID"},
            {"train", "findbusUserTrainListByUUID", "busUserTrainList", "savebusUserTrain", "deletebusUserTrainByUUID"},
            {"education", "findbusUserEducationtListByUUID", "busUserEducationtList", "savebusUserEducation", "deletebusUserEducationtByUUID"},
            {"language", "findbusUserLanguageListByUUID", "busUserLanguageList", "savebusUserLanguage", "deletebusUserLanguageByUUID"},
            {"family", "findbusUserFamilyListByUUID", "busUserFamilyList", "savebusUserFamily", "deletebusUserFamilyByUUID"},
            {"skill", "findbusUserSkillListByUUID", "busUserSkillList", "savebusUserSkill", "deletebusUserSkillByUUID"},
    };

    private final BackendServer srv;
    private final Db db;

    ResumeApi(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
        for (String[] sec : SECTIONS) {
            String table = "resume_" + sec[0];
            srv.user("api/" + sec[1], r -> {
                String resumeUUID = blank(r.q("empUUID")) ? s(baseResume(r.user), "uuid") : r.q("empUUID");
                return obj("state", "1", sec[2], Db.arr(db.where(table, o -> s(o, "appUserUUID").equals(r.uid()) && s(o, "resumeUUID").equals(resumeUUID))));
            });
            srv.user("api/" + sec[3], r -> {
                JsonObject body = clean(r.json());
                JsonObject row = db.first(table, o -> s(o, "uuid").equals(s(body, "uuid")) && !s(body, "uuid").isEmpty());
                // the section editors read state "0" as saved (…ManagerActivity.addOrUpdate…)
                if (row != null && !s(row, "appUserUUID").equals(r.uid())) return obj("state", "2");
                if (blank(s(body, "resumeUUID"))) body.addProperty("resumeUUID", s(baseResume(r.user), "uuid"));
                body.addProperty("appUserUUID", r.uid());
                if (row == null) db.add(table, body);
                else for (String k : body.keySet()) row.add(k, body.get(k));
                return obj("state", "0");
            });
            srv.user("api/" + sec[4], r -> obj("state", db.all(table).removeIf(o -> s(o, "uuid").equals(r.q("uuid"))
                    && s(o, "appUserUUID").equals(r.uid())) ? "1" : "0"));
        }
        srv.user("api/findBusResumeByUUID", r -> obj("state", "1", "busUserResume", baseResume(r.user)));
        srv.user("api/addResume", r -> {
            JsonObject res = baseResume(r.user);
            JsonObject body = clean(r.json());
            body.remove("uuid");
            body.remove("appUserUUID");
            for (String k : body.keySet()) res.add(k, body.get(k));
            return obj("state", "1");
        });
        srv.user("api/findBusJobWillByUUID", r -> obj("state", "1", "busJobWill", db.one("jobWills", "appUserUUID", r.uid())));
        srv.user("api/saveBusJobWill", r -> {
            JsonObject will = db.one("jobWills", "appUserUUID", r.uid());
            if (will == null) will = db.add("jobWills", obj("appUserUUID", r.uid(), "resumeUUID", s(baseResume(r.user), "uuid")));
            JsonObject body = clean(r.json());
            body.remove("uuid");
            body.remove("appUserUUID");
            for (String k : body.keySet()) will.add(k, body.get(k));
            return obj("state", "0"); // JobIntensionManagerActivity reads "0" as saved
        });
        srv.user("api/findBusResumeAllByUUID", r -> {
            JsonObject res = baseResume(r.user);
            JsonObject out = obj("state", "1", "busUserResume", res, "busJobWill", db.one("jobWills", "appUserUUID", r.uid()));
            for (String[] sec : SECTIONS) {
                out.add(sec[2], Db.arr(db.where("resume_" + sec[0], o -> s(o, "appUserUUID").equals(r.uid()) && s(o, "resumeUUID").equals(s(res, "uuid")))));
            }
            return out;
        });

        srv.on("api/microResume/getMicroResumeInfo", r -> {
            String uid = blank(r.q("appUserUUID")) ? r.uid() : r.q("appUserUUID");
            JsonObject m = db.one("microResumes", "appUserUUID", uid);
            if (m == null && db.one("users", "uuid", uid) != null) m = blankMicro(uid); // every user has one, empty until filled in
            return obj("microResume", m == null ? null : microView(m));
        });
        srv.user("api/microResume/saveMicroResumeInfo", this::saveMicro);
        srv.on("api/microResume/getMicroResumes", this::microList);

        srv.on("api/getMySkillInfo", r -> {
            String uid = r.q.containsKey("appUserUUID") ? r.q("appUserUUID") : r.uid();
            if (uid.isEmpty()) return BackendServer.unLogin();
            return obj("state", "1", "skillInfo", Db.arr(db.where("skillInfo", o -> s(o, "appUserUUID").equals(uid))));
        });
        srv.user("api/saveSkillInfo", this::saveSkills);
        srv.user("api/delSkillInfo", r -> obj("success", db.all("skillInfo").removeIf(o -> s(o, "appUserUUID").equals(r.uid())
                && s(o, "code").equals(r.q("oneTypeCode")))));

        srv.on("api/getDictData", r -> {
            JsonArray items = dictItems(r.q("dictType"));
            JsonArray out = new JsonArray();
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                out.add(obj("code", s(o, "code"), "name", s(o, "name"), "type", r.q("dictType"), "remark", s(o, "remark"), "status", 0));
            }
            return obj("state", "1", "dictType", out);
        });
        srv.on("api/getAllDictData", r -> {
            String type = r.q("parentCode");
            JsonArray tree = "XZQH".equals(type) ? srv.regions : srv.dicts.has(type) ? srv.dicts.getAsJsonArray(type) : null;
            if (tree == null) return obj("result_code", 1, "result_msg", "没有此字典：" + type, "data", new JsonArray());
            return obj("result_code", 0, "result_msg", "成功", "data", tree.deepCopy());
        });
    }

    /** A request body without the BaseBean envelope fields the app's beans also carry. */
    private static JsonObject clean(JsonObject o) {
        o.remove("state");
        o.remove("token");
        return o;
    }

    /** The user's résumé base info, created from the account on first use. */
    private JsonObject baseResume(JsonObject user) {
        String uid = s(user, "uuid");
        JsonObject res = db.one("resumes", "appUserUUID", uid);
        if (res == null) {
            JsonObject a = AccountApi.account(srv, user);
            res = db.add("resumes", obj("appUserUUID", uid, "name", s(a, "showName"), "phone", s(user, "phone"),
                    "email", s(user, "email"), "credNo", s(user, "idCard"), "credType", blank(s(user, "idCard")) ? "" : "1"));
        }
        return res;
    }

    // ------------------------------------------------------------------ micro résumé

    private JsonObject saveMicro(BackendServer.Req r) {
        if (!r.uid().equals(r.q("appUserUUID")) || blank(r.q("name"))) return obj("success", false);
        JsonObject m = db.one("microResumes", "appUserUUID", r.uid());
        if (m == null) m = db.add("microResumes", obj("appUserUUID", r.uid()));
        for (String k : new String[]{"name", "birthYearMonth", "phone", "wishPost", "wishAddr", "experience", "workLife",
                "wishPostName", "graduateDate", "graduateSchool"}) m.addProperty(k, r.q(k));
        m.addProperty("sex", r.qi("sex", 0));
        m.addProperty("education", r.qi("education", 0));
        return obj("success", true, "uuid", s(m, "uuid"));
    }

    /** A user's micro résumé before anything was saved: every field empty ("" as the edit screens show them). */
    private static JsonObject blankMicro(String uid) {
        JsonObject m = obj("appUserUUID", uid, "sex", 0, "education", 0);
        for (String k : new String[]{"name", "birthYearMonth", "phone", "wishPost", "wishAddr", "experience", "workLife",
                "wishPostName", "graduateDate", "graduateSchool"}) m.addProperty(k, "");
        return m;
    }

    /** The stored micro résumé with the names the app shows filled in from dictionaries and skills. */
    private JsonObject microView(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject u = db.one("users", "uuid", s(m, "appUserUUID"));
        v.addProperty("clientID", s(u, "clientId"));
        v.addProperty("educationName", dictName("XL", s(m, "education")));
        v.addProperty("wishAddrName", regionNames(srv, s(m, "wishAddr")));
        JsonObject skill = db.one("skillInfo", "appUserUUID", s(m, "appUserUUID"));
        if (skill != null) {
            Db.put(v, "oneTypeCode", s(skill, "code"), "oneTypeName", s(skill, "name"), "oneTypeIcon", s(skill, "remark"));
            JsonArray ch = skill.getAsJsonArray("children");
            if (ch != null && ch.size() > 0) {
                Db.put(v, "twoTypeCode", s(ch.get(0).getAsJsonObject(), "code"), "twoTypeName", s(ch.get(0).getAsJsonObject(), "name"));
            }
        }
        return v;
    }

    /** Filters: areaCode within wishAddr, skillType among the user's skills, education and sex (0 = any). */
    private JsonObject microList(BackendServer.Req r) {
        String area = r.q("areaCode");
        String skill = r.q("skillType");
        int edu = r.qi("education", 0);
        int sex = r.qi("sex", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.all("microResumes")) {
            if (blank(s(m, "name"))) continue;
            if (!blank(area) && !("," + s(m, "wishAddr") + ",").contains("," + area + ",")) continue;
            if (edu > 0 && Db.i(m, "education", 0) != edu) continue;
            if (sex > 0 && Db.i(m, "sex", 0) != sex) continue;
            if (!blank(skill) && db.first("skillInfo", k -> s(k, "appUserUUID").equals(s(m, "appUserUUID"))
                    && (s(k, "code").equals(skill) || s(k, "children").contains("\"" + skill + "\""))) == null) continue;
            out.add(microView(m));
        }
        out.sort((a, b) -> s(b, "uuid").compareTo(s(a, "uuid")));
        return obj("resumes", Db.arr(Db.page(out, r.qi("page", 1), r.qi("size", 10))));
    }

    private JsonObject saveSkills(BackendServer.Req r) {
        JsonArray list = Db.parseArray(r.q("skillJson"));
        if (list.size() == 0) return obj("success", false);
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            if (blank(s(in, "code"))) return obj("success", false);
            JsonObject row = db.first("skillInfo", o -> s(o, "appUserUUID").equals(r.uid()) && s(o, "code").equals(s(in, "code")));
            if (row == null) row = db.add("skillInfo", obj("appUserUUID", r.uid(), "code", s(in, "code"), "createTime", Db.now(), "status", 0));
            JsonObject node = findNode(srv.dicts.getAsJsonArray("GWLX"), s(in, "code"));
            row.addProperty("name", node != null ? s(node, "name") : s(in, "name"));
            row.addProperty("remark", node != null ? s(node, "remark") : "");
            JsonArray kids = new JsonArray();
            if (in.has("children")) for (JsonElement c : in.getAsJsonArray("children")) {
                JsonObject co = c.getAsJsonObject();
                kids.add(obj("code", s(co, "code"), "name", s(co, "name"), "status", 0));
            }
            row.add("children", kids);
        }
        return obj("success", true);
    }

    // ------------------------------------------------------------------ dictionaries and regions

    /** Items of a dictionary type, or the children of an entry (a province's cities, a category's skills...). */
    private JsonArray dictItems(String type) {
        if ("XZQH".equals(type)) return srv.regions;
        if (srv.dicts.has(type)) return srv.dicts.getAsJsonArray(type);
        JsonObject node = findNode(srv.regions, type);
        for (String k : srv.dicts.keySet()) if (node == null) node = findNode(srv.dicts.getAsJsonArray(k), type);
        return node != null && node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
    }

    String dictName(String type, String code) {
        JsonObject n = findNode(srv.dicts.getAsJsonArray(type), code);
        return n == null ? "" : s(n, "name");
    }

    static JsonObject findNode(JsonArray tree, String code) {
        if (tree == null || blank(code)) return null;
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (code.equals(s(o, "code"))) return o;
            JsonObject in = findNode(o.getAsJsonArray("children"), code);
            if (in != null) return in;
        }
        return null;
    }

    /** "320000,320100,320106" -> "江苏省,南京市,鼓楼区". */
    static String regionNames(BackendServer srv, String codes) {
        StringBuilder sb = new StringBuilder();
        for (String c : codes.split(",")) {
            JsonObject n = findNode(srv.regions, c.trim());
            if (n != null) sb.append(sb.length() == 0 ? "" : ",").append(s(n, "name"));
        }
        return sb.toString();
    }
}
