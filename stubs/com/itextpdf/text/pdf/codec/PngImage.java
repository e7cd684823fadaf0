/*
 * Stand-in for iText 5 (com.itextpdf.text.pdf.codec), which is served but under the AGPL and not used
 * here: reads a PNG into an Image; hands on to OpenPDF (com.lowagie.text), which reads the PNG.
 */
package com.itextpdf.text.pdf.codec;

import com.itextpdf.text.Image;

import java.io.IOException;
import java.io.InputStream;

public class PngImage {
    private PngImage() {
    }

    public static Image getImage(InputStream is) throws IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(is.readAllBytes()));
        } catch (com.lowagie.text.DocumentException e) {
            throw new IOException(e);
        }
    }
}
