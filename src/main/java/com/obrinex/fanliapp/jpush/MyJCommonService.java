/*
 * Subclasses the push SDK's JCommonService without adding or overriding anything.
 */
package com.obrinex.fanliapp.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
