/*
 * Part of the stand-in for the app's backend web service (see BackendServer): flexible-work jobs
 * ("agile recruits"), partner demands, sign-up / invitation records and their statuses,
 * invitations, recommended services and service tags.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Db.blank;
import static backend.Db.obj;
import static backend.Db.s;

final class MarketApi {

    /** Record statuses: 1 applied / invited (pending), 2 accepted, 3 refused. */
    private static final String[] DEMAND_FIELDS = {"busType", "demandDesc", "serviceCost", "serviceAddr", "serviceExplain",
            "effectiveDate", "oneTypeCode", "oneTypeName", "twoTypeCode", "twoTypeName", "needSkillType"};

    private final BackendServer srv;
    private final Db db;

    MarketApi(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
        srv.user("api/saveAgileRecruit", this::saveRecruit);
        srv.on("api/getAgileRecruitInfo", r -> {
            JsonObject rec = db.one("recruits", "uuid", r.q("recruitUUID"));
            return obj("aileRecruit", rec == null ? null : recruitView(rec));
        });
        srv.user("api/getAgileRecruits", r -> {
            List<JsonObject> mine = db.where("recruits", o -> s(o, "appUserUUID").equals(r.uid()) && Db.i(o, "isDel", 0) == 0);
            mine.sort((a, b) -> s(b, "pubTime").compareTo(s(a, "pubTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Db.page(mine, r.qi("page", 1), r.qi("size", 10))) out.add(recruitView(o));
            return obj("agileRecruits", Db.arr(out));
        });
        srv.user("api/delAgileRecruit", r -> {
            JsonObject rec = db.one("recruits", "uuid", r.q("recruitUUID"));
            if (rec == null || !s(rec, "appUserUUID").equals(r.uid())) return obj("success", false);
            rec.addProperty("isDel", 1);
            return obj("success", true);
        });
        srv.on("api/getAllRecruits", this::allRecruits);

        srv.user("api/agile/savePartnerDemand", this::saveDemand);
        srv.on("api/agile/getPartnerDemandInfo", r -> {
            JsonObject d = db.one("demands", "uuid", r.q("demUUID"));
            return obj("demandInfo", d == null ? null : demandView(d, r.uid()));
        });
        srv.user("api/agile/getMyAgileDemands", r -> {
            List<JsonObject> mine = db.where("demands", o -> s(o, "appUserUUID").equals(r.uid()) && Db.i(o, "isDel", 0) == 0);
            mine.sort((a, b) -> s(b, "pubTime").compareTo(s(a, "pubTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Db.page(mine, r.qi("page", 1), r.qi("size", 10))) out.add(demandView(o, r.uid()));
            return obj("demands", Db.arr(out));
        });
        srv.user("api/agile/delPartnerDemand", r -> {
            JsonObject d = db.one("demands", "uuid", r.q("demUUID"));
            if (d == null || !s(d, "appUserUUID").equals(r.uid())) return obj("success", false);
            d.addProperty("isDel", 1);
            return obj("success", true);
        });
        srv.on("api/agile/getPartnerDemands", this::partnerDemands);

        srv.user("api/agile/saveSignupRecord", this::signUp);
        srv.user("api/agile/updRecordStatus", this::updRecordStatus);
        srv.on("api/agile/getRecordStatus", r -> {
            JsonObject rec = record(r.q("busUUID"), r.q("appUserUUID"));
            return obj("status", rec == null ? 0 : Db.i(rec, "status", 0));
        });
        srv.on("api/agile/ckRecordExist", r -> obj("exist", record(r.q("busUUID"), r.q("appUserUUID")) != null));
        srv.user("api/agile/getRecordByBusType", this::recordsOf);
        srv.user("api/pushMsg", this::invite);

        srv.on("api/getRecommendService", r -> {
            List<JsonObject> all = new ArrayList<>(db.all("recServices"));
            all.sort((a, b) -> Db.i(a, "orderNo", 0) - Db.i(b, "orderNo", 0));
            return obj("recServices", Db.arr(Db.page(all, r.qi("page", 1), r.qi("size", 10))));
        });
        srv.on("api/getServiceByTag", r -> obj("services", Db.arr(db.where("services", o -> s(o, "tag").equals(r.q("tag"))))));
    }

    // ------------------------------------------------------------------ jobs

    private JsonObject saveRecruit(BackendServer.Req r) {
        JsonObject body = r.json();
        body.remove("state");
        body.remove("token");
        if (blank(s(body, "demandDesc"))) return obj("success", false, "msg", "请填写概况");
        JsonObject rec = db.one("recruits", "uuid", s(body, "uuid"));
        if (rec != null && !s(rec, "appUserUUID").equals(r.uid())) return obj("success", false, "msg", "无权修改");
        if (rec == null) {
            body.remove("uuid");
            rec = db.add("recruits", obj("pubTime", Db.now(), "isDel", 0, "isHot", 0));
        }
        body.remove("appUserUUID");
        body.remove("pubTime");
        body.remove("isDel");
        for (String k : body.keySet()) rec.add(k, body.get(k));
        Db.put(rec, "appUserUUID", r.uid(), "clientID", s(r.user, "clientId"));
        return obj("success", true, "uuid", s(rec, "uuid"));
    }

    private JsonObject recruitView(JsonObject rec) {
        JsonObject v = rec.deepCopy();
        boolean expired = Db.past(s(rec, "validDate"));
        int pending = db.where("records", o -> s(o, "busUUID").equals(s(rec, "uuid")) && Db.i(o, "status", 0) == 1).size();
        Db.put(v, "workAddrName", ResumeApi.regionNames(srv, s(rec, "workAddr")), "needSkills", skills(s(rec, "needSkillType")),
                "isInvalid", expired ? 1 : 0, "status", expired ? 2 : 1, "invitationNum", pending);
        return v;
    }

    /** Public job list with the filters the list screens send (0 / "" = any). */
    private JsonObject allRecruits(BackendServer.Req r) {
        String area = r.q("areaCode");
        String start = r.q("startDate");
        String end = r.q("endDate");
        int workTime = r.qi("workTime", 0);
        int sex = r.qi("sex", 0);
        String one = r.q("skillOneType");
        String skill = r.q("skillType");
        int cond = r.qi("condType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.all("recruits")) {
            if (Db.i(o, "isDel", 0) == 1 || Db.past(s(o, "validDate"))) continue;
            if (!blank(area) && !inAnyArea(s(o, "workAddr"), area)) continue;
            if (!blank(start) && s(o, "workStartDate").compareTo(start) < 0) continue;
            if (!blank(end) && !blank(s(o, "workEndDate")) && s(o, "workEndDate").compareTo(end) > 0) continue;
            if (workTime > 0 && Db.i(o, "workTime", 0) != workTime) continue;
            if (sex > 0 && Db.i(o, "sex", 0) != 0 && Db.i(o, "sex", 0) != sex) continue;
            if (!blank(one) && !one.equals(s(o, "oneTypeCode"))) continue;
            if (!blank(skill) && !skill.equals(s(o, "twoTypeCode")) && !skill.equals(s(o, "oneTypeCode"))) continue;
            if (cond == 2 && Db.i(o, "isHot", 0) != 1 && Db.i(o, "ensure", 0) != 1) continue;
            if (cond == 3 && !s(o, "salaryUnit").contains("时")) continue;
            if (cond == 4 && Db.i(o, "workTime", 0) != 3) continue;
            out.add(recruitView(o));
        }
        if (cond == 1) out.sort((a, b) -> Double.compare(topSalary(b), topSalary(a)));
        else out.sort((a, b) -> s(b, "pubTime").compareTo(s(a, "pubTime")));
        return obj("hotRecruits", Db.arr(Db.page(out, r.qi("page", 1), r.qi("size", 10))));
    }

    /** areaCode may name several areas ("310100,110100": UjihuiActivity's up to three cities). */
    private static boolean inAnyArea(String workAddr, String areas) {
        for (String a : areas.split(",")) if (!a.trim().isEmpty() && ("," + workAddr + ",").contains("," + a.trim() + ",")) return true;
        return false;
    }

    private static double topSalary(JsonObject o) {
        String[] p = s(o, "salary").split("-");
        try {
            return Double.parseDouble(p[p.length - 1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** needSkillType is "0" (any) or a JSON array of {code, name, children}. */
    private static JsonArray skills(String needSkillType) {
        return needSkillType.startsWith("[") ? Db.parseArray(needSkillType) : new JsonArray();
    }

    // ------------------------------------------------------------------ partner demands

    private JsonObject saveDemand(BackendServer.Req r) {
        JsonObject in = r.q.containsKey("demandDesc") ? new JsonObject() : r.json();
        for (String k : DEMAND_FIELDS) if (r.q.containsKey(k)) in.addProperty(k, r.q(k));
        if (r.q.containsKey("uuid")) in.addProperty("uuid", r.q("uuid"));
        if (blank(s(in, "demandDesc")) || Db.i(in, "busType", 0) < 1) return obj("success", false, "msg", "信息不完整");
        JsonObject d = db.one("demands", "uuid", s(in, "uuid"));
        if (d != null && !s(d, "appUserUUID").equals(r.uid())) return obj("success", false, "msg", "无权修改");
        if (d == null) d = db.add("demands", obj("pubTime", Db.now(), "isDel", 0, "serviceCost", "0", "needSkillType", "0"));
        for (String k : DEMAND_FIELDS) if (in.has(k)) d.add(k, in.get(k));
        d.addProperty("busType", Db.i(in, "busType", 1));
        if (blank(s(d, "serviceCost"))) d.addProperty("serviceCost", "0");
        Db.put(d, "appUserUUID", r.uid(), "clientID", s(r.user, "clientId"));
        return obj("success", true, "uuid", s(d, "uuid"));
    }

    private JsonObject demandView(JsonObject d, String viewer) {
        JsonObject v = d.deepCopy();
        JsonObject owner = db.one("users", "uuid", s(d, "appUserUUID"));
        JsonObject mine = blank(viewer) ? null : record(s(d, "uuid"), viewer);
        int pending = 0, joined = 0;
        for (JsonObject o : db.where("records", o -> s(o, "busUUID").equals(s(d, "uuid")))) {
            if (Db.i(o, "status", 0) == 1) pending++;
            if (Db.i(o, "status", 0) == 2) joined++;
        }
        Db.put(v, "name", owner == null ? "" : s(AccountApi.account(srv, owner), "showName"), "linkTel", s(owner, "phone"),
                "wishJoinNum", pending, "alreadyJoinNum", joined, "peopleNum", pending, "needSkills", skills(s(d, "needSkillType")),
                "serviceAddrName", ResumeApi.regionNames(srv, s(d, "serviceAddr")), "status", mine == null ? 0 : Db.i(mine, "status", 0),
                "isEffectiveDate", Db.past(s(d, "effectiveDate")) ? 1 : 0);
        return v;
    }

    private JsonObject partnerDemands(BackendServer.Req r) {
        int type = r.qi("busType", 0);
        String city = r.q("locationCity");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : db.all("demands")) {
            if (Db.i(d, "isDel", 0) == 1 || Db.past(s(d, "effectiveDate"))) continue;
            if (type > 0 && Db.i(d, "busType", 0) != type) continue;
            if (!blank(city) && !("," + s(d, "serviceAddr") + ",").contains("," + city + ",")) continue;
            out.add(demandView(d, r.uid()));
        }
        out.sort((a, b) -> s(b, "pubTime").compareTo(s(a, "pubTime")));
        return obj("noDemands", Db.arr(Db.page(out, r.qi("page", 1), r.qi("size", 10))));
    }

    // ------------------------------------------------------------------ records

    private JsonObject record(String busUUID, String appUserUUID) {
        return db.first("records", o -> s(o, "busUUID").equals(busUUID) && s(o, "appUserUUID").equals(appUserUUID));
    }

    /** The owner of a job, a demand or (for invitations) a micro résumé, with its title. */
    private String[] ownerOf(String busUUID) {
        for (String t : new String[]{"recruits", "demands", "microResumes"}) {
            JsonObject o = db.one(t, "uuid", busUUID);
            if (o != null) return new String[]{s(o, "appUserUUID"), t.equals("microResumes") ? s(o, "name") : s(o, "demandDesc"), t};
        }
        return null;
    }

    private JsonObject signUp(BackendServer.Req r) {
        String bus = r.q("busUUID");
        String[] owner = ownerOf(bus);
        String applicant = blank(r.q("appUserUUID")) ? r.uid() : r.q("appUserUUID");
        if (owner == null || owner[2].equals("microResumes")) return obj("success", false, "msg", "该信息不存在");
        JsonObject target = db.one(owner[2], "uuid", bus);
        if (Db.i(target, "isDel", 0) == 1 || Db.past(s(target, owner[2].equals("recruits") ? "validDate" : "effectiveDate")))
            return obj("success", false, "msg", "该信息已失效");
        if (owner[0].equals(applicant)) return obj("success", false, "msg", "不能报名自己发布的信息");
        if (blank(r.q("singupName")) || blank(r.q("signupPhone"))) return obj("success", false, "msg", "请填写姓名和电话");
        JsonObject rec = record(bus, applicant);
        if (rec != null && Db.i(rec, "status", 0) != 3) return obj("success", false, "msg", "已报名");
        if (rec == null) rec = db.add("records", obj("busUUID", bus, "appUserUUID", applicant));
        Db.put(rec, "owner", owner[0], "busType", r.qi("busType", 0), "way", r.qi("way", 1), "status", 1, "createTime", Db.now(),
                "singupName", r.q("singupName"), "signupPhone", r.q("signupPhone"), "sex", r.qi("sex", 0), "remark", r.q("remark"),
                "specialtyDesc", r.q("specialtyDesc"), "effectiveDate", r.q("effectiveDate"), "demandDesc", blank(r.q("demandDesc")) ? owner[1] : r.q("demandDesc"),
                "clientID", s(r.user, "clientId"));
        String link = applicant + (owner[2].equals("recruits") ? "-4" : "-1");
        StaffApi.message(srv, owner[0], "6", "新的报名", r.q("singupName") + "报名了【" + owner[1] + "】", bus, link);
        return obj("success", true, "uuid", s(rec, "uuid"));
    }

    /**
     * The owner of the job/demand (or of the résumé, for invitations) accepts (2) or refuses (3)
     * a pending record; an invited user may accept an invitation to themselves.
     */
    private JsonObject updRecordStatus(BackendServer.Req r) {
        String bus = r.q("busUUID");
        String applicant = r.q("appUserUUID");
        int status = r.qi("status", 0);
        String[] owner = ownerOf(bus);
        if (owner == null || status < 1 || status > 3) return obj("success", false, "msg", "参数有误");
        JsonObject rec = record(bus, applicant);
        boolean isOwner = owner[0].equals(r.uid());
        if (!isOwner && !applicant.equals(r.uid())) return obj("success", false, "msg", "无权操作");
        if (rec == null) {
            if (isOwner) return obj("success", false, "msg", "没有此记录");
            rec = db.add("records", obj("busUUID", bus, "appUserUUID", applicant, "owner", owner[0], "busType", r.qi("busType", 0),
                    "singupName", s(AccountApi.account(srv, r.user), "showName"), "signupPhone", s(r.user, "phone"),
                    "demandDesc", owner[1], "createTime", Db.now(), "clientID", s(r.user, "clientId")));
        }
        Db.put(rec, "status", status, "way", r.qi("way", Db.i(rec, "way", 1)), "updateTime", Db.now());
        String other = isOwner ? applicant : owner[0];
        String verb = status == 2 ? "已同意" : status == 3 ? "已婉拒" : "已更新";
        String link = isOwner ? bus + (owner[2].equals("recruits") ? "-7" : owner[2].equals("demands") ? "-9" : "-99")
                : applicant + (owner[2].equals("recruits") ? "-8" : "-1");
        StaffApi.message(srv, other, "6", "合作状态" + verb, "【" + owner[1] + "】" + verb, bus, link);
        return obj("success", true);
    }

    /** Applicants of one of my jobs/demands; status 0 = all. */
    private JsonObject recordsOf(BackendServer.Req r) {
        String bus = r.q("busUUID");
        String[] owner = ownerOf(bus);
        if (owner == null || !owner[0].equals(r.uid())) return obj("partnerRecords", new JsonArray(), "invitNum", 0, "dealNum", 0);
        int status = r.qi("status", 0);
        JsonObject target = db.one(owner[2], "uuid", bus);
        List<JsonObject> out = new ArrayList<>();
        int pending = 0, deal = 0;
        for (JsonObject rec : db.where("records", o -> s(o, "busUUID").equals(bus))) {
            int st = Db.i(rec, "status", 0);
            if (st == 1) pending++;
            if (st == 2) deal++;
            if (status != 0 && st != status) continue;
            JsonObject v = rec.deepCopy();
            JsonObject m = db.one("microResumes", "appUserUUID", s(rec, "appUserUUID"));
            JsonObject skill = db.one("skillInfo", "appUserUUID", s(rec, "appUserUUID"));
            Db.put(v, "birthYearMonth", s(m, "birthYearMonth"), "education", Db.i(m, "education", 0), "workLife", s(m, "workLife"),
                    "areaName", ResumeApi.regionNames(srv, s(m, "wishAddr")), "serviceExplain", s(target, "serviceExplain"),
                    "twoTypeName", skill == null || skill.getAsJsonArray("children") == null || skill.getAsJsonArray("children").size() == 0 ? ""
                            : s(skill.getAsJsonArray("children").get(0).getAsJsonObject(), "name"));
            out.add(v);
        }
        return obj("partnerRecords", Db.arr(out), "invitNum", pending, "dealNum", deal);
    }

    /** An invitation to a partner (busUUID is the invitee's micro résumé): a pending record and a message. */
    private JsonObject invite(BackendServer.Req r) {
        String bus = r.q("busUUID");
        String[] owner = ownerOf(bus);
        String to = blank(r.q("receivePerson")) && owner != null ? owner[0] : r.q("receivePerson");
        if (db.one("users", "uuid", to) == null || to.equals(r.uid()) || blank(r.q("content")))
            return obj("result_code", 1, "result_msg", "邀请失败");
        JsonObject rec = record(bus, r.uid());
        if (rec == null) rec = db.add("records", obj("busUUID", bus, "appUserUUID", r.uid()));
        Db.put(rec, "owner", to, "busType", 0, "way", 2, "status", 1, "createTime", Db.now(), "remark", r.q("content"),
                "singupName", s(AccountApi.account(srv, r.user), "showName"), "signupPhone", s(r.user, "phone"), "clientID", s(r.user, "clientId"));
        StaffApi.message(srv, to, "6", "合伙人邀请", r.q("content"), bus, r.uid() + "-1");
        return obj("result_code", 0, "result_msg", "邀请已发送");
    }
}
