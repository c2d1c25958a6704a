// Stand-in for SuperTextView's CircleImageView (com.allen.library, not served here): the binding of
// fragment_my only casts the view found by id to this type, so a plain AppCompatImageView serves.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws the image unclipped, unlike SuperTextView's round CircleImageView.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
