// Stand-in, viterbi ad service: ad places.
package com.viterbi.basecore;

public enum AdPlace {
    IL1Iii, I1I
}
