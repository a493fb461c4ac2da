/*
 * Unchecked exception that carries only a message string.
 */
package com.obrinex.fanliapp.exception;

public class FanliRuntimeException extends RuntimeException {
    public FanliRuntimeException(String message) {
        super(message);
    }

}
