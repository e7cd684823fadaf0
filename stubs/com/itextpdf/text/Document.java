/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * the document being written;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

public class Document {
    private final com.lowagie.text.Document document;

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        document = new com.lowagie.text.Document(pageSize.toOpenPdf(), marginLeft, marginRight, marginTop, marginBottom);
    }

    public void open() {
        document.open();
    }

    public boolean isOpen() {
        return document.isOpen();
    }

    /** Finishes the document; the writer then completes the file. */
    public void close() {
        document.close();
    }

    public boolean add(Element element) throws DocumentException {
        try {
            return document.add(element.toOpenPdf());
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    /** The OpenPDF document this one hands on to. */
    public com.lowagie.text.Document toOpenPdf() {
        return document;
    }
}
