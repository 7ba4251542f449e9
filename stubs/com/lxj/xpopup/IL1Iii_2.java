// Stand-in, XPopup: popup builder.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.Iu4e28L.iIu4e28LLL1;

public class IL1Iii_2 {
    public static class IL1Iii_3 {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        public IL1Iii_3 I丨L(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public <T extends Dialog> T ILil(T popup) {
            popup.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return popup;
        }

        public Dialog I1I(String title, String content, String inputText, String hint, iIu4e28LLL1 confirm, com.lxj.xpopup.Iu4e28L.IL1Iii_2 cancel, int layoutId) {
            Dialog dialog = ILil(new Dialog(context));
            dialog.setContentView(layoutId);
            // In this stub the content argument is dropped and the title goes on the window, while
            // XPopup shows both in the layout's text views.
            dialog.setTitle(title);
            EditText input = dialog.findViewById(R.id.et_input);
            input.setText(inputText);
            input.setHint(hint);
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                cancel.onCancel();
            });
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                confirm.IL1Iii(input.getText().toString());
            });
            return dialog;
        }
    }
}
