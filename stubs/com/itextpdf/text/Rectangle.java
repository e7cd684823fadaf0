/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * a page size;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

public class Rectangle {
    private final com.lowagie.text.Rectangle rectangle;

    /** Wraps an OpenPDF rectangle. */
    public Rectangle(com.lowagie.text.Rectangle rectangle) {
        this.rectangle = rectangle;
    }

    public float getWidth() {
        return rectangle.getWidth();
    }

    public float getHeight() {
        return rectangle.getHeight();
    }

    /** The OpenPDF rectangle this one hands on to. */
    public com.lowagie.text.Rectangle toOpenPdf() {
        return rectangle;
    }
}
