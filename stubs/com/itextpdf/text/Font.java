/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * a font of a given size and style;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font {
    public static final int NORMAL = com.lowagie.text.Font.NORMAL;
    public static final int BOLD = com.lowagie.text.Font.BOLD;

    private final com.lowagie.text.Font font;

    public Font(BaseFont baseFont, float size, int style) {
        font = new com.lowagie.text.Font(baseFont.toOpenPdf(), size, style);
    }

    /** The OpenPDF font this one hands on to. */
    public com.lowagie.text.Font toOpenPdf() {
        return font;
    }
}
