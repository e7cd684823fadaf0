/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf), which is served but under the AGPL and not used here:
 * graphics state settings such as transparency;
 * hands on to OpenPDF (com.lowagie.text.pdf), which writes and stamps the PDF.
 */
package com.itextpdf.text.pdf;

public class PdfGState {
    final com.lowagie.text.pdf.PdfGState state = new com.lowagie.text.pdf.PdfGState();

    public void setFillOpacity(float opacity) {
        state.setFillOpacity(opacity);
    }
}
