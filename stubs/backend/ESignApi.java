/*
 * Part of the stand-in (see BackendServer) for the outside e-sign (SSQ) open API that
 * service/SignUpUpSignService..V5 call at "<base>esign/openapi/v2/<route>/?developerId=..&rtick=..
 * &signType=rsa&sign=..": users, certificates, CA agreements, face checks, signature images,
 * templates and their vars, contracts from templates, signers, signing, sign/preview URLs and
 * expiry, answering {errno, errmsg, data}. Each request's developerId must be known and its
 * SHA1withRSA signature must verify. Also the pages those URLs open (esign/page/...) and the
 * backend's contract endpoints (agreements, the company's SSQ credentials, contract data).
 * The app's own developer key (SignatureUtil / Constant) comes from the system properties
 * "bdhr.esign.developerId" and "bdhr.esign.key" (Base64 PKCS#8); unset, they are generated
 * and set at start. Company keys are generated at start and handed out by the backend.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static backend.Db.blank;
import static backend.Db.obj;
import static backend.Db.s;

final class ESignApi {

    private interface Op {
        JsonObject run(JsonObject b);
    }

    private static final String ID_CARD = "\\d{17}[\\dXx]";
    private final BackendServer srv;
    private final Db db;
    /** developerId -> public key. */
    private final Map<String, PublicKey> developers = new HashMap<>();

    ESignApi(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
        setUpKeys();
        api("user/reg", this::reg);
        api("user/async/applyCert/status", b -> {
            JsonObject u = user(s(b, "account"));
            if (u == null || !s(u, "taskId").equals(s(b, "taskId"))) return err(241209, "证书申请任务不存在");
            return ok(obj("status", s(u, "certStatus"), "taskId", s(u, "taskId")));
        });
        api("user/reapplyCert", b -> {
            JsonObject u = user(s(b, "account"));
            if (u == null) return err(241207, "用户不存在");
            issueCert(u);
            return ok(obj("taskId", s(u, "taskId")));
        });
        api("user/getCert", b -> {
            JsonObject u = user(s(b, "account"));
            if (u == null) return err(241207, "用户不存在");
            return blank(s(u, "certId")) ? err(241210, "用户没有证书") : ok(obj("certId", s(u, "certId")));
        });
        api("user/cert/info", b -> {
            JsonObject u = user(s(b, "account"));
            if (u == null) return err(241207, "用户不存在");
            boolean valid = !blank(s(u, "certId")) && s(u, "certId").equals(s(b, "certId"));
            return ok(obj("certId", s(b, "certId"), "status", valid ? "1" : "0"));
        });
        api("user/getCa", b -> {
            if (user(s(b, "account")) == null) return err(241207, "用户不存在");
            JsonObject o = db.add("ssq_ca", obj("account", s(b, "account"), "agreed", false, "orderNo", Db.uuid()));
            return ok(obj("caAgreementUrl", srv.baseUrl() + "esign/page/ca?orderNo=" + s(o, "orderNo"), "orderNo", s(o, "orderNo")));
        });
        api("user/getCaAgreeResult", b -> {
            JsonObject o = db.one("ssq_ca", "orderNo", s(b, "orderNo"));
            if (o == null) return err(241411, "订单不存在");
            return ok(obj("agreeResult", o.get("agreed").getAsBoolean() ? 1 : 0, "agreementId", s(o, "agreementId")));
        });
        api("realName/personal/identity/face", b -> {
            if (blank(s(b, "name")) || !s(b, "identity").matches(ID_CARD)) return err(241208, "身份信息不完整");
            JsonObject u = user(s(b, "account"));
            if (u != null && (!s(u, "name").equals(s(b, "name")) || !s(u, "identity").equalsIgnoreCase(s(b, "identity"))))
                return err(241208, "身份信息不匹配");
            JsonObject o = db.add("ssq_face", obj("orderNo", Db.uuid(), "flowId", Db.uuid(), "account", s(b, "account"),
                    "name", s(b, "name"), "identity", s(b, "identity"), "sid", s(b, "sid"), "done", false, "pass", false));
            return ok(obj("url", srv.baseUrl() + "esign/page/face?orderNo=" + s(o, "orderNo"), "orderNo", s(o, "orderNo"), "flowId", s(o, "flowId")));
        });
        api("realName/personal/identity2/getFaceAuthResult", b -> {
            JsonObject o = db.one("ssq_face", "orderNo", s(b, "orderNo"));
            if (o == null) return err(241411, "订单不存在");
            boolean done = o.get("done").getAsBoolean(), pass = o.get("pass").getAsBoolean();
            return ok(obj("verifyResult", pass ? "1" : "0", "message", !done ? "尚未完成刷脸认证" : pass ? "认证通过" : "刷脸验证未通过"));
        });
        api("signatureImage/user/create", b -> signatureImage(b, "1"));
        api("dist/signatureImage/ent/create", b -> signatureImage(b, "2"));
        api("template/getTemplates", b -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : db.all("ssqTemplates")) {
                if (blank(s(b, "categoryName")) || s(t, "categoryName").equals(s(b, "categoryName"))) {
                    out.add(obj("tid", s(t, "tid"), "title", s(t, "title"), "categoryName", s(t, "categoryName"), "account", s(t, "account")));
                }
            }
            return ok(obj("templates", out, "totalCount", out.size()));
        });
        api("template/getTemplateVars", b -> {
            JsonObject t = db.one("ssqTemplates", "tid", s(b, "tid"));
            if (t == null) return err(241301, "模板不存在");
            JsonArray vars = new JsonArray();
            for (String v : (s(t, "vars") + "," + s(t, "partyAVars") + "," + s(t, "partyBVars")).split(",")) {
                if (!v.isEmpty()) vars.add(obj("name", v, "type", v.matches(".*(stamp|Seal|sign\\d|signOf).*") ? "signature" : "text"));
            }
            return ok(obj("tid", s(t, "tid"), "title", s(t, "title"), "vars", vars));
        });
        api("template/createContractPdf", b -> {
            JsonObject t = db.one("ssqTemplates", "tid", s(b, "tid"));
            if (t == null) return err(241301, "模板不存在");
            if (user(s(b, "account")) == null) return err(241207, "用户不存在");
            JsonObject tok = db.add("ssq_tokens", obj("templateToken", Db.uuid(), "tid", s(t, "tid"), "account", s(b, "account"), "values", b.get("templateValues")));
            return ok(obj("templateToken", s(tok, "templateToken")));
        });
        api("contract/createByTemplate", b -> {
            JsonObject tok = db.one("ssq_tokens", "templateToken", s(b, "templateToken"));
            if (tok == null || !s(tok, "tid").equals(s(b, "tid"))) return err(241302, "templateToken无效");
            JsonObject c = createContract(db.one("ssqTemplates", "tid", s(b, "tid")), s(b, "title"), s(b, "expireTime"), s(b, "account"));
            c.add("values", tok.get("values"));
            return ok(obj("contractId", s(c, "contractId")));
        });
        api("contract/sign/template", b -> {
            JsonObject vars = b.has("vars") && b.get("vars").isJsonObject() ? b.getAsJsonObject("vars") : new JsonObject();
            JsonObject res = null;
            Set<String> accounts = new LinkedHashSet<>();
            for (Map.Entry<String, JsonElement> v : vars.entrySet()) accounts.add(s(v.getValue().getAsJsonObject(), "account"));
            for (String account : accounts) {
                JsonObject r = signAs(s(b, "contractId"), account);
                if (res == null || Db.i(r, "errno", 0) != 0) res = r;
            }
            return res == null ? err(241003, "缺少签署变量") : res;
        });
        api("contract/sign/cert", b -> signAs(s(b, "contractId"), s(b, "signerAccount")));
        api("contract/delayExpireTime", b -> {
            JsonArray ids = b.has("contractIds") ? b.getAsJsonArray("contractIds") : new JsonArray();
            for (JsonElement id : ids) if (contract(id.getAsString()) == null) return err(241401, "合同不存在");
            for (JsonElement id : ids) contract(id.getAsString()).addProperty("expireTime", s(b, "expireTime"));
            return ok(obj("contractIds", ids));
        });
        api("contract/sendByTemplate", b -> {
            JsonObject r = addSigner(b, s(b, "signer"));
            if (Db.i(r, "errno", 0) != 0) return r;
            String url = signUrl(s(b, "contractId"), s(b, "signer"));
            return ok(obj("longUrl", url, "shortUrl", url));
        });
        api("contract/send", b -> addSigner(b, s(b, "signer")));
        api("contract/addSigner", b -> addSigner(b, s(b, "signer")));
        api("contract/setSignerConfig", b -> addSigner(b, s(b, "account")));
        api("contract/getSignURL", b -> {
            JsonObject c = contract(s(b, "contractId"));
            if (c == null) return err(241401, "合同不存在");
            if (!c.getAsJsonObject("signers").has(s(b, "account"))) return err(241425, "签署人不存在");
            return ok(obj("url", signUrl(s(c, "contractId"), s(b, "account"))));
        });
        api("contract/getPreviewURL", b -> {
            JsonObject c = contract(s(b, "contractId"));
            if (c == null) return err(241401, "合同不存在");
            return ok(obj("url", srv.baseUrl() + "esign/page/preview?contractId=" + s(c, "contractId")));
        });
        api("contract/getInfo", b -> {
            JsonObject c = contract(s(b, "contractId"));
            if (c == null) return err(241401, "合同不存在");
            return ok(obj("contractId", s(c, "contractId"), "title", s(c, "title"), "expireTime", s(c, "expireTime"),
                    "status", finished(c) ? "2" : "1", "sender", s(c, "account"), "signers", c.get("signers")));
        });
        pages();
        backendRoutes();
    }

    // ------------------------------------------------------------------ keys and request checks

    private void setUpKeys() {
        try {
            String appId = System.getProperty("bdhr.esign.developerId", "dev-local");
            String appKey = System.getProperty("bdhr.esign.key");
            if (blank(appKey)) {
                appKey = newDeveloper(appId);
                System.setProperty("bdhr.esign.key", appKey);
            } else {
                RSAPrivateCrtKey k = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA")
                        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(appKey)));
                developers.put(appId, KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(k.getModulus(), k.getPublicExponent())));
            }
            System.setProperty("bdhr.esign.developerId", appId);
            for (JsonObject cpy : db.all("companies")) {
                JsonObject ssq = cpy.getAsJsonObject("ssq");
                if (ssq == null) continue;
                ssq.addProperty("privateKey", newDeveloper(s(ssq, "developerId")));
                if (user(s(ssq, "account")) == null) {
                    db.add("ssq_users", obj("account", s(ssq, "account"), "name", s(cpy, "cpyName"), "userType", "2", "identity", s(ssq, "regCode")));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("e-sign keys", e);
        }
    }

    /** A new developer key pair; returns the Base64 PKCS#8 private key. */
    private String newDeveloper(String id) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair kp = g.generateKeyPair();
        developers.put(id, kp.getPublic());
        return Base64.getEncoder().encodeToString(kp.getPrivate().getEncoded());
    }

    /** Registers an open-API route: checks developerId and the signature, parses the JSON body. */
    private void api(String route, Op op) {
        srv.on("esign/" + route, r -> {
            PublicKey key = developers.get(r.q("developerId"));
            if (key == null) return err(241001, "developerId无效");
            String text = "developerId=" + r.q("developerId") + "rtick=" + r.q("rtick") + "signType=" + r.q("signType")
                    + "/openapi/v2/" + route + "/" + Db.md5(r.text());
            try {
                Signature v = Signature.getInstance("SHA1withRSA");
                v.initVerify(key);
                v.update(text.getBytes(StandardCharsets.UTF_8));
                if (!v.verify(Base64.getMimeDecoder().decode(r.q("sign")))) return err(241002, "签名校验失败");
            } catch (Exception e) {
                return err(241002, "签名校验失败");
            }
            return op.run(r.json());
        });
    }

    private static JsonObject ok(JsonObject data) {
        return obj("errno", 0, "errmsg", "", "data", data);
    }

    private static JsonObject err(int code, String msg) {
        return obj("errno", code, "errmsg", msg, "data", null);
    }

    // ------------------------------------------------------------------ users

    private JsonObject user(String account) {
        return db.one("ssq_users", "account", account);
    }

    private JsonObject reg(JsonObject b) {
        String account = s(b, "account");
        String type = blank(s(b, "userType")) ? "1" : s(b, "userType");
        JsonObject cred = b.has("credential") && b.get("credential").isJsonObject() ? b.getAsJsonObject("credential") : new JsonObject();
        String identity = "1".equals(type) ? s(cred, "identity") : s(cred, "regCode");
        if (blank(account) || blank(s(b, "name"))) return err(240010, "account和name不能为空");
        if ("1".equals(type) && !identity.matches(ID_CARD)) return err(241208, "身份信息不匹配");
        JsonObject u = user(account);
        if (u != null && "1".equals(type) && !blank(s(u, "identity")) && !s(u, "identity").equalsIgnoreCase(identity)) return err(241208, "身份信息不匹配");
        if (!blank(s(b, "orderNo"))) {
            JsonObject face = db.one("ssq_face", "orderNo", s(b, "orderNo"));
            if (face == null || !face.get("pass").getAsBoolean() || !s(face, "identity").equalsIgnoreCase(identity)) return err(241410, "刷脸认证未通过");
        }
        if (u == null) u = db.add("ssq_users", obj("account", account, "certStatus", "0"));
        if ("1".equals(type) || blank(s(u, "identity"))) Db.put(u, "name", s(b, "name"), "identity", identity, "credential", cred);
        Db.put(u, "userType", type, "mobile", s(b, "mobile"), "mail", s(b, "mail"));
        if (!"0".equals(s(b, "applyCert"))) issueCert(u);
        else if (blank(s(u, "taskId"))) u.addProperty("taskId", Db.uuid());
        return ok(obj("account", account, "taskId", s(u, "taskId")));
    }

    /** Certificates are issued at once; status "5" is what the apply-status query reports when done. */
    private static void issueCert(JsonObject u) {
        Db.put(u, "taskId", Db.uuid(), "certId", Db.uuid(), "certStatus", "5");
    }

    private JsonObject signatureImage(JsonObject b, String type) {
        JsonObject u = user(s(b, "account"));
        if (u == null || !type.equals(s(u, "userType"))) return err(241207, "用户不存在");
        u.addProperty("signatureImage", blank(s(b, "text")) ? s(u, "name") : s(b, "text"));
        return ok(obj("account", s(u, "account")));
    }

    // ------------------------------------------------------------------ contracts

    private JsonObject contract(String id) {
        return db.one("ssq_contracts", "contractId", id);
    }

    private JsonObject createContract(JsonObject tpl, String title, String expireTime, String creator) {
        long exp = blank(expireTime) ? System.currentTimeMillis() / 1000 + 30L * 86400 : Long.parseLong(expireTime.trim());
        return db.add("ssq_contracts", obj("contractId", String.valueOf(Math.abs(new BigInteger(Db.uuid(), 16).longValue())),
                "tid", s(tpl, "tid"), "title", blank(title) ? s(tpl, "title") : title, "account", s(tpl, "account"),
                "creator", creator, "expireTime", String.valueOf(exp), "signers", new JsonObject(), "createTime", Db.now()));
    }

    private static boolean expired(JsonObject c) {
        try {
            return Long.parseLong(s(c, "expireTime")) < System.currentTimeMillis() / 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Every signer added has signed, and someone besides the sending company signs. */
    static boolean finished(JsonObject c) {
        JsonObject signers = c.getAsJsonObject("signers");
        boolean other = false;
        for (Map.Entry<String, JsonElement> e : signers.entrySet()) {
            if (!e.getValue().getAsJsonObject().get("signed").getAsBoolean()) return false;
            if (!e.getKey().equals(s(c, "account"))) other = true;
        }
        return other;
    }

    private JsonObject signAs(String contractId, String account) {
        JsonObject c = contract(contractId);
        if (c == null) return err(241401, "合同不存在");
        if (expired(c)) return err(240011, "合同已过期");
        if (user(account) == null) return err(241207, "用户不存在");
        JsonObject signers = c.getAsJsonObject("signers");
        if (signers.has(account) && signers.getAsJsonObject(account).get("signed").getAsBoolean()) return err(241424, "该用户已签署");
        signers.add(account, obj("signed", true, "signTime", Db.now()));
        return ok(obj("contractId", contractId));
    }

    private JsonObject addSigner(JsonObject b, String account) {
        JsonObject c = contract(s(b, "contractId"));
        if (c == null) return err(241401, "合同不存在");
        if (expired(c)) return err(240011, "合同已过期");
        if (user(account) == null) return err(241207, "用户不存在");
        JsonObject signers = c.getAsJsonObject("signers");
        if (signers.has(account) && signers.getAsJsonObject(account).get("signed").getAsBoolean()) return err(241424, "该用户已签署");
        JsonObject sg = signers.has(account) ? signers.getAsJsonObject(account) : obj("signed", false);
        for (String k : new String[]{"signaturePositions", "varNames", "isFaceAuth"}) if (b.has(k)) sg.add(k, b.get(k));
        sg.addProperty("sendTime", Db.now());
        signers.add(account, sg);
        return ok(obj("contractId", s(c, "contractId")));
    }

    private String signUrl(String contractId, String account) {
        return srv.baseUrl() + "esign/page/sign?contractId=" + contractId + "&account=" + account;
    }

    // ------------------------------------------------------------------ pages the URLs open

    private void pages() {
        srv.on("esign/page/sign", r -> {
            JsonObject c = contract(r.q("contractId"));
            if (c == null || !c.getAsJsonObject("signers").has(r.q("account"))) return BackendServer.page("签署合同", "<p>链接无效</p>");
            String done = srv.baseUrl() + "esign/page/sign/done?contractId=" + r.q("contractId") + "&account=" + r.q("account");
            return BackendServer.page("签署合同：" + s(c, "title"), "<p>签署人：" + BackendServer.esc(r.q("account")) + "</p>"
                    + "<p><a id=\"sign\" href=\"" + done + "\">确认签署</a></p>");
        });
        srv.on("esign/page/sign/done", r -> {
            JsonObject c = contract(r.q("contractId"));
            if (c == null || !c.getAsJsonObject("signers").has(r.q("account"))) return BackendServer.page("签署合同", "<p>链接无效</p>");
            JsonObject sg = c.getAsJsonObject("signers").getAsJsonObject(r.q("account"));
            if (expired(c)) return BackendServer.page("签署合同", "<p>合同已过期</p>");
            if ("1".equals(s(sg, "isFaceAuth")) && db.first("ssq_face", f -> s(f, "account").equals(r.q("account")) && f.get("pass").getAsBoolean()) == null)
                return BackendServer.page("签署合同", "<p>请先完成刷脸认证</p>");
            Db.put(sg, "signed", true, "signTime", Db.now());
            return BackendServer.page("签署完成", "<p>" + BackendServer.esc(s(c, "title")) + (finished(c) ? " 已全部签署" : " 等待其他方签署") + "</p>");
        });
        srv.on("esign/page/preview", r -> {
            JsonObject c = contract(r.q("contractId"));
            if (c == null) return BackendServer.page("查看合同", "<p>合同不存在</p>");
            StringBuilder sb = new StringBuilder("<ul>");
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("signers").entrySet()) {
                sb.append("<li>").append(BackendServer.esc(e.getKey())).append(e.getValue().getAsJsonObject().get("signed").getAsBoolean() ? " 已签署" : " 未签署").append("</li>");
            }
            return BackendServer.page("查看合同：" + s(c, "title"), sb.append("</ul>").toString());
        });
        srv.on("esign/page/ca", r -> BackendServer.page("电子认证服务协议", "<p><a id=\"agree\" href=\"" + srv.baseUrl()
                + "esign/page/ca/agree?orderNo=" + BackendServer.esc(r.q("orderNo")) + "\">同意</a></p>"));
        srv.on("esign/page/ca/agree", r -> {
            JsonObject o = db.one("ssq_ca", "orderNo", r.q("orderNo"));
            if (o == null) return BackendServer.page("电子认证服务协议", "<p>链接无效</p>");
            Db.put(o, "agreed", true, "agreementId", blank(s(o, "agreementId")) ? Db.uuid() : s(o, "agreementId"));
            return BackendServer.page("电子认证服务协议", "<p>已同意</p>");
        });
        // This page lets whoever opens it choose the face-check outcome through the pass and fail
        // links, and face/done records that choice as the result; the public e-sign service
        // instead decides the outcome by an actual face scan of the person.
        srv.on("esign/page/face", r -> {
            String base = srv.baseUrl() + "esign/page/face/done?orderNo=" + BackendServer.esc(r.q("orderNo"));
            return BackendServer.page("刷脸认证", "<p><a id=\"pass\" href=\"" + base + "&pass=1\">完成刷脸</a></p><p><a id=\"fail\" href=\"" + base + "&pass=0\">刷脸失败</a></p>");
        });
        srv.on("esign/page/face/done", r -> {
            JsonObject o = db.one("ssq_face", "orderNo", r.q("orderNo"));
            if (o == null) return BackendServer.page("刷脸认证", "<p>链接无效</p>");
            Db.put(o, "done", true, "pass", "1".equals(r.q("pass")));
            return BackendServer.page("刷脸认证", "<p>" + ("1".equals(r.q("pass")) ? "认证通过" : "认证未通过") + "</p>");
        });
    }

    // ------------------------------------------------------------------ the backend's contract endpoints

    /** An employee contract (seed "contracts") of the logged-in user, or null. */
    private JsonObject empContract(BackendServer.Req r, String contUUID) {
        JsonObject k = db.one("contracts", "uuid", contUUID);
        if (k == null) return null;
        JsonObject emp = db.one("employees", "uuid", s(k, "empUUID"));
        return emp != null && s(emp, "appUUID").equals(r.uid()) ? k : null;
    }

    private JsonObject agreement(String busUUID, String uid) {
        return db.first("agreements", a -> s(a, "busUUID").equals(busUUID) && s(a, "appUserUUID").equals(uid));
    }

    /** For contracts the company prepares (sign kinds 102-104): the SSQ contract, created on first use. */
    private JsonObject prepared(BackendServer.Req r, JsonObject k) {
        JsonObject a = agreement(s(k, "uuid"), r.uid());
        if (a != null && contract(s(a, "contractId")) != null) return a;
        JsonObject emp = db.one("employees", "uuid", s(k, "empUUID"));
        JsonObject tpl = db.one("ssqTemplates", "tid", s(k, "tid"));
        JsonObject c = createContract(tpl, s(k, "title"), "", s(tpl, "account"));
        if (Db.i(k, "signKind", 0) >= 103) c.getAsJsonObject("signers").add(s(tpl, "account"), obj("signed", true, "signTime", Db.now()));
        String personal = Db.i(k, "signKind", 0) >= 103 ? s(emp, "idCard") : s(emp, "phone");
        c.getAsJsonObject("signers").add(personal, obj("signed", false, "sendTime", Db.now()));
        if (a == null) a = db.add("agreements", obj("busUUID", s(k, "uuid"), "appUserUUID", r.uid()));
        Db.put(a, "contractId", s(c, "contractId"), "contractNo", "HT" + System.currentTimeMillis(), "contractType", 3);
        return a;
    }

    private boolean signed(JsonObject agreement) {
        JsonObject c = agreement == null ? null : contract(s(agreement, "contractId"));
        return c != null && finished(c);
    }

    private JsonObject ssqAuth(JsonObject cpy) {
        JsonObject ssq = cpy == null ? null : cpy.getAsJsonObject("ssq");
        if (ssq == null) return null;
        JsonObject out = ssq.deepCopy();
        out.addProperty("cpyName", s(cpy, "cpyName"));
        return out;
    }

    /** The template's variables with the values known for this employee and contract. */
    private JsonObject tempVars(JsonObject tpl, JsonObject k, JsonObject emp, JsonObject cpy) {
        JsonObject src = emp.deepCopy();
        for (String key : k.keySet()) src.add(key, k.get(key));
        Db.put(src, "cpyName", s(cpy, "cpyName"), "signDate", Db.today(), "sex", Db.i(emp, "sex", 0) == 1 ? "男" : "女");
        JsonObject out = new JsonObject();
        for (String v : s(tpl, "vars").split(",")) if (!v.isEmpty()) out.addProperty(v, s(src, v));
        return out;
    }

    private void backendRoutes() {
        srv.user("api/emp/getCpySSQAuthInfo", r -> {
            JsonObject k = empContract(r, r.q("contUUID"));
            JsonObject cpy = db.one("companies", "uuid", k == null ? r.q("cpyUUID") : s(k, "cpyUUID"));
            if (k == null || cpy == null) return obj("state", "0", "msg", "合同不存在");
            JsonObject tpl = db.one("ssqTemplates", "tid", blank(r.q("tid")) || db.one("ssqTemplates", "tid", r.q("tid")) == null ? s(k, "tid") : r.q("tid"));
            return obj("state", "1", "ssqAuthInfo", ssqAuth(cpy), "partyAVars", s(tpl, "partyAVars"), "partyBVars", s(tpl, "partyBVars"),
                    "tempVarsInfo", tempVars(tpl, k, db.one("employees", "uuid", s(k, "empUUID")), cpy));
        });
        srv.user("api/contract/ssqAuthInfo", r -> {
            JsonObject k = empContract(r, r.q("contUUID"));
            if (k == null) return obj("result_code", 2001, "result_msg", "合同不存在或不属于当前用户");
            JsonObject a = prepared(r, k);
            JsonObject emp = db.one("employees", "uuid", s(k, "empUUID"));
            JsonObject tpl = db.one("ssqTemplates", "tid", s(k, "tid"));
            return obj("result_code", 0, "result_msg", "成功", "data", obj("ssqAuthInfo", ssqAuth(db.one("companies", "uuid", s(k, "cpyUUID"))),
                    "partyBVars", s(tpl, "partyBVars"), "contractObj", obj("contractId", s(a, "contractId"), "idNo", s(emp, "idCard"),
                            "phone", s(emp, "phone"), "tid", s(k, "tid"), "yfName", s(emp, "name"), "status", signed(a) ? 3 : 2,
                            "signaturePositions", s(k, "signaturePositions"))));
        });
        srv.user("api/emp/getEmpAgreement", r -> {
            JsonObject k = empContract(r, r.q("busUUID"));
            JsonObject a = k != null && Db.i(k, "signKind", 0) == 102 ? prepared(r, k) : agreement(r.q("busUUID"), r.uid());
            return obj("state", "1", "status", signed(a) ? 1 : 0, "contractId", s(a, "contractId"), "contractNo", s(a, "contractNo"),
                    "signAccount", "1", "filePath", "", "signaturePositions", s(k, "signaturePositions"), "stampPositions", s(k, "stampPositions"));
        });
        srv.user("api/agile/saveAgreement", r -> {
            if (contract(r.q("contractId")) == null || blank(r.q("busUUID"))) return obj("success", false);
            JsonObject a = agreement(r.q("busUUID"), r.uid());
            if (a == null) a = db.add("agreements", obj("busUUID", r.q("busUUID"), "appUserUUID", r.uid()));
            Db.put(a, "contractId", r.q("contractId"), "contractNo", r.q("contractNo"), "contractType", r.qi("contractType", 0), "time", Db.now());
            return obj("success", true);
        });
        srv.user("api/agile/getPartnerAgreement", r -> {
            JsonObject auth = db.one("auths", "appUserUUID", r.uid());
            JsonObject a = auth == null ? null : agreement(s(auth, "uuid"), r.uid());
            int st = signed(a) ? 1 : 0;
            return obj("state", st, "status", st, "contractId", s(a, "contractId"), "contractNo", s(a, "contractNo"));
        });
        srv.user("api/emp/getContractTempInfo", r -> {
            JsonObject k = empContract(r, r.q("busUUID"));
            if (k == null) return obj("state", "0");
            JsonObject out = db.one("employees", "uuid", s(k, "empUUID")).deepCopy();
            out.remove("entryCode");
            out.remove("office");
            for (String key : k.keySet()) if (!key.equals("uuid")) out.add(key, k.get(key));
            return out;
        });
    }
}
