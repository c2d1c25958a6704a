// Stand-in for SuperTextView's SuperButton (com.allen.library, not served here): the binding of
// dialog_update_version only holds the views found by id as this type, so a plain AppCompatButton serves.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Ignores SuperButton's shape attributes and draws a plain button.
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
