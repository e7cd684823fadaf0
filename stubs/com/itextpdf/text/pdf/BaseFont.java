/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf), which is served but under the AGPL and not used here:
 * a font program (the built-in PDF and CJK fonts, or a font file);
 * hands on to OpenPDF (com.lowagie.text.pdf), which writes and stamps the PDF.
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;

import java.io.IOException;

public class BaseFont {
    public static final boolean EMBEDDED = com.lowagie.text.pdf.BaseFont.EMBEDDED;

    private final com.lowagie.text.pdf.BaseFont font;

    private BaseFont(com.lowagie.text.pdf.BaseFont font) {
        this.font = font;
    }

    /** E.g. createFont("STSong-Light", "UniGB-UCS2-H", false) for Chinese text. */
    public static BaseFont createFont(String name, String encoding, boolean embedded)
            throws DocumentException, IOException {
        try {
            return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    /** The OpenPDF font this one hands on to. */
    public com.lowagie.text.pdf.BaseFont toOpenPdf() {
        return font;
    }
}
