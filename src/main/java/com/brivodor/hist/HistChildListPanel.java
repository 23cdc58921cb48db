/*
 * Builds the record detail list: the panel constructor wires the list, the back button, the title
 * and a hidden delete slot. loadRecords looks up one history record by id, parses its log into
 * entries with LogParser and binds them to the list. Each row shows one entry's text in the left
 * or right slot, chosen by row parity, and tapping a row shows that entry's text in a toast. items
 * is shared by loadRecords, the row binder and the click listener, so clicks work only after a
 * load.
 */
package com.brivodor.hist;

import android.content.Context;
import android.view.View;

import com.base.cont.AppContext;
import com.base.data.HistoryData;
import com.lib.view.views.ContentPanel;
import com.lib.with.ctil.LogParser;
import com.lib.with.vtil.ToastHelper;
import com.lib.with.util.Navigator;
import com.lib.with.vtil.AdapterKit;
import com.lib.with.vtil.ListKit;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

/**
 * 기록 상세 프래그먼트 화면 구성 헬퍼
 */
public class HistChildListPanel {

    private HistChildListPanel() {}

    public static HistChildListView create(Context context, View view) {
        return new HistChildListView(context, view);
    }

    public static class HistChildListView extends ContentPanel {
        public ViewKit.Item titleText;
        public ViewKit.Item backButton;
        public ViewKit.Item deleteButton;

        public ListKit.Binding listWidget;
        /**
         * Entries of the most recently loaded record; null until loadRecords runs, and read by
         * position from both the row binder and the click handler.
         */
        private ArrayList<LogParser.Entry> items;

        private HistoryData.Record selectedRecord;

        public ViewKit.Item playersView;

        HistChildListListener listener;
        public interface HistChildListListener {
            void onResult(int result);
        }

        private HistChildListView(final Context context, View view) {
            super(context, view, R.layout.histchildbody_list);
            listWidget = ListKit.find(context, contentView, R.id.listView, R.layout.histchildbody_list_adapt).setClickListener(new ListKit.Binding.ClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // pos must index the entries set by the last loadRecords call.
                    ToastHelper.make(context, items.get(pos).getText()).show();
                }
            });
            backButton = ViewKit.find(context, contentView, R.id.groBarHome).asHome().setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() {
                    Navigator.from(context).close();
                }
            });
            titleText = ViewKit.find(context, contentView, R.id.groBarTitle).setText("대결기록");
            // The bar's extra slot is hidden here; the record list screen uses the same slot for
            // its delete-all button.
            deleteButton = ViewKit.find(context, contentView, R.id.groBar1).hide();
            playersView = ViewKit.find(context, contentView, R.id.groPlayers);
        }

        private void notifyResult(int result) {
            if (null != listener) listener.onResult(result);
        }

        private void showSlot (ViewKit.Item icon, ViewKit.Item ball, ViewKit.Item groName, ViewKit.Item textName, String name) {
            groName.show();
            icon.hide();
            groName.setText(name);
            ball.hide();
            textName.show();
            icon.setBackgroundColor(-2284415);
        }

        /**
         * Shows the icon and writes the entry at position into the label; the caller is
         * responsible for hiding the other slot's views.
         */
        private void bindPlayer(ViewKit.Item icon, ViewKit.Item name, int position){
            icon.show();
            name.show().setText(items.get(position).getText());
        }
        
        /** 화면 새로고침 */
        public void loadRecords(int recordId) {
            // recordId must be the id of an existing record, because getLog is called on the
            // result directly.
            HistoryData.Record item = AppContext.get(context).history().findById(recordId);
            selectedRecord = item;
            // items is reassigned on each load, so the row binder and the click handler read the
            // new record's entries.
            items = LogParser.parse(item.getLog()).getEntries();
            listWidget.setItems(items)
                .setRowBinder(new AdapterKit.Adapter.RowBinder() {
                    @Override
                    public void bindRow(View convertView, ArrayList list, int position) {
                        ViewKit.prepare(context, convertView, R.id.groMain);
                        ViewKit.Item listIcon1 = ViewKit.findIcon(context, convertView, R.id.groListIcon1, R.id.imgListIcon1);
                        ViewKit.Item listIcon2 = ViewKit.findIcon(context, convertView, R.id.groListIcon2, R.id.imgListIcon2);
                        ViewKit.Item listBall1 = ViewKit.findLabel(context, convertView, R.id.groListBall1, R.id.textListBall1);
                        ViewKit.Item listBall2 = ViewKit.findLabel(context, convertView, R.id.groListBall2, R.id.textListBall2);

                        // 짝수 행은 왼쪽, 홀수 행은 오른쪽 칸에 표시
                        if (position%2==0){
                            bindPlayer(listIcon1, listBall1, position);
                            listIcon2.hide();
                            listBall2.hide();
                        } else {
                            listIcon1.hide();
                            listBall1.hide();
                            bindPlayer(listIcon2, listBall2, position);
                        }
                    }
                });
        }

        /**
         * Returns this so the call can be chained after create.
         */
        public HistChildListView setListener(HistChildListListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
