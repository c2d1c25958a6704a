/*
 * Holds a value that may be null. get throws NoSuchElementException when it is null,
 * getNullableValue returns it as is, and isNull lets callers check before calling get.
 */
package com.st.commonapi.bean.base;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

public class Optional<T> {
    private final T optional;
    public Optional(@Nullable T optionalData) {
        this.optional = optionalData;
    }
    public T get() {
        if (optional == null) {
            throw new NoSuchElementException("No value present");
        }
        return optional;
    }
    public T getNullableValue() {
        return optional;
    }
    public boolean isNull() {
        return optional == null;
    }
}
