// Stand-in for the maker's com.lib.with.ctil.LogParser (not served by any registry):
// reads a history log. The log holds one entry per line ("\n"); blank lines are skipped and
// each entry is trimmed. Entries alternate between the two sides (even positions the first,
// odd the second) and a turn is one such pair, so 5 entries make 3 turns.
package com.lib.with.ctil;

import java.util.ArrayList;

public class LogParser {
	private final ArrayList<Entry> entries = new ArrayList<>();
	private final ArrayList<ArrayList<Entry>> turns = new ArrayList<>();

	private LogParser(String log) {
		if (log != null) {
			for (String line : log.split("\r?\n")) {
				if (!line.trim().isEmpty()) {
					entries.add(new Entry(line.trim()));
				}
			}
		}
		for (int i = 0; i < entries.size(); i++) {
			if (i % 2 == 0) {
				turns.add(new ArrayList<Entry>());
			}
			turns.get(turns.size() - 1).add(entries.get(i));
		}
	}

	public static LogParser parse(String log) {
		return new LogParser(log);
	}

	/** The entries in log order. */
	public ArrayList<Entry> getEntries() {
		return entries;
	}

	/** One list per turn: the first side's entry, then the second side's when there is one. */
	public ArrayList<ArrayList<Entry>> getTurns() {
		return turns;
	}

	public static class Entry {
		private final String text;

		Entry(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}

		@Override
		public String toString() {
			return text;
		}
	}
}
