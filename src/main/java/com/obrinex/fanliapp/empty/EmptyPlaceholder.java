/*
 * Declares an empty public class; it has no members of its own.
 */
package com.obrinex.fanliapp.empty;

public class EmptyPlaceholder {
}
