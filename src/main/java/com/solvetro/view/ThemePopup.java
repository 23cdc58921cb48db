/*
 * Lets the player pick one of three themes, with each choice going through ItemDialog for item 4.
 * Tapping a theme view calls applyTheme, which shows the item dialog and, only on result 0, sets
 * the skin in ThemeManager, redraws the selection and reports 1 without dismissing.
 * refreshSelection shows the count of item 4 from HintStore and marks the view at the current skin
 * index. Close reports 8 and cancel reports 0, and both dismiss.
 */
package com.solvetro.view;

import android.content.Context;

import com.comm.game.HintStore;
import com.comm.game.ItemDialog;
import com.comm.init.FontApplier;
import com.comm.view.BasePopup;
import com.solvetro.stack.ThemeManager;
import com.brivodor.sound.SoundManager;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

/**
 * 테마 선택 팝업
 */
public class ThemePopup {
    private ThemePopup() {}

    /** 팝업 생성 */
    public static ThemePopupView create(Context context) {
        return new ThemePopupView(context);
    }

    public static class ThemePopupView extends BasePopup {
        ViewKit.Item itemCountView;
        ViewKit.Item whiteTheme;
        ViewKit.Item darkTheme;
        ViewKit.Item walkTheme;
        /**
         * Ordered white, dark, walk. refreshSelection indexes this list with getSkinIndex, so the
         * order must match ThemeManager's skin indices, which must lie between 0 and 2.
         */
        ArrayList<ViewKit.Item> themeViews = new ArrayList<>();

        ThemeCallback listener;
        public interface ThemeCallback {
            void onResult(int result);
        }

        private ThemePopupView(Context context) {
            // Uses initBasicControls instead of the initControls called by the other popups; the
            // close and cancel buttons are still wired below.
            super(context, R.layout.gameview_dit_skin, 2);
            initBasicControls();
            closeButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(8, true); }
            });
            cancelButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(0, true); }
            });
            titleView.setText("Select Themes");
            itemCountView = ViewKit.find(context, rootView, R.id.groItem);
            whiteTheme = ViewKit.find(context, rootView, R.id.groSkinWhite).setText("White").setOnSelect(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { applyTheme(ThemeManager.WHITE_THEME); }
            });
            darkTheme = ViewKit.find(context, rootView, R.id.groSkinDark).setText("Dark").setOnSelect(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { applyTheme(ThemeManager.DARK_THEME); }
            });
            walkTheme = ViewKit.find(context, rootView, R.id.groSkinWalk).setText("Sidewalk").setOnSelect(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { applyTheme(ThemeManager.WALK_THEME); }
            });
            themeViews.add(whiteTheme);
            themeViews.add(darkTheme);
            themeViews.add(walkTheme);
            FontApplier.with(context).apply(titleView).apply(whiteTheme).apply(darkTheme).apply(itemCountView).apply(walkTheme);
        }

        private void notifyResult(int result, boolean dismissAfter) {
            SoundManager.getPlayer(context).playDialogTyping();
            if (null != listener) listener.onResult(result);
            if (dismissAfter) dismiss();
        }

        private void applyTheme(final String theme) {
            ItemDialog.get(context)
                .show(4, true, false, new ItemDialog.Dialog.ResultListener() {
                    @Override
                    public void onResult(int result) {
                        if (0 == result) {
                            ThemeManager.forContext(context).setSkin(theme);
                            refreshSelection();
                            // false keeps the popup open after a theme is applied, and the
                            // listener hears 1 for each theme that is applied.
                            notifyResult(1, false);
                        }
                    }
                });
        }

        @Override
        public void onCancel() {
            notifyResult(9, false);
        }

        public ThemePopupView setListener(ThemeCallback listener) {
            this.listener = listener;
            return this;
        }

        public ThemePopupView refreshSelection() {
            HintStore.Item stat = HintStore.get(context).getItem(4);
            // For example, a count of 3 shows "x3", while a count of 0 or less shows "+".
            if (0 < stat.getCount()) itemCountView.setText("x" + stat.getCount());
            else itemCountView.setText("+");
            // Every view is cleared first so that only the current skin keeps the check background
            // after a change.
            for (int i=0; i<themeViews.size(); i++) themeViews.get(i).setBackgroundRes(R.drawable.empty);
            themeViews.get(ThemeManager.forContext(context).getSkinIndex()).setBackgroundRes(R.drawable.game_theme_grix_check);
            return this;
        }

        /**
         * Overridden only to return ThemePopupView for chaining; it does not refresh the selection
         * itself.
         */
        @Override
        public ThemePopupView show() {
            super.show();
            return this;
        }
    }
}
