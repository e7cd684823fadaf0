/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * a paragraph of text;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

public class Paragraph implements Element {
    private final com.lowagie.text.Paragraph paragraph;

    /** font may be null: the default font is used then. */
    public Paragraph(String text, Font font) {
        paragraph = font == null ? new com.lowagie.text.Paragraph(text)
                : new com.lowagie.text.Paragraph(text, font.toOpenPdf());
    }

    public void setAlignment(int alignment) {
        paragraph.setAlignment(alignment);
    }

    @Override
    public com.lowagie.text.Element toOpenPdf() {
        return paragraph;
    }
}
