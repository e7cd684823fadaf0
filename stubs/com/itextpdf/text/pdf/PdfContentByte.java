/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf), which is served but under the AGPL and not used here:
 * drawing operations on a page;
 * hands on to OpenPDF (com.lowagie.text.pdf), which writes and stamps the PDF.
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.BaseColor;

public class PdfContentByte {
    private final com.lowagie.text.pdf.PdfContentByte content;

    PdfContentByte(com.lowagie.text.pdf.PdfContentByte content) {
        this.content = content;
    }

    public void setGState(PdfGState state) {
        content.setGState(state.state);
    }

    public void beginText() {
        content.beginText();
    }

    public void endText() {
        content.endText();
    }

    public void setColorFill(BaseColor color) {
        content.setColorFill(color.toOpenPdf());
    }

    public void setFontAndSize(BaseFont font, float size) {
        content.setFontAndSize(font.toOpenPdf(), size);
    }

    public void setTextMatrix(float x, float y) {
        content.setTextMatrix(x, y);
    }

    /** Writes text at (x, y), aligned (Element.ALIGN_*) around that point and turned by rotation degrees. */
    public void showTextAligned(int alignment, String text, float x, float y, float rotation) {
        content.showTextAligned(alignment, text, x, y, rotation);
    }
}
