/*
 * An unchecked exception that carries only a message; APPLICATION_CONTEXT_IS_NULL supplies one
 * ready-made text.
 */
package com.st.advert.csj.util;

public class AdException extends RuntimeException {

    public static final String APPLICATION_CONTEXT_IS_NULL = "Application context is null. Maybe you not called Csj.initialize(Context) method.";

    public AdException(String message) {
        super(message);
    }
}
