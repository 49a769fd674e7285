/*
 * Part of the stand-in for the app's backend web service (see BackendServer): accounts, login
 * tokens, SMS/voice codes, WeChat openid binding, user info and settings, the real-name /
 * partner application, employee onboarding status, and the wallet.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

import static backend.Db.blank;
import static backend.Db.obj;
import static backend.Db.s;

final class AccountApi {

    private static final SecureRandom RND = new SecureRandom();
    private static final String ID_CARD = "\\d{17}[\\dXx]";
    private static final String PHONE = "1\\d{10}";
    /** Fields of a stored user that are not part of the Account bean the app reads. */
    private static final String[] PRIVATE = {"clientId", "realName", "inviteAppUserUUID"};

    private final BackendServer srv;
    private final Db db;

    AccountApi(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
        srv.on("api/loginApp", this::login);
        srv.on("api/registApp", this::register);
        srv.on("api/sendSMSValidCode", r -> sendCode(r, false));
        srv.on("api/singleCallByTts", r -> sendCode(r, true));
        srv.on("api/forgetPwd", this::forgetPwd);
        srv.on("api/checkWXOpenid", r -> obj("state", userBy("openid", r.q("openid")) == null ? 0 : 1));
        srv.on("api/bindWXToUser", this::bindWx);
        srv.user("api/checkAppUser", this::checkAppUser);
        srv.user("api/cancellation", r -> {
            db.all("sessions").removeIf(o -> s(o, "userUUID").equals(r.uid()));
            return obj("state", "1");
        });
        srv.user("api/getUserInfo", r -> obj("state", "1", "sysUser", account(srv, r.user)));
        srv.user("api/updatePwd", this::updatePwd);
        srv.user("api/updPhoneNum", this::updPhone);
        srv.user("api/updUserProperty", r -> {
            String field = "1".equals(r.q("type")) ? "isPublicInfo" : "2".equals(r.q("type")) ? "isReceivePush" : null;
            if (field == null || !r.q("isOpen").matches("[01]")) return obj("state", 0, "success", false);
            r.user.addProperty(field, r.q("isOpen"));
            return obj("state", 1, "success", true);
        });
        srv.user("api/getIsBind", r -> {
            JsonObject emp = db.one("employees", "appUUID", r.uid());
            int st = emp == null ? 0 : Db.i(emp, "entryState", 0);
            return obj("state", st == 3 ? "1" : st == 2 ? "2" : "0");
        });
        srv.user("api/applyBtnPermissions", r -> {
            JsonObject emp = db.one("employees", "appUUID", r.uid());
            if (emp == null) return obj("state", -2);
            if (r.qi("type", 0) == 5 && "1".equals(s(emp, "empType"))) return obj("state", 2);
            return obj("state", Db.i(emp, r.qi("type", 0) == 5 ? "regularApply" : "resignApply", 0));
        });
        srv.user("api/joinPartnerPlan", this::joinPartnerPlan);
        srv.user("api/agile/getPartnerAuthInfo", this::partnerAuthInfo);
        srv.user("api/getEmpEntryStatus", this::entryStatus);
        srv.user("api/h5/getMyAmountMoney", r -> {
            if (!r.uid().equals(r.q("appUserUUID"))) return obj("amountMoney", 0, "details", new JsonArray());
            List<JsonObject> rows = db.where("wallet", o -> s(o, "appUserUUID").equals(r.uid()));
            rows.sort((a, b) -> s(b, "addTime").compareTo(s(a, "addTime")));
            return obj("state", "1", "amountMoney", balance(r.uid()), "details", Db.arr(rows));
        });
        srv.user("api/h5/getUserWithdrawInfo", r -> obj("amountMoney", balance(r.uid()),
                "alreadyAmount", withdrawn(r.uid(), false), "withdrawNum", (int) withdrawn(r.uid(), true)));
        srv.user("api/h5/transferPayWX", this::withdraw);
    }

    // ------------------------------------------------------------------ users and tokens

    static JsonObject userOfToken(BackendServer srv, String token) {
        JsonObject sess = srv.db.one("sessions", "token", token);
        return sess == null ? null : srv.db.one("users", "uuid", s(sess, "userUUID"));
    }

    private JsonObject userBy(String field, String value) {
        return blank(value) ? null : db.one("users", field, value);
    }

    /** The Account bean the app reads: the stored user without private fields, names filled in. */
    static JsonObject account(BackendServer srv, JsonObject u) {
        JsonObject a = u.deepCopy();
        for (String k : PRIVATE) a.remove(k);
        String name = !blank(s(u, "realName")) ? s(u, "realName") : !blank(s(u, "userName")) ? s(u, "userName") : s(u, "loginName");
        a.addProperty("showName", name);
        a.addProperty("isBind", srv.db.first("employees", e -> s(e, "appUUID").equals(s(u, "uuid")) && Db.i(e, "entryState", 0) == 3) != null ? "1" : "0");
        JsonObject resume = srv.db.one("resumes", "appUserUUID", s(u, "uuid"));
        if (resume != null) a.addProperty("resumeUUID", s(resume, "uuid"));
        return a;
    }

    private JsonObject login(BackendServer.Req r) {
        JsonObject u;
        if (!blank(r.q("openid"))) {
            u = userBy("openid", r.q("openid"));
        } else {
            String name = r.q("loginName");
            u = userBy("phone", name);
            if (u == null) u = userBy("loginName", name);
            if (u != null && !Db.md5(r.q("pwd")).equals(s(u, "password"))) u = null;
        }
        if (u == null || "0".equals(s(u, "isEnable"))) return obj("state", "0", "msg", "用户名或密码错误");
        if (!blank(r.q("clientId"))) u.addProperty("clientId", r.q("clientId"));
        String token = Db.uuid() + Db.uuid();
        db.add("sessions", obj("token", token, "userUUID", s(u, "uuid"), "time", Db.now()));
        return obj("state", "1", "token", token);
    }

    private JsonObject register(BackendServer.Req r) {
        String phone = r.q("tel");
        if (!phone.matches(PHONE) || blank(r.q("password")) || userBy("phone", phone) != null
                || userBy("loginName", r.q("usercode")) != null) return obj("state", "-1", "msg", "注册失败");
        if (!blank(r.q("openid")) && userBy("openid", r.q("openid")) != null) return obj("state", "-1", "msg", "微信已绑定其他账号");
        int c = checkCode(phone, r.q("inputcode"));
        if (c != 0) return obj("state", String.valueOf(c));
        consume(phone);
        JsonObject u = obj("loginName", blank(r.q("usercode")) ? phone : r.q("usercode"), "userName", blank(r.q("usercode")) ? phone : r.q("usercode"),
                "phone", phone, "password", Db.md5(r.q("password")), "openid", r.q("openid"), "regTime", Db.now(),
                "type", "1", "isEnable", "1", "isPublicInfo", "1", "isReceivePush", "1", "email", "", "idCard", "",
                "inviteAppUserUUID", r.q("inviteAppUserUUID"));
        db.add("users", u);
        return obj("state", "0", "msg", "注册成功");
    }

    // ------------------------------------------------------------------ SMS / voice codes

    /** sign = MD5(phone + busType + salt) with one of the configured salts (the app's literals). */
    private boolean signOk(BackendServer.Req r) {
        JsonArray salts = srv.config.has("signSalts") ? srv.config.getAsJsonArray("signSalts") : new JsonArray();
        for (int n = 0; n < salts.size(); n++) {
            if (Db.md5(r.q("phoneNum") + r.q("busType") + salts.get(n).getAsString()).equalsIgnoreCase(r.q("sign"))) return true;
        }
        return false;
    }

    /**
     * sendSMSValidCode answers {state, code, salt, smsCode}; singleCallByTts answers
     * {result_code, result_msg, data:{salt, smsCode}}. smsCode = MD5(code + salt), which the app
     * compares with MD5(typed code + salt). busType 1 register, 2 forgot password, 3 new phone, 99 WeChat.
     */
    private JsonObject sendCode(BackendServer.Req r, boolean voice) {
        String phone = r.q("phoneNum");
        String type = r.q("busType");
        String state = "1";
        if (!phone.matches(PHONE)) state = "9003";
        else if (!signOk(r)) state = "-2";
        else if (("1".equals(type) || "3".equals(type)) && userBy("phone", phone) != null) state = "2";
        else if ("2".equals(type) && userBy("phone", phone) == null) state = "0";
        if (!"1".equals(state)) {
            String msg = "9003".equals(state) ? "手机号码有误" : "2".equals(state) ? "手机号码已经注册" : "0".equals(state) ? "手机号未注册" : "签名校验失败";
            return voice ? obj("result_code", 1, "result_msg", msg, "data", null) : obj("state", state, "msg", msg);
        }
        String code = String.format("%06d", RND.nextInt(1000000));
        String salt = Long.toHexString(RND.nextLong());
        db.all("sms").removeIf(o -> s(o, "phone").equals(phone));
        JsonObject row = db.add("sms", obj("phone", phone, "busType", type, "code", code, "salt", salt,
                "sent", System.currentTimeMillis(), "voice", voice));
        JsonObject data = obj("salt", salt, "smsCode", Db.md5(code + salt));
        if (voice) return obj("result_code", 0, "result_msg", "语音验证码已发送", "data", data);
        return Db.put(data, "state", "1", "code", s(row, "uuid"));
    }

    /** 0 = right, 1 = expired, 2 = wrong or none sent. */
    private int checkCode(String phone, String input) {
        JsonObject c = db.one("sms", "phone", phone);
        if (c == null || blank(input) || !input.trim().equals(s(c, "code"))) return 2;
        long minutes = srv.config.has("smsMinutes") ? srv.config.get("smsMinutes").getAsLong() : 10;
        return System.currentTimeMillis() - c.get("sent").getAsLong() > minutes * 60000 ? 1 : 0;
    }

    private void consume(String phone) {
        db.all("sms").removeIf(o -> s(o, "phone").equals(phone));
    }

    // ------------------------------------------------------------------ passwords, phone, WeChat

    private JsonObject forgetPwd(BackendServer.Req r) {
        String phone = r.q("phoneNum");
        JsonObject u = userBy("phone", phone);
        if (u == null) return obj("state", "5");
        if (r.q.containsKey("identity") && !r.q("identity").equalsIgnoreCase(s(u, "idCard"))) return obj("state", blank(r.q("identity")) ? "3" : "4");
        int c = checkCode(phone, r.q("inputCode"));
        if (c != 0) return obj("state", String.valueOf(c));
        if (blank(r.q("newPwd"))) return obj("state", "-1");
        consume(phone);
        u.addProperty("password", Db.md5(r.q("newPwd")));
        return obj("state", "0");
    }

    private JsonObject updatePwd(BackendServer.Req r) {
        if (!Db.md5(r.q("oldPwd")).equals(s(r.user, "password"))) return obj("state", "0");
        if (blank(r.q("newPwd"))) return obj("state", "2");
        r.user.addProperty("password", Db.md5(r.q("newPwd")));
        return obj("state", "1");
    }

    /** States as UpdatePhoneActivityStep3 reads them: 0 old phone wrong, 1 expired, 2 wrong code, 3 done. */
    private JsonObject updPhone(BackendServer.Req r) {
        if (!r.q("oldPhone").equals(s(r.user, "phone")) && !r.q("oldPhone").equals(s(r.user, "loginName"))) return obj("state", "0");
        String phone = r.q("newPhone");
        if (!phone.matches(PHONE) || userBy("phone", phone) != null) return obj("state", "-1");
        int c = checkCode(phone, r.q("authCodeInput"));
        if (c != 0) return obj("state", String.valueOf(c));
        consume(phone);
        if (s(r.user, "loginName").equals(s(r.user, "phone"))) r.user.addProperty("loginName", phone);
        r.user.addProperty("phone", phone);
        return obj("state", "3");
    }

    /** States as ZhuceActivityStep2 reads them: 0 phone not registered, 1 bound, 2 no code, 3 wrong code. */
    private JsonObject bindWx(BackendServer.Req r) {
        String phone = r.q("phone");
        if (blank(r.q("smsCode"))) return obj("state", "2");
        if (checkCode(phone, r.q("smsCode")) != 0) return obj("state", "3");
        JsonObject u = userBy("phone", phone);
        if (u == null) return obj("state", "0");
        JsonObject other = userBy("openid", r.q("openid"));
        if (blank(r.q("openid")) || other != null && other != u) return obj("state", "-2");
        consume(phone);
        u.addProperty("openid", r.q("openid"));
        return obj("state", "1");
    }

    /** Binds a WeChat openid to the logged-in account named by loginName (MyVaultActivity, before withdrawing). */
    private JsonObject checkAppUser(BackendServer.Req r) {
        JsonObject u = userBy("phone", r.q("loginName"));
        if (u == null) u = userBy("loginName", r.q("loginName"));
        if (u == null || u != r.user) return obj("state", "0");
        JsonObject other = userBy("openid", r.q("openid"));
        if (blank(r.q("openid")) || other != null && other != u) return obj("state", "2");
        u.addProperty("openid", r.q("openid"));
        return obj("state", "1");
    }

    // ------------------------------------------------------------------ real name / partner application

    /** Creates or renews the user's application; uploads then link to the returned UUID. */
    private JsonObject joinPartnerPlan(BackendServer.Req r) {
        if (blank(r.q("name")) || !r.q("idcard").matches(ID_CARD)) return obj("success", false, "msg", "姓名或身份证号有误");
        JsonObject other = db.first("auths", o -> s(o, "idcard").equalsIgnoreCase(r.q("idcard")) && !s(o, "appUserUUID").equals(r.uid()) && Db.i(o, "status", 0) == 2);
        if (other != null) return obj("success", false, "msg", "该身份证号已被认证");
        JsonObject a = db.one("auths", "appUserUUID", r.uid());
        if (a == null) a = db.add("auths", obj("appUserUUID", r.uid(), "attUUIDS", new JsonArray()));
        Db.put(a, "name", r.q("name").trim(), "idcard", r.q("idcard").toUpperCase(), "linkTel", blank(r.q("linkTel")) ? s(r.user, "phone") : r.q("linkTel"),
                "area", r.q("area"), "linkAddr", r.q("linkAddr"), "bankName", r.q("bankName"), "bankCode", r.q("bankCode"),
                "status", 1, "refuseReason", "", "applyTime", Db.now());
        for (String att : r.q("attUUIDS").split(",")) if (!att.isEmpty()) a.getAsJsonArray("attUUIDS").add(att);
        return obj("success", true, "UUID", s(a, "uuid"), "uuid", s(a, "uuid"));
    }

    /** status 0 none, 1 under review, 2 approved, -1 refused (with refuseReason), as the app reads it. */
    private JsonObject partnerAuthInfo(BackendServer.Req r) {
        JsonObject a = db.one("auths", "appUserUUID", r.uid());
        if (a == null) return obj("state", "1", "status", 0, "phone", s(r.user, "phone"));
        return obj("state", "1", "authUUID", s(a, "uuid"), "name", s(a, "name"), "idcard", s(a, "idcard"), "phone", s(a, "linkTel"),
                "status", Db.i(a, "status", 0), "refuseReason", s(a, "refuseReason"), "attUUIDS", a.get("attUUIDS"));
    }

    /**
     * status 0 no such employee (or wrong entry code), 1 found / code right (go on), 2 onboarding under
     * review, 3 already onboarded, 4 the ID card belongs to another account.
     */
    private JsonObject entryStatus(BackendServer.Req r) {
        String idCard = r.q("idCard").trim();
        if (blank(idCard) || blank(r.q("empName"))) return obj("status", -1);
        JsonObject emp = db.first("employees", e -> s(e, "idCard").equalsIgnoreCase(idCard) && s(e, "name").equals(r.q("empName").trim()));
        if (emp == null) return obj("status", 0);
        String owner = s(emp, "appUUID");
        if (!owner.isEmpty() && !owner.equals(r.uid())) return obj("status", 4);
        int st = Db.i(emp, "entryState", 0);
        if (st == 2 || st == 3) return obj("status", st, "empUUID", s(emp, "uuid"));
        String code = r.q("entryCode").trim();
        if (!code.isEmpty()) {
            if (!code.equalsIgnoreCase(s(emp, "entryCode"))) return obj("status", 0);
            emp.addProperty("appUUID", r.uid());
            r.user.addProperty("empUUID", s(emp, "uuid")); // the account is this record's from now on (getUserInfo shows it)
        }
        return obj("status", 1, "empUUID", s(emp, "uuid"));
    }

    /** The operator's decision on a user's pending application and onboarding (BackendServer.review). */
    static int review(BackendServer srv, JsonObject u, boolean ok, String reason) {
        int n = 0;
        String uid = s(u, "uuid");
        JsonObject a = srv.db.one("auths", "appUserUUID", uid);
        if (a != null && Db.i(a, "status", 0) == 1) {
            n++;
            Db.put(a, "status", ok ? 2 : -1, "refuseReason", ok ? "" : reason);
            if (ok) Db.put(u, "realName", s(a, "name"), "idCard", s(a, "idcard"));
            StaffApi.message(srv, uid, "2", ok ? "实名认证已通过" : "实名认证未通过", ok ? "您的实名认证已审核通过。" : "审核未通过：" + reason, s(a, "uuid"), "");
        }
        for (JsonObject e : srv.db.where("employees", e -> s(e, "appUUID").equals(uid) && Db.i(e, "entryState", 0) == 2)) {
            n++;
            e.addProperty("entryState", ok ? 3 : 0);
            if (ok) {
                e.addProperty("entryDate", blank(s(e, "entryDate")) ? Db.today() : s(e, "entryDate"));
                JsonObject cpy = srv.db.one("companies", "uuid", s(e, "cpyUUID"));
                Db.put(u, "empUUID", s(e, "uuid"), "cpyUUID", s(e, "cpyUUID"), "cpyName", s(cpy, "cpyName"), "companname", s(cpy, "cpyName"),
                        "orgUUID", s(e, "orgUUID"), "nowDep", s(e, "nowDeptName"), "nowPost", s(e, "nowPost"), "postName", s(e, "nowPostName"),
                        "entryDate", s(e, "entryDate"), "empType", s(e, "empType"), "idCard", s(e, "idCard"), "realName", s(e, "name"));
            } else {
                e.addProperty("appUUID", "");
            }
            StaffApi.message(srv, uid, "2", ok ? "入职审核已通过" : "入职审核未通过", ok ? "欢迎加入" + s(u, "cpyName") + "。" : "审核未通过：" + reason, s(e, "uuid"), "");
        }
        return n;
    }

    // ------------------------------------------------------------------ wallet

    private double balance(String uid) {
        double sum = 0;
        for (JsonObject o : db.where("wallet", o -> s(o, "appUserUUID").equals(uid))) sum += Db.i(o, "type", 0) == 4 ? -Db.d(o, "amount") : Db.d(o, "amount");
        return Math.round(sum * 100) / 100.0;
    }

    /** Total withdrawn, or (today = true) the number of withdrawals made today. */
    private double withdrawn(String uid, boolean today) {
        double sum = 0;
        for (JsonObject o : db.where("wallet", o -> s(o, "appUserUUID").equals(uid) && Db.i(o, "type", 0) == 4)) {
            if (!today) sum += Db.d(o, "amount");
            else if (s(o, "addTime").startsWith(Db.today())) sum++;
        }
        return sum;
    }

    /** Result codes as TixianActivity reads them: 4 done, 3 busy, 2 under 5 yuan, 1 already today, 0 no WeChat, 99 closed. */
    private JsonObject withdraw(BackendServer.Req r) {
        if (!r.uid().equals(r.q("appUserUUID"))) return obj("success", -2);
        if (srv.config.has("withdrawOpen") && !srv.config.get("withdrawOpen").getAsBoolean()) return obj("success", 99);
        if (blank(s(r.user, "openid"))) return obj("success", 0);
        if (withdrawn(r.uid(), true) > 0) return obj("success", 1);
        double money = balance(r.uid());
        if (money < 5) return obj("success", 2);
        db.add("wallet", obj("appUserUUID", r.uid(), "addTime", Db.now(), "amount", money, "balanceDesc", "提现到微信零钱", "type", 4));
        return obj("success", 4, "amount", money);
    }
}
