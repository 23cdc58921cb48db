/*
 * Runs a popup board editor with 54 cells, each backed by one StackBoard state at the same index.
 * The block, start and empty buttons and the nine hint buttons set selectedTool, and a hint also
 * sets rotation; resetHints check-marks the chosen button. Tapping a cell applies the current tool
 * and rotation to that cell's state, then refreshCells redraws every cell. Save joins all cell
 * states into one code string and adds it to the app record store when the board passes its
 * checks, then clears the board. The close button reports 0 to the listener and the back action
 * reports 9, and both close the popup.
 */
package com.base.main;

import android.content.Context;

import com.base.cont.AppContext;
import com.base.data.RecordData.RecordItem;
import com.solvetro.stack.StackManager;
import com.solvetro.stack.StackParserFactory;
import com.solvetro.stack.StackParserFactory.StackBoard;
import com.solvetro.stack.ThemeManager;
import com.solvetro.stack.ThemeManager.ThemeResources;
import com.lib.view.views.PopupView;
import com.lib.with.ctil.Grids;
import com.lib.with.ctil.TextJoiner;
import com.lib.with.util.Logger;
import com.lib.with.util.ResourceHelper;
import com.lib.with.vtil.ToastHelper;
import com.lib.with.vtil.ViewBinder;
import com.lib.with.vtil.ViewBinder.Binding;
import com.lib.with.vtil.ViewBinder.Binding.ClickListener;
import com.lib.with.vtil.ViewBinder.Binding.LongClickListener;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

public class BlockBoardPanel {

	private BlockBoardPanel() {
	}

	public static BoardView create(Context ctx) {
		return new BoardView(ctx);
	}

	public static class BoardView extends PopupView {

		public interface BoardListener {
			void onSelect(int tool);
		}

		BoardListener listener;
		ArrayList<Binding> hintRoads = new ArrayList<Binding>();
		ArrayList<Binding> gridCells = new ArrayList<Binding>();
		ArrayList<StackBoard> cellStates = new ArrayList<StackBoard>();
		Binding closeButton;
		Binding mainButton;
		ThemeResources theme;
		Binding blockButton;
		Binding startButton;
		Binding emptyButton;
		Binding clearButton;
		Binding saveButton;
		int rotation;
		int selectedTool;

		/**
		 * Steps through a fixed cycle, 0→3→5→7→9→2→4→6→8→0, and sends any value outside it to 0.
		 * For example, tapping an already-selected hint three times from rotation 0 gives 3, then
		 * 5, then 7.
		 */
		private int nextRotation(int rot) {
			if (rot == 0) {
				return 3;
			} else if (rot == 3) {
				return 5;
			} else if (rot == 5) {
				return 7;
			} else if (rot == 7) {
				return 9;
			} else if (rot == 9) {
				return 2;
			} else if (rot == 2) {
				return 4;
			} else if (rot == 4) {
				return 6;
			} else if (rot == 6) {
				return 8;
			} else if (rot == 8) {
				return 0;
			}
			return 0;
		}

		/**
		 * Joins each cell's describe() text in cell index order, so the position of each part in
		 * the code matches the cell it came from.
		 */
		private String encodeBoard() {
			TextJoiner.Builder enc = TextJoiner.create();
			for (int index = 0; index < cellStates.size(); index++) {
				enc.add(cellStates.get(index).describe());
			}
			return enc.build();
		}

