package com.alipay.apmobilesecuritysdk.g;

import java.util.LinkedList;

/**
 * The least of the security SDK's task runner that c_2 needs: the task queue c it drains, and
 * access$6700, called when c_2 ends, which forgets the worker so the next task starts a new one.
 */
final class b_2 {

    final LinkedList<Runnable> c = new LinkedList<>();

    Thread b;

    static void access$6700(b_2 owner) {
        owner.b = null;
    }
}
