/*
 * Builds the game record list: the panel constructor wires the list, a home button, the title and
 * a delete-all button, and reload reads every history record through AppContext and binds it to a
 * row. Each row shows the record's formatted time, a turn count taken from its parsed log, and its
 * rank; the rank's button is visible only for rank 1. Tapping a row opens HistChildAct with that
 * record's id, which the detail screen reads back as its int parameter.
 */
package com.brivodor.hist;

import android.content.Context;
import android.view.View;

import com.base.cont.AppContext;
import com.base.cont.ColorThemeProvider;
import com.base.data.HistoryData;
import com.lib.view.views.ContentPanel;
import com.lib.with.ctil.LogParser;
import com.lib.with.util.DateKit;
import com.lib.with.util.Navigator;
import com.lib.with.util.StringCheck;
import com.lib.with.vtil.AdapterKit;
import com.lib.with.vtil.DimenKit;
import com.lib.with.vtil.ListKit;
import com.lib.with.vtil.ViewKit;
import com.mcu.game.stack.block.free.R;

import java.util.ArrayList;

/**
 * 기록 프래그먼트 화면 구성 헬퍼
 */
public class HistListViews {

    private HistListViews() {}

    public static HistListView create(Context context, View view) {
        return new HistListView(context, view);
    }

    public static class HistListView extends ContentPanel {
        public ViewKit.Item titleText;
        public ViewKit.Item homeButton;
        public ViewKit.Item deleteButton;

        public ListKit.Binding listWidget;
        /**
         * Records from the latest reload; the click and row-binding code both index into this list
         * by position, so it is null until reload runs.
         */
        private ArrayList<HistoryData.Record> items;

        HistListListener listener;
        public interface HistListListener {
            void onResult(int result);
        }

        private HistListView(final Context context, View view) {
            super(context, view, R.layout.histbody_list);
            listWidget = ListKit.find(context, contentView, R.id.listView, R.layout.histbody_list_adapt).setItemListener(new ListKit.Binding.ItemListener() {
                @Override
                public void onItemClick(int pos) {
                    Navigator.intent(context, HistChildAct.class).putInt(items.get(pos).getId()).start();
                }

                @Override
                public boolean onItemLongClick(int position) { return true; }
            });
            homeButton = ViewKit.find(context, contentView, R.id.groBarHome).asHome().setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() {
                    Navigator.from(context).close();
                }
            });
            titleText = ViewKit.find(context, contentView, R.id.groBarTitle).setText("게임기록");
            deleteButton = ViewKit.find(context, contentView, R.id.groBar1).asButton().setText("모두삭제").setOnClick(new ViewKit.Item.OnClick() {
                @Override
                public void onClick() {
                    AppContext.get(context).history().deleteAll();
                    // reload runs after deleteAll so the list is rebuilt from whatever the store
                    // holds after the delete, instead of keeping the old rows.
                    reload();
                }
            });
        }

        private void notifyResult(int result) {
            if (null != listener) listener.onResult(result);
        }

        /** 화면 새로고침 */
        public void reload() {
            items = AppContext.get(context).history().getAll();
            listWidget.setItems(items)
                .setRowBinder(new AdapterKit.Adapter.RowBinder() {
                    @Override
                    public void bindRow(View convertView, ArrayList list, int position) {
                        ViewKit.find(context, convertView, R.id.groDate).setText(DateKit.of(items.get(position).getTime()).format());
                        ViewKit.Item infoCount = ViewKit.find(context, convertView, R.id.groCount);
                        ViewKit.Item infoRank = ViewKit.find(context, convertView, R.id.groRank);
                        ViewKit.findBar(context, convertView, R.id.groCharBar).setBar(ColorThemeProvider.getTheme(context).getBaseColor(), -16042, DimenKit.with(context).get(R.dimen.p5));
                        if (StringCheck.hasText(items.get(position).getLog())) {
                            // The turn count is written only when the log has text. For example, a
                            // log parsed into 12 turns shows "Turn 12". A recycled row is cleared.
                            infoCount.setText("Turn " + LogParser.parse(items.get(position).getLog()).getTurns().size());
                        } else infoCount.setText("");
                        // The rank is joined to an empty string to set it as text. For example,
                        // rank 3 shows "3" with the button hidden, while rank 1 shows "1" with it
                        // visible. INVISIBLE, unlike GONE, keeps the button's space in the layout.
                        infoRank.setText("" + items.get(position).getRank());
                        if (1 == items.get(position).getRank()) infoRank.getButton().setVisibility(View.VISIBLE);
                        else infoRank.getButton().setVisibility(View.INVISIBLE);
                    }
                });
        }

        public HistListView setListener(HistListListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
