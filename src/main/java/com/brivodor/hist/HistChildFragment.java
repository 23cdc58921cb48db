/*
 * Wraps the record detail panel in a fragment: createView stores the record id and builds a
 * HistChildFragmentView, whose onCreateContent inflates a linear layout and creates the
 * HistChildListPanel view. refresh calls loadRecords on that panel with the stored id. It
 * therefore needs createView to have run, and the view's content to have been created, because
 * listView is assigned only in onCreateContent.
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
 * 기록 상세 화면
 */
public class HistChildFragment extends FragmentController {
    private HistChildFragmentListener listener;
    private HistChildFragmentView contentView;

    /**
     * The record id passed to createView. refresh hands it to loadRecords, which passes it to
     * findById.
     */
    private int recordId;

    public HistChildFragment(Context context) {
        super(context);
    }

    @Override
    public void onArguments(Bundle args) {

    }

    public void setListener(HistChildFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * 화면 생성
     * @param recordId 상세 내용을 보여줄 기록 값
     * @return 화면 프래그먼트
     */
    public BaseFragment createView(int recordId) {
        this.recordId = recordId;
        contentView = HistChildFragmentView.create(context);
        return attach(contentView);
    }

    /** 화면 새로고침 */
    public void refresh() {
        // Requires onCreateContent to have run, since that is the only place listView is assigned.
        contentView.listView.loadRecords(recordId);
    }

    public static class HistChildFragmentView extends BaseFragment {
        public HistChildListPanel.HistChildListView listView;

        public static HistChildFragmentView create(Context context) {
            HistChildFragmentView contentView = new HistChildFragmentView();
            // onCreateContent later passes this context to HistChildListPanel.create.
            contentView.hostContext = context;
            return contentView;
        }

        @Override
        public View onCreateContent(LayoutInflater inflater, ViewGroup container) {
            View mainView = inflate(R.layout.lay_linear);
            listView = HistChildListPanel.create(hostContext, mainView);
            return mainView;
        }
    }

    public interface HistChildFragmentListener {
        void onRefresh();
    }
}
