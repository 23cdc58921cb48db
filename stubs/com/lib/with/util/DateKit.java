// Stand-in for the maker's com.lib.with.util.DateKit (not served by any registry):
// writes a time for display as "yyyy-MM-dd HH:mm".
package com.lib.with.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateKit {
	private final Date date;

	private DateKit(Date date) {
		this.date = date;
	}

	/** Milliseconds since 1970. */
	public static DateKit of(long millis) {
		return new DateKit(new Date(millis));
	}

	public String format() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
	}
}
