/*
 * Plain dialog of vertically stacked buttons, each reporting its own code to one shared callback.
 * Constructor labels get codes equal to their index and close the dialog when tapped. Subclasses
 * append more buttons through add, in display order, choosing whether each one closes.
 */
package com.garraro.loverecordday.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.widget.*;

import com.garraro.loverecordday.common.Callback;

public class ChoicePopup extends Dialog {
    private final LinearLayout box;
    private final Callback<Integer> callback;

    public ChoicePopup(Context context, Callback<Integer> callback, String... labels) {
        super(context);
        this.callback = callback;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        setContentView(box);
        for (int i = 0; i < labels.length; i++) {
            add(labels[i], i, true);
        }
    }

    Button add(String label, int code, boolean close) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            // Buttons added with close false leave the dialog open, so several taps in a row can
            // each be reported.
            if (close) dismiss();
            callback.result(code);
        });
        box.addView(button);
        return button;
    }
}
