/*
 * Builds every server address from one root taken from the bdhr.server system property, adding a
 * trailing slash if it is missing. The API base, H5 pages and e-sign endpoints are all derived
 * from that root. The e-sign private key comes from a property or, when that is blank, from a
 * freshly generated RSA pair. The permission arrays group the Android permissions requested for
 * files, camera, signing and calls.
 */
package com.alrato.bdhr.constants;

import android.Manifest;
import android.os.Environment;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.Base64;

import java.security.KeyPairGenerator;

/**
 * 全局常量。服务器地址来自系统属性 bdhr.server（默认本机 http://127.0.0.1:8080/），
 * 接口、电子签约、H5 页面都在它下面。
 */
public class Constant {

    /**
     * Compile-time constant, so branches that test it are fixed at build time.
     */
    public static final boolean DEBUG = false;

    /** 服务器根地址，以 "/" 结尾 */
    public static final String SERVER = withSlash(System.getProperty("bdhr.server", "http://127.0.0.1:8080/"));

    /** Retrofit 的 baseUrl，必须以 "/" 结尾 */
    public static final String BASE_URL = SERVER + "api/";

    /** 超时时间（秒） */
    public static final long TIMEOUT_CONNECT = 15;
    public static final long TIMEOUT_READ = 30;
    public static final long TIMEOUT_WRITE = 30;

    /** H5 页面根地址，以 "/" 结尾 */
    public static final String BASEWEB_URL = SERVER + "web/";
    /**
     * Resolves to the same address as BASEWEB_URL.
     */
    public static final String XINGZHENG_BASEWEB_URL = SERVER + "web/";

    // H5 页面，不带查询串（调用处自己拼 "?..." 或经 Util.pingjieurl）
    public static final String ALREADY_CHECK_URL = page("alreadyCheck");
    public static final String TONGJI_URL = page("tongji");
    public static final String YUELI_URL = page("yueli");
    public static final String QINGJIA_URL = page("qingjia");
    public static final String WAICHU_URL = page("waichu");
    public static final String JIABAN_URL = page("jiaban");
    public static final String CONTACTUS_URL = page("contactUs");
    public static final String SOCIAL_SECURITY_URL = page("socialSecurity");
    public static final String NEW_REPORT_URL = page("newReport");
    public static final String WOTIJIAO_URL = page("wotijiao");
    public static final String WOSHENPI_URL = page("woshenpi");
    public static final String CHAOSONGWO_URL = page("chaosongwo");
    public static final String BANGONG_FAQI_URL = page("bangongFaqi");
    public static final String XINGZHENG_HUIBAO_FACHU_URL = page("huibaoFachu");
    public static final String XINGZHENG_HUIBAO_FAWO_URL = page("huibaoFawo");
    public static final String TONGZHI_DETAIL_URL = page("tongzhiDetail");
    public static final String XINGZHENG_DETAIL_URL = page("xingzhengDetail");
    public static final String BANGONG_DETAIL_URL = page("bangongDetail");
    public static final String GONGZUO_DETAIL_URL = page("gongzuoDetail");

    /** 电子签约开放接口，签名路径为 "/openapi/v2/" + 后缀 */
    public static final String ONLINE_SIGN_URL = SERVER + "esign/openapi/v2/";
    /**
     * Falls back to "dev-local" when the property is unset.
     */
    public static final String ONLINE_DEVELOPER_ID = System.getProperty("bdhr.esign.developerId", "dev-local");
    /** Base64 的 PKCS#8 RSA 私钥；未配置时启动时临时生成一对 */
    public static final String ONLINE_DEVELOPER_AUTHKEY = loadAuthKey();

    /** 签约结果回调地址 */
    public static final String PUSH_URL = SERVER + "esign/callback/push";
    public static final String PUSH_URL_NORMAL = SERVER + "esign/callback/pushNormal";

    /** 合同按钮上次点击时间（跨实例防重复点击） */
    public static long HETONG_lastClickTime = 0;

    /** 随机头像 */
    public static final int[] heads = {
            R.drawable.head_1, R.drawable.head_2, R.drawable.head_3, R.drawable.head_4,
            R.drawable.head_5, R.drawable.head_6, R.drawable.head_7, R.drawable.head_8
    };

    /** 拍照/签名图片保存目录 */
    public static final String PICTURE_DIR = Environment.getExternalStorageDirectory().getPath() + "/bdhr/picture/";

    public static final String[] FILE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * clone gives an independent array, so changing one list never alters the other.
     */
    public static final String[] SIGN_PERMISSIONS = CAMERA_PERMISSIONS.clone();
    public static final String[] PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    /**
     * Holds the same single permission as PHONE_PERMISSIONS, in a separate array.
     */
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Reads SERVER, and static fields initialize in text order, so a constant using this that is
     * declared above SERVER would see null and build "nullweb/x.html".
     */
    private static String page(String name) {
        return SERVER + "web/" + name + ".html";
    }

    private static String loadAuthKey() {
        String key = System.getProperty("bdhr.esign.key");
        // A whitespace-only value counts as unset and falls through to key generation.
        if (key != null && key.trim().length() > 0) {
            return key.trim();
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            // getEncoded yields the PKCS#8 bytes of the private key; the public half of the pair
            // is not kept anywhere.
            return new String(Base64.encode(generator.generateKeyPair().getPrivate().getEncoded()));
        } catch (Exception e) {
            // Thrown during static initialization, this surfaces as ExceptionInInitializerError
            // and leaves Constant unusable.
            throw new IllegalStateException("RSA key generation failed", e);
        }
    }
}
