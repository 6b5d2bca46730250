/*
 * A lazily created, process-wide holder of two typefaces. getInstance is synchronized and builds
 * the instance on first call. The Hindi font exists only after init has run, and the Roboto font
 * is loaded on the first getTypeFaceNormal call. Only that first call's context is used for it.
 */
package com.cynorio.hindismsshayari.Utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * One per process: holds the typefaces loaded from the font files in assets/fonts.
 */
public class Utility {
    private static Utility sInstance;
    private Typeface hindiFont;
    private Typeface typeFaceNormal;

    public static synchronized Utility getInstance() {
        if (sInstance == null) {
            sInstance = new Utility();
        }
        return sInstance;
    }

    /**
     * Each call reloads the font from assets and replaces the previous Typeface.
     */
    public void init(Context context) {
        hindiFont = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Devanagari.ttf");
    }

    /**
     * Returns null until init has been called.
     */
    public Typeface getHindiFont() {
        return hindiFont;
    }

    public Typeface getTypeFaceNormal(Context context) {
        if (typeFaceNormal == null) {
            typeFaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        return typeFaceNormal;
    }
}
