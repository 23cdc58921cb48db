/*
 * Wraps the record list panel in a fragment: createView builds a HistFragmentView, whose
 * onCreateContent inflates a linear layout and creates the HistListViews panel. refresh calls
 * reload on that panel. The panel reference is assigned only in onCreateContent, so refresh
 * depends on the content having been created.
 */
package com.brivodor.hist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lib.frag.parent.BaseFragment;
import com.lib.frag.parent.FragmentController;
import com.mcu.game.stack.block.free.R;

/**
 * 기록 화면
 */
public class HistFragment extends FragmentController {
    private HistFragmentListener listener;
    private HistFragmentView contentView;

    public HistFragment(Context context) {
        super(context);
    }

    @Override
    public void onArguments(Bundle args) {

    }

    public void setListener(HistFragmentListener listener) {
        this.listener = listener;
    }

    /** 화면 생성 */
    public BaseFragment createView() {
        contentView = HistFragmentView.create(context);
        return attach(contentView);
    }

    /** 화면 새로고침 */
    public void refresh() {
        // reload reads every history record again, so the list picks up records added or deleted
        // since the screen was built.
        contentView.listView.reload();
    }

    public static class HistFragmentView extends BaseFragment {
        public HistListViews.HistListView listView;

        public static HistFragmentView create(Context context) {
            HistFragmentView contentView = new HistFragmentView();
            contentView.hostContext = context;
            return contentView;
        }

        @Override
        public View onCreateContent(LayoutInflater inflater, ViewGroup container) {
            View mainView = inflate(R.layout.lay_linear);
            listView = HistListViews.create(hostContext, mainView);
            return mainView;
        }
    }

    public interface HistFragmentListener {
        void onRefresh();
    }
}
