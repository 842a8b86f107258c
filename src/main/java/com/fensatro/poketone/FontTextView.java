/*
 * Sets a TextView's typeface from a font file in the app assets, named by the fontAsset XML
 * attribute; every constructor goes through the same attribute handling.
 */
package com.fensatro.poketone;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }


    private void applyAttributes(AttributeSet attrs) {
        // This is skipped in the layout editor preview, and the code-only constructor passes null
        // attrs, which keeps the default typeface.
        if (!isInEditMode()){
            if (attrs != null){
                TypedArray array = getContext().obtainStyledAttributes(attrs,R.styleable.FontTextView);
                String font = array.getString(R.styleable.FontTextView_fontAsset);
                if (font != null) setTypeface(Typeface.createFromAsset(getContext().getAssets(),font));
                // recycle returns the TypedArray to the framework once its value is read.
                array.recycle();
            }
        }
    }
}
