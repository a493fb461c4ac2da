/*
 * Button handler for the empty-favourites view: posts an EventToMall on the default EventBus, then
 * finishes the list screen, the same steps as the history version.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.empty.EmptyCollect;
import com.obrinex.fanliapp.event.EventToMall;

import org.greenrobot.eventbus.EventBus;

class CollectEmptyListener implements EmptyCollect.CollectListener {
    final CollectListActivity activity;

    CollectEmptyListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        EventBus.getDefault().post(new EventToMall());
        activity.finish();
    }
}