		private boolean hasDisconnectedPiece() {
			// 9 x 6 mask of the occupied cells
			Grids.Grid blocks = Grids.create(StackManager.COLUMNS, StackManager.ROWS);
			for (int index = 0; index < cellStates.size(); index++) {
				if (!cellStates.get(index).isEmpty()) {
					blocks.mark(index);
				}
			}
			// Only unmarked cells can be empty here; the first empty cell that the grid reports as
			// enclosed makes the whole board fail, and save then shows the Empty Block toast.
			for (int index = 0; index < cellStates.size(); index++) {
				if (blocks.isEnclosed(index)) {
					if (cellStates.get(index).isEmpty()) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Puts each of the nine hint buttons back to its base drawable, dropping any rotated
		 * variant, and clears the check marks on the block, start and empty buttons before
		 * checking valueCell. Index + 1 matches the hint's tool number. Passing null leaves
		 * nothing checked, which clearBoard relies on.
		 */
		private void resetHints(Binding valueCell) {
			for (int index = 0; index < hintRoads.size(); index++) {
				hintRoads.get(index).setForegroundRes(R.drawable.empty);
				hintRoads.get(index).setBackgroundRes(
						theme.getBlockStoryDrawable(index + 1));
			}
			emptyButton.setForegroundRes(R.drawable.empty);
			startButton.setForegroundRes(R.drawable.empty);
			blockButton.setForegroundRes(R.drawable.empty);
			if (valueCell != null) {
				valueCell.setForegroundRes(R.drawable.icon_check_green);
			}
		}

		/**
		 * Tells the listener, if one is set, which code was chosen; the popup closes only when
		 * closeAfter is true.
		 */
		private void selectAndClose(int tool, boolean closeAfter) {
			if (listener != null) {
				listener.onSelect(tool);
			}
			if (closeAfter) {
				close();
			}
		}

		/**
		 * Leaves RESET_ACTION selected, so a cell tap after clearing resets that cell. gridCells
		 * and cellStates are filled together, so the loop bound covers every state.
		 */
		private void clearBoard() {
			selectedTool = StackParserFactory.RESET_ACTION;
			for (int index = 0; index < gridCells.size(); index++) {
				cellStates.get(index).reset();
			}
			resetHints(null);
			refreshCells();
		}

		@Override
		public BoardView show() {
			super.show();
			return this;
		}

		@Override
		public void onBack() {
			selectAndClose(9, true);
		}

		private BoardView(final Context ctx) {
			super(ctx, R.layout.mainview_dit_idea, 2);
			setup();
			mainButton = ViewBinder.group(ctx, root, R.id.groMain).setOnClick(new ClickListener() {
				@Override
				public void onClick() {
				}
			});
			closeButton = ViewBinder.view(ctx, root, R.id.groClose).setOnButtonClick(new ClickListener() {
				@Override
				public void onClick() {
					selectAndClose(0, true);
				}
			});

			// The theme must be set here, before the block button and hint buttons below read
			// drawables from it.
			theme = ThemeManager.forContext(ctx);
			blockButton = ViewBinder.view(ctx, root, R.id.groBlock)
					.setBackgroundRes(theme.getBlockGridBlock())
					.setOnButtonClick(new ClickListener() {
						@Override
						public void onClick() {
							selectedTool = StackParserFactory.TOGGLE_BLOCK_ACTION;
							resetHints(blockButton);
						}
					});
			startButton = ViewBinder.view(ctx, root, R.id.groStart)
					.setBackgroundRes(R.drawable.way_white_start).setOnButtonClick(new ClickListener() {
						@Override
						public void onClick() {
							selectedTool = StackParserFactory.TOGGLE_START_ACTION;
							resetHints(startButton);
						}
					});

			emptyButton = ViewBinder.view(ctx, root, R.id.groEmpty)
					.setBackgroundRes(R.drawable.block_grid_empty).setOnButtonClick(new ClickListener() {
						@Override
						public void onClick() {
							selectedTool = StackParserFactory.RESET_ACTION;
							resetHints(emptyButton);
						}
					});
			clearButton = ViewBinder.view(ctx, root, R.id.groClear)
					.setBackgroundRes(R.drawable.game_bar_reset_white).setOnButtonClick(new ClickListener() {
						@Override
						public void onClick() {
							clearBoard();
						}
					}).setOnLongClick(new LongClickListener() {
						@Override
						public boolean onLongClick() {
							// A long press on clear deletes every saved record; the toast appears
							// only when deleteAll reports success.
							if (AppContext.get(ctx).getRecordStore().deleteAll()) {
								ToastHelper.make(ctx, "Delete ok").show();
							}
							return false;
						}
					});
			saveButton = ViewBinder.view(ctx, root, R.id.groSave).setOnButtonClick(new ClickListener() {
				@Override
				public void onClick() {
					// The code is built before validation but is stored only when both checks
					// pass.
					String boardCode = encodeBoard();
					if (hasDisconnectedPiece()) {
						ToastHelper.make(ctx, "Empty Block!").show();
					} else {
						// A code without the letter s is rejected with the No Start toast. After a
						// successful add, every stored record is logged with a 1-based number, and
						// then the board is cleared.
						if (boardCode.contains("s")) {
							AppContext.get(ctx).getRecordStore().add(boardCode);
							ArrayList<RecordItem> records = AppContext.get(ctx).getRecordStore().getAll();
							for (int index = 0; index < records.size(); index++) {
								Logger.log(new Object[] { index + 1, records.get(index).getText() });
							}
							clearBoard();
						} else {
							ToastHelper.make(ctx, "No Start!").show();
						}
					}
				}
			});

			// There are nine hint buttons, groHintRoad0 to groHintRoad8; hint slot n stands for
			// tool n + 1, so the hint tools are 1 to 9.
			for (int index = 0; index < 9; index++) {
				int groId = ResourceHelper.get(ctx).getId("groHintRoad" + index);
				hintRoads.add(ViewBinder.view(ctx, root, groId));
				hintRoads.get(index).setBackgroundRes(
						theme.getBlockStoryDrawable(index + 1));
				final int slot = index;
				hintRoads.get(index).setOnItemClick(new ClickListener() {
					@Override
					public void onClick() {
						resetHints(hintRoads.get(slot));
						// Tapping the hint that is already selected advances rotation and shows
						// that variant. Tapping a different hint selects it with rotation 0.
						// Example: tapping slot 2 gives tool 3 with rotation 0; tapping it again
						// gives rotation 3 and the variant drawable for (3, 3).
						if (selectedTool == slot + 1) {
							rotation = nextRotation(rotation);
							hintRoads.get(slot).setBackgroundRes(
									theme.getBlockStoryDrawableVariant(
											slot + 1, rotation));
						} else {
							selectedTool = slot + 1;
							rotation = 0;
							hintRoads
									.get(slot)
									.setBackgroundRes(theme.getBlockStoryDrawable(slot + 1));
						}
					}
				});
			}

			// Each cell binding groGridHint0 to groGridHint53 gets a fresh StackBoard at the same
			// index, which keeps the two lists parallel.
			for (int index = 0; index < 54; index++) {
				int groId = ResourceHelper.get(ctx).getId("groGridHint" + index);
				gridCells.add(ViewBinder.view(ctx, root, groId));
				cellStates.add(new StackBoard());
				final int slot = index;
				gridCells.get(index)
						.setLabel(slot >= 48 ? "" : "" + slot);
				gridCells.get(index).setOnClick(new ClickListener() {
					@Override
					public void onClick() {
						cellStates.get(slot).apply(selectedTool, rotation);
						refreshCells();
					}
				});
			}
		}

		public BoardView setListener(BoardListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Starts each cell from the grid bottom and top drawables and adds the start icon when
		 * isStart. A block replaces the background. One piece is drawn as the background, using
		 * its index as the piece number and its value as the rotation. Two pieces use the
		 * background and foreground. With more than two pieces, the base drawables stay.
		 */
		public BoardView refreshCells() {
			for (int index = 0; index < cellStates.size(); index++) {
				Binding cell = gridCells.get(index);
				cell.setBackgroundRes(theme.getBlockGridBot());
				cell.setForegroundRes(theme.getBlockGridTop());
				cell.setImageRes(cellStates.get(index).isStart() ? R.drawable.way_white_start
						: R.drawable.empty);

				if (cellStates.get(index).isBlock()) {
					cell.setBackgroundRes(theme.getBlockGridBlock());
				} else if (cellStates.get(index).getValues().size() == 1) {
					cell.setBackgroundRes(theme.getBlockStoryDrawableVariant(
							cellStates.get(index).getIndices().get(0),
							cellStates.get(index).getValues().get(0)));
				} else if (cellStates.get(index).getValues().size() == 2) {
					cell.setBackgroundRes(theme.getBlockStoryDrawableVariant(
							cellStates.get(index).getIndices().get(0),
							cellStates.get(index).getValues().get(0)));
					cell.setForegroundRes(theme.getBlockStoryDrawableVariant(
							cellStates.get(index).getIndices().get(1),
							cellStates.get(index).getValues().get(1)));
				}
			}
			return this;
		}

	}

}
