// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcTradeResult): what a shown trade page reports.
// Here a page is only opened (no cart or payment happens), so it carries the URL that was opened.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    public final String url;

    public AlibcTradeResult(String url) {
        this.url = url;
    }
}
