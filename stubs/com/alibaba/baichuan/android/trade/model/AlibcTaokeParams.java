// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcTaokeParams): affiliate parameters of a trade
// page (the app passes none).
package com.alibaba.baichuan.android.trade.model;

public class AlibcTaokeParams {
}
