package com.ixrevo.tvkhmerlive.utils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValidateUtils {

	public static boolean validateEmail(String email) {
		// The top-level label needs two or more letters, and domain labels allow only letters and
		// digits, so "a@my-host.com" fails. A null email throws NullPointerException.
		String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

		Pattern pattern = Pattern.compile(EMAIL_PATTERN);
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	public static String getPointLabel(boolean english, int point) {
		String text;
		if(english) {
			text = point == 1 ? "Point" : "Points";
		} else {
			text = "แต้ม";
		}
		// The number and label are joined without a space, e.g. 3 gives "3Points".
		return point + text;
	}

	public static boolean validatePhone(String msgCheck) {
		// msgCheck is trimmed before matching, so surrounding spaces do not affect the result.
		String s = msgCheck.trim();
		return hasText(msgCheck) ? Pattern.matches("([0\\\\+]+[0-9]{9})", s) : false;
	}

	public static boolean hasText(String msgCheck) {
		// Whitespace-only text returns false, and null throws NullPointerException.
		String s = msgCheck.trim();
		return s.length() != 0;
	}

	public static boolean checkIdentityCard(String id) {
		boolean validate = false;

		// Any length other than 13 returns false without parsing. A null id throws
		// NullPointerException.
		if (id.length() == 13) {
			int sum = 0;
			// The weights run from 13 down to 2 over the first 12 digits. A non-digit character
			// makes Float.parseFloat throw NumberFormatException.
			for (int i = 0; i < 12; i++) {
				sum += Float.parseFloat(String.valueOf(id.charAt(i)))
						* (13 - i);
			}

			// The check digit is (11 - sum % 11) % 10. For example, for 123456789012 the weighted
			// sum is 352, 352 % 11 is 0 and (11 - 0) % 10 is 1, so "1234567890121" passes.
			if ((11 - sum % 11) % 10 == Float.parseFloat(String.valueOf(id
					.charAt(12)))) {
				validate = true;
			}
		}
		return validate;
	}

	public static String formatPhone(String number, String pattern) {

		StringBuilder result = new StringBuilder();
		// Each 'x' in the pattern takes the next character of number, and all other characters are
		// copied. For example, "0812345678" with "xxx-xxx-xxxx" gives "081-234-5678". A shorter
		// number leaves the remaining 'x' in place, and surplus digits are dropped.
		for (int i = 0, index = 0; i < pattern.length(); i++) {
			char s = pattern.charAt(i);
			if (s != 'x') {
				result.append(s);
			} else {

				if (index < number.length()) {
					char n = number.charAt(index++);
					result.append(n);
				} else {
					result.append(s);
				}
			}
		}

		return result.toString();
	}

	public static boolean validatePhone(String phone, String regEx) {
		return phone.matches(regEx);
	}

	/**
	 * @param str
	 * @return empty String to String object if do have a null value from
	 *         parameter str
	 * 
	 * @deprecated this function is deprecated, please use direct empty method
	 *             instead {@value #Null(Object)}
	 */
	@Deprecated
	public static String autoValueNull(Object str) {
		return autoValueNull(str, "");
	}

	/**
	 * @param str
	 * @param defaultValue
	 * @return default string to String object if do have a null value from
	 *         parameter str
	 * 
	 * @deprecated this function is deprecated, please use direct empty method
	 *             instead {@value #Null(Object)}
	 */
	@Deprecated
	public static String autoValueNull(Object str, String defaultValue) {
		return str == null || str.toString().trim().isEmpty() ? defaultValue
				: str.toString().trim();
	}

	/**
	 * @param value
	 * @return true if value is null, else false if not null
	 * 
	 * @deprecated this function is deprecated, please use new direct empty
	 *             method instead {@value #Null(Object)}
	 */
	@Deprecated
	public static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * @param value
	 * @return true if value is not null, else false if null
	 * 
	 * @deprecated this function is deprecated, please use new direct empty
	 *             method instead {@value #Null(Object)}
	 */
	@Deprecated
	public static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * @param value
	 * @return true if value is null but else false when value is not null
	 * 
	 * really value is null but we call value doing {@value #empty(Object)}
	 * <p>
	 * <b>Note:</b> empty mean null side with empty characters
	 * 
	 * @see #isNull(Object)
	 */
	public static boolean Null(Object value) {
		return empty(value);
	}

	/**
	 * @param value
	 * @return true if value is null or empty but else false when value is not
	 *         null and at filled content
	 */
	public static boolean nullOrEmpty(Object value) {
		return empty(value);
	}

	/**
	 * @param value
	 * @return true if value is not null but else false when value is null
	 * 
	 * really value is not null but we call value doing
	 * {@value #notEmpty(Object)}
	 * <p>
	 * <b>Note:</b> not empty mean not null side with empty characters
	 * 
	 * @see #isNotNull(Object)
	 */
	public static boolean notNull(Object value) {
		return notEmpty(value);
	}

	/**
	 * @param value
	 * @return true if value is not null or empty but else false when value is
	 *         null and at empty content
	 * 
	 * really value is not null but we call value doing
	 * {@value #notEmpty(Object)}
	 * 
	 * @see #isNotNull(Object)
	 */
	public static boolean notNullOrEmpty(Object value) {
		return notEmpty(value);
	}

	/**
	 * @param value
	 * @return true if value is null or empty length but else false when value
	 *         is not null and not empty length
	 * 
	 * @see #isNotNull(Object) or #isNull(Object)
	 */
	public static boolean empty(Object value) {
		// Emptiness comes from toString(), so any object whose text is blank counts as empty.
		return value == null || value.toString().trim().length() == 0;
	}

	/**
	 * @param value
	 * @return true if value is null or empty length but else false when value
	 *         is not null and not empty length
	 * 
	 * @see #isNotNull(Object) or #isNull(Object)
	 */
	public static boolean emptyOrNull(Object value) {
		return value == null || value.toString().trim().length() == 0;
	}

	/**
	 * @param value
	 * @return true if value is not null or not empty length but else false when
	 *         value is null or empty length
	 * 
	 * @see #isNotNull(Object) or #isNull(Object)
	 */
	public static boolean notEmpty(Object value) {
		return value != null && value.toString().trim().length() != 0;
	}

	/**
	 * @param value
	 * @return true if value is not null or not empty length but else false when
	 *         value is null or empty length
	 * 
	 * @see #isNotNull(Object) or #isNull(Object)
	 */
	public static boolean notEmptyOrNull(Object value) {
		return value != null && value.toString().trim().length() != 0;
	}

	/**
	 * @param response
	 * @return String object of byte response from server
	 * 
	 * @deprecated this function is deprecated
	 * @see #emptyOrNull(Object)
	 */
	@Deprecated
	public static String castResponse(byte[] response) {
		// new String(byte[]) decodes with the platform default charset.
		return response == null ? "" : new String(response);
	}

	/**
	 * @param str
	 * @return only string value of interger value
	 * 
	 * @deprecated this function is deprecated, please use direct
	 *             {@link #value(Object)} method instead
	 */
	@Deprecated
	public static String autoValueInt(int str) {
		return value(str);
	}

	/**
	 * @param str
	 * @return only string value of float value
	 * 
	 * @deprecated this function is deprecated, please use direct
	 *             {@link #value(Object)} method instead.
	 */
	@Deprecated
	public static String autoValueFloat(float str) {
		return value(str, "0");
	}

	/**
	 * @param str
	 * @return default empty string value of object String if str is null value
	 * 
	 * @deprecated this function is deprecated, please use direct
	 *             {@link #value(Object)} method instead
	 */
	@Deprecated
	public static String autoValueNull(String str) {
		return str == null ? "" : str.trim();
	}

	@Deprecated
	public static String autoValueImage(String str) {
		return value(str) + "image";
	}
	
	@Deprecated
	public static String isValueEmpty(String str) {
		return str == null ? "" : str.trim();
	}

	public static boolean validateEqualLength(String data, int length) {
		// value() maps null to "", so a null data counts as length 0.
		return value(data).length() == length;
	}

	public static boolean validateMoreLength(String data, int length) {
		return value(data).length() > length;
	}

	public static boolean validateLessLength(String data, int length) {
		return value(data).trim().length() < length;
	}

	@Deprecated
	public static String autoValue(Object value, String defaultValue) {
		return autoValue(value, defaultValue, false);
	}

	@Deprecated
	public static String autoValue(Object value) {
		return autoValue(value, "", false);
	}

	@Deprecated
	public static String autoValue(Object value, String defaultValue,
			boolean decimalFormat) {
		if (value != null) {
			// A whitespace-only value yields defaultValue here too, and numeric text is reformatted
			// only when decimalFormat is true.
			defaultValue = isNumeric(value.toString().trim()) && decimalFormat ? String
					.valueOf(FormatterUtils.formatter
							.format(Float.parseFloat(value.toString().trim())))
					: value.toString().trim().isEmpty() ? defaultValue : value
							.toString().trim();
		}

		return defaultValue;
	}

	/**
	 * @param value
	 * @param defaultValue
	 * @return null (any object is null) or empty (value is empty) then return
	 *         defaultValue
	 */
	public static String value(Object value, Object defaultValue) {
		return value(value, defaultValue, false);
	}

	public static String value(Object value) {
		return value(value, "");
	}

	public static String value(Object value, Object defaultValue,
			boolean decimalFormat) {
		return value(value, defaultValue, decimalFormat, false);
	}

	public static String value(Object value, Object defaultValue,
			boolean decimalFormat, boolean format) {
		// Numeric detection and the emptiness check use the trimmed text, so a whitespace-only
		// value yields defaultValue. With decimalFormat true and format false, numeric text is only
		// trimmed. A null defaultValue throws NullPointerException whenever it is used.
		return value != null ? isNumeric(value.toString().trim())
				&& decimalFormat ? format ? String
				.valueOf(FormatterUtils.formatter.format(Double
						.parseDouble(value.toString().trim()))) : String
				.valueOf(value.toString().trim()) : value.toString().trim()
				.isEmpty() ? defaultValue.toString() : value.toString().trim()
				: defaultValue.toString();
	}

	/**
	 * @param value
	 * @param defaultValue
	 * @param decimalFormat
	 * @param format DecimalFormat
	 * @return null (any object is null) or empty (value is empty) then return
	 *         defaultValue
	 */
	public static String value(Object value, Object defaultValue,
			boolean decimalFormat, DecimalFormat format) {
		return value != null ? isNumeric(value.toString().trim())
				&& decimalFormat ? String.valueOf(format
				.format(Double.parseDouble(value.toString().trim()))) : value
				.toString().trim().isEmpty() ? defaultValue.toString() : value
				.toString().trim()
				: defaultValue.toString();

	}

	@Deprecated
	public static String byteToString(byte[] responseBody) {
		return responseBody == null ? "" : new String(responseBody);
	}

	public static double convertDoubleFromString(String obj) {
		// The int cast truncates toward zero and saturates at the int range. "12.9" gives 12.0,
		// "-3.7" gives -3.0, and null or blank gives 0.0. Non-numeric text such as "abc" reaches
		// parseDouble and throws NumberFormatException.
		return Double.parseDouble(String.valueOf((int)(Double.parseDouble(value(obj, "0", true)))));
	}

	private static boolean isNumeric(String str) {
		// Only plain decimals count here. There is no exponent, no leading '+', and no ".5" or
		// "5.", so "1e3" is treated as text.
		return str.matches("-?\\d+(\\.\\d+)?"); // match a number with optional
												// '-' and decimal.
	}

	public static String encode(String defaultUrl) {
		String encodeUrl = defaultUrl;

		try {
			URL url = new URL(defaultUrl);
			URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
					url.getRef());
			url = uri.toURL();
			encodeUrl = String.valueOf(url);
		} catch (MalformedURLException | URISyntaxException e) {
			e.printStackTrace();
		}

		return encodeUrl;
	}
	
	/**
	 * @param list
	 * @return 0 if list is null, else size of list
	 */
	public static int sizeOf(ArrayList<?> list) {
		return list == null ? 0: list.size();	
	}
	
	/**
	 * @param list
	 * @return 0 if list is null, else size of list
	 */
	public static int sizeOf(List<?> list) {
		return list == null ? 0: list.size();	
	}

	/**
	 * @param result is string of response
	 * @return JSON_TYPE is Object or Array or Invalid
	 */
	public static JSON_TYPE isJSONValid(String result) {
		JSON_TYPE json;
		// notNull also rejects whitespace-only text. An object is tried first, so a valid array
		// costs one failed parse.
		if (notNull(result)) {
			try {
				new JSONObject(result);
				json = JSON_TYPE.Object;
			} catch (JSONException ex) {
				try {
					new JSONArray(result);
					json = JSON_TYPE.Array;
				} catch (JSONException ex1) {
					json = JSON_TYPE.Invalid;
				}
			}
		} else {
			json = JSON_TYPE.Invalid;
		}

		return json;
	}

	public enum JSON_TYPE { Object, Array, Invalid }

	public enum Formatter { NoDigit, SingleDigit, TwoDigit, NoFormat }

}
