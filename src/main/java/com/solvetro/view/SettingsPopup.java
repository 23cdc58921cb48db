/*
 * Shows the settings popup with music and sound toggles plus Stage and Quit buttons. Each button
 * goes through notifyResult, which plays a dialog sound, reports a code to the listener and
 * dismisses: 0 for cancel, 1 for Stage and 2 for Quit, while onCancel reports 9 without
 * dismissing. The toggles are handed to SoundManager, which binds them and refreshes their icons,
 * and FontApplier sets the font on the labelled views.
 */
package com.solvetro.view;

import android.content.Context;

import com.comm.init.FontApplier;
import com.comm.view.BasePopup;
import com.brivodor.sound.SoundManager;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

/**
 * 설정 팝업
 */
public class SettingsPopup {
    private SettingsPopup() {}

    /** 팝업 생성 */
    public static SettingsPopupView create(Context context) {
        return new SettingsPopupView(context);
    }

    public static class SettingsPopupView extends BasePopup {
        ViewKit.Item musicToggle;
        ViewKit.Item soundToggle;

        SettingsCallback listener;
        public interface SettingsCallback {
            void onResult(int result);
        }

        private SettingsPopupView(final Context context) {
            super(context, R.layout.gameview_dit_setting, 0);
            initControls();
            cancelButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(0, true); }
            });
            titleView.setText("Settings");
            middleButton.setText("Stage").setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(1, true); }
            });
            confirmButton.setText("Quit").setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(2, true); }
            });
            musicToggle = ViewKit.find(context, rootView, R.id.groMusic).asButton().setText("Music");
            soundToggle = ViewKit.find(context, rootView, R.id.groSound).asButton().setText("Sound");
            // Both toggles have to be found before this call because they are passed into
            // bindToggles. refreshIcons runs once here, at construction.
            SoundManager.getPlayer(context).bindToggles(musicToggle, soundToggle).refreshIcons();
            // The cancel button is the one control left out of the font call.
            FontApplier.with(context).apply(titleView).apply(middleButton).apply(confirmButton).apply(musicToggle).apply(soundToggle);
        }

        private void notifyResult(int result, boolean dismissAfter) {
            // The sound plays for every result, including 9 from onCancel, before the listener is
            // told.
            SoundManager.getPlayer(context).playDialogTyping();
            if (null != listener) listener.onResult(result);
            if (dismissAfter) dismiss();
        }

        @Override
        public void onCancel() {
            notifyResult(9, false);
        }

        /**
         * Returns this so the call can be chained after create; with no listener, the buttons
         * still play the sound and dismiss.
         */
        public SettingsPopupView setListener(SettingsCallback listener) {
            this.listener = listener;
            return this;
        }

        public SettingsPopupView prepare() {

            return this;
        }

    }
}
