/*
 * A screen that only sets its title and sets no content view.
 */
package com.garraro.loverecordday.ui.mime.lovelist;

import android.app.Activity;
import android.os.Bundle;

public class LoveListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("恋爱清单");
    }
}
