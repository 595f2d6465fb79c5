/*
 * Checks input strings against fixed formats: digit-only account numbers, mobile numbers, email,
 * positive integers, 18-character ID numbers, and bank cards whose last digit must equal a Luhn
 * check digit computed from the rest. Most checks return false for null or empty input before
 * matching.
 */
package com.pririfen.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtil {

	// 手机号：1开头，第二位为3-9，共11位数字
	public static final String REG_MOBILE = "^1[3456789][0-9]{9}$";
	/**
	 * Allows leading zeros and any length from one digit up.
	 */
	private static final String REG_BANKACCOUNT = "^[0-9]\\d*$";
	public static final String REG_MAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
	/**
	 * Disallows a leading zero, so "0" and "012" fail.
	 */
	private static final String REG_NUMBER = "^[1-9]\\d*$";

	/**
	 * 验证银行账户，纯数字
	 * 
	 * @param number
	 * @return
	 */
	public static boolean isBankAccount(String number) {
		if (number == null || "".equals(number)) {
			return false;
		}
		return number.matches(REG_BANKACCOUNT);
	}

	/**
	 * 验证手机号
	 * 
	 * @param mobile
	 * @return
	 */
	public static boolean isMobile(String mobile) {
		if (mobile == null || "".equals(mobile)) {
			return false;
		}
		return mobile.matches(REG_MOBILE);
	}

	public static boolean isEmail(String email) {
		if (email == null || "".equals(email)) {
			return false;
		}
		return email.matches(REG_MAIL);
	}

	/**
	 * 验证数字
	 * 
	 * @param number
	 * @return
	 */
	public static boolean isNumber(String number) {
		if (number == null || "".equals(number)) {
			return false;
		}
		return number.matches(REG_NUMBER);
	}

	// 验证身份证
	public static boolean isIdCard(String idCard) {
		// 18位身份证号码的正则表达式
		String regIdCard = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X|x)$";
		// matches() must cover the whole string, so no extra characters are allowed before or
		// after.
		if (match(regIdCard, idCard)) {
			if (idCard.length() == 18) {
				return true;
			}
		}
		return false;
	}

	// 验证银行卡
	public static boolean isBankCard(String cardId) {
		if (cardId == null || cardId.length() == 0) {
			return false;
		}
		// For 79927398713, the first ten digits give check digit 3, which equals the last
		// character, so the result is true.
		char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
		if (bit == 'N') {
			return false;
		}
		if (cardId.charAt(cardId.length() - 1) == bit) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Both bounds are inclusive, and a null bound skips that side.
	 */
	public static boolean checkLength(String data, Integer min, Integer max) {
		if (data == null || "".equals(data)) {
			return false;
		}
		if (min != null) {
			if (data.length() < min) {
				return false;
			}
		}
		if (max != null) {
			if (data.length() > max) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
	 * 
	 * @param nonCheckCodeCardId
	 *            不含校验位的卡号
	 * @return
	 */
	private static char getBankCardCheckCode(String nonCheckCodeCardId) {
		if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0 || !nonCheckCodeCardId.matches("\\d+")) {
			// 如果传的不是数字返回N
			return 'N';
		}
		char[] chs = nonCheckCodeCardId.trim().toCharArray();
		int luhmSum = 0;
		// Walks from right to left, with j counting from the rightmost digit. Each digit at an
		// even j is doubled and its two digits summed, since the check digit will sit to their
		// right; 8 becomes 16, then 7.
		for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
			int k = chs[i] - '0';
			if (j % 2 == 0) {
				k *= 2;
				k = k / 10 + k % 10;
			}
			luhmSum += k;
		}
		// Gives the digit that brings the sum to a multiple of ten; with 79927398713 the sum is
		// 67, so 10 - 7 = 3.
		return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');

	}

	private static boolean match(String regex, String input) {
		// Compiles the pattern anew on every call.
		Pattern pattern = Pattern.compile(regex);
		Matcher mc = pattern.matcher(input);
		return mc.matches();
	}
	
}
