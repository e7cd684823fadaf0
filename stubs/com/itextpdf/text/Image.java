/*
 * Stand-in for iText 5 (com.itextpdf.text), which is served but under the AGPL and not used here:
 * an image placed in the document;
 * hands on to OpenPDF (com.lowagie.text), which writes the PDF.
 */
package com.itextpdf.text;

import java.io.IOException;

public class Image implements Element {
    private final com.lowagie.text.Image image;

    /** Wraps an OpenPDF image. */
    public Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    /** Reads the image file (JPEG, PNG, GIF, BMP, TIFF) at path. */
    public static Image getInstance(String path) throws IOException, DocumentException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(path));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void setAlignment(int alignment) {
        image.setAlignment(alignment);
    }

    /** Scales the image down or up, keeping its proportions, to fit in width x height. */
    public void scaleToFit(float width, float height) {
        image.scaleToFit(width, height);
    }

    @Override
    public com.lowagie.text.Element toOpenPdf() {
        return image;
    }
}
