// Stand-in for the maker's com.comm.game.ItemDialog (not served by any registry): asks through an
// AlertDialog whether to use one item of HintStore (1 hint, 2 restart, 4 theme).
package com.comm.game;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ItemDialog {
	/** Results: one item was used (or the round already had it). */
	public static final int USED = 0;
	/** The player said no, or backed out. */
	public static final int DECLINED = 1;
	/** None of the item is left. */
	public static final int EMPTY = 2;

	private ItemDialog() {
	}

	public static Dialog get(Context context) {
		return new Dialog(context);
	}

	static String itemName(int itemId) {
		switch (itemId) {
			case 1: return "Hint";
			case 2: return "Restart";
			case 4: return "Theme";
			default: return "Item " + itemId;
		}
	}

	public static class Dialog {
		private final Context context;

		Dialog(Context context) {
			this.context = context;
		}

		/**
		 * ask: true asks first (Use / Cancel), false uses one at once. owned: the round already
		 * has this item (the hint was opened, GameBarFactory passes flow.isRunning()), so it
		 * answers 0 at once and takes nothing. With none left, a notice answers 2 when closed.
		 */
		public void show(final int itemId, boolean ask, boolean owned, final ResultListener listener) {
			final HintStore store = HintStore.get(context);
			if (owned) {
				answer(listener, USED);
				return;
			}
			int count = store.getItem(itemId).getCount();
			final String name = itemName(itemId);
			if (count <= 0) {
				new AlertDialog.Builder(context)
						.setTitle(name)
						.setMessage("No " + name + " left.")
						.setPositiveButton("OK", null)
						.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								answer(listener, EMPTY);
							}
						})
						.show();
				return;
			}
			if (!ask) {
				answer(listener, store.use(itemId) ? USED : EMPTY);
				return;
			}
			final int[] result = {DECLINED};
			new AlertDialog.Builder(context)
					.setTitle(name)
					.setMessage("Use one " + name + "? (" + count + " left)")
					.setPositiveButton("Use", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							result[0] = store.use(itemId) ? USED : EMPTY;
						}
					})
					.setNegativeButton("Cancel", null)
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							answer(listener, result[0]);
						}
					})
					.show();
		}

		private void answer(ResultListener listener, int result) {
			if (listener != null) listener.onResult(result);
		}

		public interface ResultListener {
			void onResult(int result);
		}
	}
}
