/*
 * Stand-in for the JellyToggleButton library, which no registry here serves: a two-state toggle
 * (left unchecked, right checked) with isChecked and setChecked.
 */
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class JellyToggleButton extends Switch {
    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
