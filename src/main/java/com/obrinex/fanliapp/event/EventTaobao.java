/*
 * An empty class; an instance carries nothing but its type.
 */
package com.obrinex.fanliapp.event;

public class EventTaobao {
}
