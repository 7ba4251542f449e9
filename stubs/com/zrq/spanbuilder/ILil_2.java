// Stand-in, span builder: styled text.
package com.zrq.spanbuilder;

import android.text.*;
import android.text.style.*;

public class ILil_2 {
    public static class IL1Iii_2 {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public IL1Iii_2 Ilil(CharSequence part) {
            start = text.length();
            text.append(part);
            return this;
        }

        public IL1Iii_2 I1I(int color) {
            return style(new ForegroundColorSpan(color));
        }

        public IL1Iii_2 I丨L(int sizeSp) {
            return style(new AbsoluteSizeSpan(sizeSp, true));
        }

        private IL1Iii_2 style(Object span) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public CharSequence ILil() {
            return text;
        }
    }
}
