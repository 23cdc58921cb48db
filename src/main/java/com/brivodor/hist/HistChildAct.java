/*
 * Shows the detail screen for one record: onCreate reads the int parameter passed through
 * Navigator as the record id, builds a HistChildFragment for that id and attaches the ad view.
 * onRefresh forwards to the fragment, which loads the entries of that same record.
 */
package com.brivodor.hist;

import android.content.Context;
import android.os.Bundle;

import com.comm.adview.AdViewManager;
import com.lib.frag.parent.BaseActivity;
import com.lib.with.util.Navigator;
import com.mcu.game.stack.block.free.R;

/**
 * 게임 기록 상세
 */
public class HistChildAct extends BaseActivity {
    private static int defaultSort = 1;
    private HistChildFragment childFragment;

    private int recordId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_act_body_adview);
        layoutHelper.setBackground(context, R.id.layAct, -1787818);

        // This is the id that HistListViews puts into the intent with putInt; it is kept so the
        // fragment can reload the same record later.
        recordId = Navigator.from(context).getIntParam();
        childFragment = new HistChildFragment(context);
        layoutHelper.replace(R.id.frameBody, childFragment.createView(recordId));
        AdViewManager.getInstance(context).attach(layoutHelper);
    }

    @Override
    public Context getActContext() {
        return this;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onKeyAction(int keyCode) {

    }

    @Override
    public void onRefresh() {
        childFragment.refresh();
    }
}
