// Stand-in, span builder: styled text.
package com.zrq.spanbuilder;

import android.text.*;
import android.text.style.*;

public class Spans {
    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public Builder text(CharSequence part) {
            start = text.length();
            text.append(part);
            return this;
        }

        public Builder color(int color) {
            return style(new ForegroundColorSpan(color));
        }

        public Builder size(int sizeSp) {
            return style(new AbsoluteSizeSpan(sizeSp, true));
        }

        private Builder style(Object span) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public CharSequence build() {
            return text;
        }
    }
}
