/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf), which is served but under the AGPL and not used here:
 * reads an existing PDF;
 * hands on to OpenPDF (com.lowagie.text.pdf), which writes and stamps the PDF.
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.Rectangle;

import java.io.IOException;
import java.io.InputStream;

public class PdfReader {
    final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(InputStream is) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(is);
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    /** The size of page (counted from 1). */
    public Rectangle getPageSize(int page) {
        return new Rectangle(reader.getPageSize(page));
    }
}
