// Stand-in, viterbi ad service: ad places.
package com.viterbi.basecore;

public enum IL1Iii_2 {
    IL1Iii, I1I
}
