/*
 * Single-method generic callback through which pickers and popups hand back one result.
 */
package com.garraro.loverecordday.common;

public interface Callback<T> {
    void result(T t);
}
