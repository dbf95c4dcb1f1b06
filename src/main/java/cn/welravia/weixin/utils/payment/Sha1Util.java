/*
 * Supplies the timestamp and nonce strings used when signing requests.
 */
package cn.welravia.weixin.utils.payment;

import java.util.UUID;

/**
 * 签名所需的时间戳与随机串
 */
public class Sha1Util {

	/**
	 * @return 时间戳，自1970年起的秒数
	 */
	public static String getTimeStamp() {
		// Integer division truncates the milliseconds to whole seconds.
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	/**
	 * @return 随机字符串
	 */
	public static String getNonceStr() {
		// A UUID string is 36 characters; removing its four hyphens leaves 32 hexadecimal
		// characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

}
