/*
 * Hosts a single fragment in the content area; subclasses choose which one by overriding
 * fragment().
 */
package com.garraro.loverecordday.ui.mime.main;

import android.os.Bundle;

import androidx.fragment.app.*;

import com.garraro.loverecordday.ui.mime.main.fra.OneMainFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the old fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment()).commit();
        }
    }

    protected Fragment fragment() {
        return OneMainFragment.newInstance();
    }
}
