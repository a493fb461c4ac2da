// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcBasePage): a page AlibcTrade.show can open.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public abstract String getUrl();
}
