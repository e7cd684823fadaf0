/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf), which is served but under the AGPL and not used here:
 * draws over the pages of an existing PDF and writes the result;
 * hands on to OpenPDF (com.lowagie.text.pdf), which writes and stamps the PDF.
 */
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public class PdfStamper {
    private final com.lowagie.text.pdf.PdfStamper stamper;

    public PdfStamper(PdfReader reader, OutputStream os) throws DocumentException, IOException {
        try {
            stamper = new com.lowagie.text.pdf.PdfStamper(reader.reader, os);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    /** Drawing on top of the content of page (counted from 1). */
    public PdfContentByte getOverContent(int page) {
        return new PdfContentByte(stamper.getOverContent(page));
    }

    /** Writes the stamped PDF to the stream. */
    public void close() throws DocumentException, IOException {
        try {
            stamper.close();
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
