/*
 * Keeps an EditText's card number shown in groups of four digits while the user types. The digits
 * are spaced only on screen: nullSpace removes the spaces again before the value is used. The
 * watcher rewrites the whole text after each change and leaves it alone once it is already
 * grouped.
 */
package com.ralmemex.sd.presentation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框的格式：卡号每四位空一格
 */
public class EditUtils {

    /**
     * 输入时把卡号按四位一组用空格隔开，如 6222021234567 显示为 6222 0212 3456 7；
     * 取值时用 nullSpace 去掉空格
     */
    public static void bankCardNumAddSpace(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped first so grouping always starts again from the raw
                // characters, wherever the edit happened.
                String plain = nullSpace(s.toString());
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < plain.length(); i++) {
                    // A space goes before indexes 4, 8, 12 and so on: 13 digits give "6222 0212
                    // 3456 7".
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(plain.charAt(i));
                }
                String spaced = sb.toString();
                // 只在格式不同时改写，改写后再次进来时相同，不会循环
                if (!spaced.equals(s.toString())) {
                    s.replace(0, s.length(), spaced);
                    // The cursor moves to the end after a rewrite, even when the user was editing
                    // in the middle.
                    editText.setSelection(s.length());
                }
            }
        });
    }

    /**
     * 去掉所有空格
     */
    public static String nullSpace(String str) {
        // Removes only the ' ' character; tabs or other whitespace stay.
        return str.replace(" ", "");
    }
}
