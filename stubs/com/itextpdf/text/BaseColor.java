/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * a colour;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

import java.awt.Color;

public class BaseColor {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor GRAY = new BaseColor(128, 128, 128);
    public static final BaseColor LIGHT_GRAY = new BaseColor(192, 192, 192);

    private final Color color;

    public BaseColor(int red, int green, int blue) {
        color = new Color(red, green, blue);
    }

    /** The colour OpenPDF takes. */
    public Color toOpenPdf() {
        return color;
    }
}
