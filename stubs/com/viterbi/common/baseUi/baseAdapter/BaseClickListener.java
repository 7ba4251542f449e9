// Stand-in, viterbi common: item control click.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseClickListener {
    void baseOnClick(View view, int position, Object obj);
}
