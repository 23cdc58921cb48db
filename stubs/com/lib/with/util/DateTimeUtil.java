// Stand-in for the maker's com.lib.with.util.DateTimeUtil (not served by any registry):
// reads a date-time text and writes it as "yyyy-MM-dd HH:mm:ss".
package com.lib.with.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
	public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
	private static final String[] READ_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

	private final Date date;

	private DateTimeUtil(Date date) {
		this.date = date;
	}

	/**
	 * Reads a text of digits as milliseconds since 1970, otherwise one of "yyyy-MM-dd HH:mm:ss",
	 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" (local time). Any other text throws
	 * IllegalArgumentException.
	 */
	public static DateTimeUtil of(String text) {
		return new DateTimeUtil(parse(text));
	}

	private static Date parse(String text) {
		if (text == null) {
			throw new IllegalArgumentException("no date text");
		}
		String value = text.trim();
		if (value.matches("\\d+")) {
			return new Date(Long.parseLong(value));
		}
		for (String pattern : READ_PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
			format.setLenient(false);
			try {
				return format.parse(value);
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		throw new IllegalArgumentException("not a date: " + text);
	}

	public String format() {
		return new SimpleDateFormat(PATTERN, Locale.US).format(date);
	}
}
