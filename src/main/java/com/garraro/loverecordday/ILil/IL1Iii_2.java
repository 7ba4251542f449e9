/*
 * Single-method callback that the popups, the date picker and the picture helper use to hand back
 * one value.
 */
package com.garraro.loverecordday.ILil;

public interface IL1Iii_2<T> {
    void result(T t);
}
