package com.zalrezo.ad.encrypt;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密工具类，密文以十六进制字符串表示，可直接放入URL
 */
public class DesUtil {
	private static final String KEY = "zalrezo8";
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private static Cipher getCipher(int mode) throws Exception {
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, keyFactory.generateSecret(new DESKeySpec(KEY.getBytes(UTF8))));
		return cipher;
	}

	/**
	 * 加密
	 * 
	 * @param text
	 *            明文
	 * @return 十六进制密文
	 */
	public static String encode(String text) throws Exception {
		byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF8));
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	/**
	 * 解密
	 * 
	 * @param hex
	 *            十六进制密文
	 * @return 明文
	 */
	public static String decode(String hex) throws Exception {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(bytes), UTF8);
	}
}
