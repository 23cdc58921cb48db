// Stand-in for the maker's com.lib.with.util.ListUtil (not served by any registry):
// copies of a list without repeats or in natural order.
package com.lib.with.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ListUtil<T> {
	private final List<T> items;

	private ListUtil(List<T> items) {
		this.items = items;
	}

	public static <T> ListUtil<T> from(List<T> items) {
		return new ListUtil<T>(items);
	}

	/** A new list keeping the first copy of each item, in order: b, a, b gives b, a. */
	public ArrayList<T> unique() {
		return new ArrayList<T>(new LinkedHashSet<T>(items));
	}

	/** A new list in natural (ascending) order; the items must be Comparable. */
	public ArrayList<T> sorted() {
		ArrayList<T> result = new ArrayList<T>(items);
		result.sort(null);
		return result;
	}
}
