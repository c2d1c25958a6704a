/*
 * Declares an empty interface that adds no callback methods.
 */
package com.st.advert.csj.callbacks;

public interface TestCallback {
}
