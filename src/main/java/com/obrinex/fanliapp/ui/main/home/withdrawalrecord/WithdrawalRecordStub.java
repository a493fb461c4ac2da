/*
 * An empty class, with no members and no behavior.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

class WithdrawalRecordStub {

}
