/*
 * Runnable that posts an EventGuide built with 2 to the default EventBus each time it runs.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.event.EventGuide;

class GuideEventPoster implements Runnable {
  final MallFragment fragment;

  GuideEventPoster(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    org.greenrobot.eventbus.EventBus.getDefault().post(new EventGuide(2));
  }
}
