/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * what a Document can take, and the alignments;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

public interface Element {
    int ALIGN_CENTER = com.lowagie.text.Element.ALIGN_CENTER;
    int ALIGN_BASELINE = com.lowagie.text.Element.ALIGN_BASELINE;

    /** The OpenPDF element this one hands on to. */
    com.lowagie.text.Element toOpenPdf();
}
