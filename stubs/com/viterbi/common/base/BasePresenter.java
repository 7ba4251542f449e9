// Stand-in, viterbi common: presenter type.
package com.viterbi.common.base;

public interface BasePresenter {
}
