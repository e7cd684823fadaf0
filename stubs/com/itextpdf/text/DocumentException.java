/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * the checked exception of the iText calls; it carries the OpenPDF exception as its cause.
 */
package com.itextpdf.text;

public class DocumentException extends Exception {
    public DocumentException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
