// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcMiniTradeSDK): holds nothing, so there is
// nothing to release (the method name is the SDK's spelling).
package com.alibaba.baichuan.android.trade;

public class AlibcMiniTradeSDK {
    public static void destory() {
    }
}
