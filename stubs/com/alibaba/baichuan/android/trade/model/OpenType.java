// Stand-in for Alibaba Baichuan trade SDK 3.1 (OpenType): open in the Taobao app or as a web page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native, H5
}
