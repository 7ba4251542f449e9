// Stand-in, XPopup: popup builder.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.*;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * Unlike XPopup, whose asCustom accepts only its own popup views, this stub takes any
         * Dialog and applies just the touch-outside setting.
         */
        public <T extends Dialog> T asCustom(T popup) {
            popup.setCanceledOnTouchOutside(dismissOnTouchOutside);
            return popup;
        }

        public Dialog asInputConfirm(String title, String content, String inputText, String hint, OnInputConfirmListener confirm, OnCancelListener cancel, int layoutId) {
            Dialog dialog = asCustom(new Dialog(context));
            dialog.setContentView(layoutId);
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
                confirm.onConfirm(input.getText().toString());
            });
            return dialog;
        }
    }
}
