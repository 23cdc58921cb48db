/*
 * Shows a popup asking the player to leave a review: the constructor wires the close, cancel and
 * confirm buttons to notifyResult, and confirm then opens the store review page through StoreLink.
 * fillContent sets the title, the description and the confirm label, and returns this so it can be
 * chained after create. The listener receives the code of whichever action ended the popup.
 */
package com.solvetro.view;

import android.content.Context;

import com.comm.view.BasePopup;
import com.lib.with.util.StoreLink;
import com.lib.with.util.Texts;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

/**
 * 리뷰 팝업
 */
public class ReviewPopup {

    private ReviewPopup() {}

    /** 팝업 생성 */
    public static ReviewPopupView create(Context context) {
        return new ReviewPopupView(context);
    }

    public static class ReviewPopupView extends BasePopup {
        ViewKit.Item descView;

        ReviewCallback listener;
        public interface ReviewCallback {
            void onResult(int result);
        }

        private ReviewPopupView(final Context context) {
            super(context, R.layout.gameview_dit_review, 0);
            initControls();
            closeButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(8, true); }
            });
            cancelButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() { notifyResult(0, true); }
            });
            confirmButton.setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() {
                    // The listener hears 1 and the popup dismisses before the store review page is
                    // opened.
                    notifyResult(1, true);
                    StoreLink.with(context).review().open();
                }
            });
            descView = ViewKit.find(context, rootView, R.id.groDesc);
        }

        /**
         * Result codes from this popup are 8 for close, 0 for cancel, 1 for confirm and 9 for
         * onCancel. The listener is told before the popup dismisses. dismissAfter false skips
         * dismiss.
         */
        private void notifyResult(int result, boolean dismissAfter) {
            if (null != listener) listener.onResult(result);
            if (dismissAfter) dismiss();
        }

        @Override
        public void onCancel() {
            notifyResult(9, false);
        }

        public ReviewPopupView setListener(ReviewCallback listener) {
            this.listener = listener;
            return this;
        }

        public ReviewPopupView fillContent() {
            // Only the title goes through Texts.localize; the description and the button label are
            // set as given.
            titleView.setText(Texts.localize("평가하기"));
            descView.setText("게임이 마음에 드시나요?\n\n리뷰를 남기러 가 볼까요?");
            confirmButton.setText("Yes");
            return this;
        }
    }
}
