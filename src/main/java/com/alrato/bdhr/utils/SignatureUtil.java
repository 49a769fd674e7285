/*
 * Builds and checks RSA signatures with SHA1withRSA for request strings. sign and signV2 load a
 * Base64 PKCS#8 private key, either a constant or one the caller passes. They sign the content
 * bytes and return the signature Base64-encoded and then URL-encoded, or null on any failure.
 * virefy loads a Base64 X.509 public key and checks a Base64 signature against the UTF-8 bytes of
 * the plain text. The remaining helpers build a query suffix and the string to sign from a
 * developer id, an rtick value, the sign type and, for the latter, a route plus the MD5 of the
 * body.
 */
package com.alrato.bdhr.utils;

import com.alrato.bdhr.constants.Constant;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class SignatureUtil {
	private static final String CHARSETTING = "UTF-8";

	private static final String SIGN_TYPE_RSA = "rsa";

	private static final String SIGN_ALGORITHMS = "SHA1withRSA";

    //用我方的私钥签名
	public static String sign(String content) {
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(Constant.ONLINE_DEVELOPER_AUTHKEY));
			
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initSign(priKey);
			signature.update(content.getBytes());

			// The raw signature is Base64-encoded and then URL-encoded so it can go into a query
			// string, so a value from here must be URL-decoded before virefy can Base64-decode it.
			byte[] signed = signature.sign();
			// Encode returns a byte array
            return URLEncoder.encode(new String(Base64.encode(signed)),"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static PublicKey getPublicKeyFromX509(String algorithm, String bysKey)
			throws Exception{
		// A null or empty algorithm or key gives null instead of an exception.
		if (algorithm == null || "".equals(algorithm) || bysKey == null ||
				"".equals(bysKey)){
			return null;
		}
		KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
		StringWriter writer = new StringWriter();
		StreamUtil.io(new InputStreamReader(new ByteArrayInputStream(bysKey.getBytes())),
				writer);
		byte[] encodedKey = writer.toString().getBytes();
		encodedKey = Base64.decode(bysKey);
		return keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
	}
	/**
	 *
	 * @param plain
	 *            明文字符串
	 *
	 * @param sign
	 *            签名字符串
	 *
	 * @param pubkey
	 *            公钥字符串
	 *
	 * @return 返回签名验证结果
	 *
	 * @throws Exception
	 *             验签的过程中可能出的所有异常
	 */
	public static boolean virefy(String plain, String sign, String pubkey)
			throws Exception{
		// Any null or empty argument returns false without loading a key.
		if ( plain == null ||  "".equals(plain)  || sign == null ||
				"".equals(sign) || pubkey == null || "".equals(pubkey) ){
			return false;
		}
		PublicKey publicKey = getPublicKeyFromX509(SIGN_TYPE_RSA, pubkey);
		java.security.Signature signature = java.security.Signature.getInstance
				(SIGN_ALGORITHMS);
		signature.initVerify(publicKey);
		signature.update(plain.getBytes(CHARSETTING));
		return signature.verify(Base64.decode(sign));
	}
	public static String getOriginalString(String rtick) {
		// With rtick 123 this gives "?developerId=" + the constant id + "&rtick=123&signType=rsa";
		// rtick is inserted without encoding.
		return "?developerId=" + Constant.ONLINE_DEVELOPER_ID +  "&rtick="
				+ rtick + "&signType=" + SIGN_TYPE_RSA;
	}

	public static String getYuanWenString(String luyou,String rtick,String content) {
		// Unlike getOriginalString, the fields are joined with no ? or & separators and are
		// followed by the route and the MD5 of content. For example, id d1, rtick 123 and route /a
		// give "developerId=d1rtick=123signType=rsa/a" followed by the MD5.
		return "developerId=" + Constant.ONLINE_DEVELOPER_ID + "rtick="
				+ rtick + "signType=" + SIGN_TYPE_RSA
				+ luyou + MD5Utils.GetMD5Code
				(content);
	}




	/**
	 * Same steps as sign but with the caller's Base64 PKCS#8 key. It returns null on any failure,
	 * including a null or malformed key.
	 */
	public static String signV2(String content,String key) {

		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(key));

			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initSign(priKey);
			signature.update(content.getBytes());

			byte[] signed = signature.sign();
			// Encode returns a byte array
            return URLEncoder.encode(new String(Base64.encode(signed)),"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same query suffix as getOriginalString, with the developer id passed in.
	 */
	public static String getOriginalStringV2(String rtick,String developerId) {
		return "?developerId=" + developerId +  "&rtick="
				+ rtick + "&signType=" + SIGN_TYPE_RSA;
	}

	/**
	 * Same layout as getYuanWenString, with the developer id passed in.
	 */
	public static String getYuanWenStringV2(String luyou,String rtick,String developerId,String content) {
		return "developerId=" + developerId + "rtick="
				+ rtick + "signType=" + SIGN_TYPE_RSA
				+ luyou + MD5Utils.GetMD5Code
				(content);
	}


}
