/*
 * Button handler for the empty-history view: posts an EventToMall on the default EventBus, then
 * finishes the list screen.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.empty.EmptyHistory;
import com.obrinex.fanliapp.event.EventToMall;

import org.greenrobot.eventbus.EventBus;

class CollectEmptyHistoryListener implements EmptyHistory.HistoryListener {
    final CollectListActivity activity;

    CollectEmptyHistoryListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        EventBus.getDefault().post(new EventToMall());
        activity.finish();
    }
}
