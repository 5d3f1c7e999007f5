/*
 * Reads theme and display state from a Context: it resolves a color theme attribute to a color,
 * reports night mode and converts dp to pixels.
 */
package net.telvelin.sanral.potholeapp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ThemeUtil {
    public static int getThemeAttributeValue(Context context, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{resId});
        // An unset attribute falls back to black. The TypedArray is recycled before the color
        // lookup because only the resource id is needed.
        int value = typedArray.getResourceId(0, android.R.color.black);
        typedArray.recycle();
        return ContextCompat.getColor(context, value);
    }

    public static boolean isNightMode(View view) {
        return isNightMode(view.getContext());
    }

    public static boolean isNightMode(Context context) {
        // Masking uiMode down to its night bits keeps other mode flags out of the comparison.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        // The float result is truncated toward zero, so 10 dp at density 2.625 gives 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
