/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.obrinex.fanliapp.bean;

public class GeneralFeeScheme {
}
