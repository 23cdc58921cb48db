/*
 * Hosts the game record list screen: onCreate sets the body layout, builds a HistFragment, places
 * its view in the body frame and attaches the ad view. onRefresh forwards to the fragment's
 * refresh, which reloads the list, so it depends on onCreate having created the fragment first.
 */
package com.brivodor.hist;

import android.content.Context;
import android.os.Bundle;

import com.comm.adview.AdViewManager;
import com.lib.frag.parent.BaseActivity;
import com.mcu.game.stack.block.free.R;

/**
 * 게임 기록 화면
 */
public class HistAct extends BaseActivity {
    private static int defaultTab = 1;
    private HistFragment histFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_act_body_adview);
        layoutHelper.setBackground(context, R.id.layAct, -1787818);

        histFragment = new HistFragment(context);
        layoutHelper.replace(R.id.frameBody, histFragment.createView());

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
        histFragment.refresh();
    }
}
