/*
 * Builds a PDF with iText on an A4 page: the constructor ties the document to an output file and
 * opens it, the add methods append images and paragraphs in call order, and close finishes the
 * file. Each add returns this so calls can be chained, and text uses a CJK font so Chinese
 * renders.
 */
package com.lm.printlibrary;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.codec.PngImage;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfITextHelp {
    /**
     * Page margins in points: 50 left and right, 30 top and bottom.
     */
    private Document document = new Document(PageSize.A4, 50, 50, 30, 30);

    /**
     * The writer must be attached before open() so content flows into the file; the
     * FileOutputStream creates or truncates filePath.
     */
    public PdfITextHelp(String filePath) throws FileNotFoundException, DocumentException {
        PdfWriter.getInstance(document, new FileOutputStream(filePath));
        document.open();
    }


    public void close() {
        // Any error while closing is rethrown unchecked, and a second call does nothing.
        try {
            if (document.isOpen()) {
                document.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * scaleToFit keeps the aspect ratio within the given box: a 2000 × 1000 image in a 500 × 500
     * box comes out 500 × 250. The image is centered and follows the previous content.
     */
    public PdfITextHelp addImageToPdfCenterHTwo(String imagePath, float pageDisplayWidth, float pageDisplayHigh) throws IOException, DocumentException {
        /**将本地的一张图片放在pdf内容中**/
        Image image = Image.getInstance(imagePath);
        image.setAlignment(Element.ALIGN_CENTER);
        //等比压缩图片
        image.scaleToFit(pageDisplayWidth, pageDisplayHigh);
        document.add(image);
        return this;
    }

    /**
     * Reads PNG data from the stream and adds it at its own size, centered.
     */
    public PdfITextHelp addPngToPdfTwo(InputStream inputStream) throws DocumentException, IOException {
        Image image = PngImage.getImage(inputStream);
        image.setAlignment(Element.ALIGN_CENTER);
        document.add(image);
        return this;
    }

    /**
     * Each call adds a new paragraph in 12-point normal STSong-Light.
     */
    public PdfITextHelp addTextToPdfTwo(String text) throws DocumentException {
        Paragraph paragraph = new Paragraph(text, setChineseFontTwo());
        paragraph.setAlignment(Element.ALIGN_BASELINE);
        document.add(paragraph);
        return this;
    }

    /**
     * Title style: bold 18-point, centered.
     */
    public PdfITextHelp addTitleToPdfTwo(String text) {
        try {
            // A DocumentException is rethrown unchecked.
            Paragraph paragraph = new Paragraph(text, setChineseTitleFontTwo(18));
            paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph);
        } catch (DocumentException e) {
            throw new RuntimeException(e);
        }

        return this;
    }


    private Font setChineseFontTwo() {
        return setChineseFontTwo(12);
    }

    private Font setChineseFontTwo(int fontSize) {
        BaseFont bfChinese = null;
        try {
            // STSong-Light with UniGB-UCS2-H is an iText Asian CJK font, used here without
            // embedding. It needs the iText Asian fonts available, and an exception is thrown on
            // failure.
            bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false); //中文字体
            Font FontChinese = new Font(bfChinese, fontSize, Font.NORMAL); //使用此初始化为自定义的字体对像
            return FontChinese;
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        throw new IllegalStateException("STSong-Light font unavailable");
    }
    /**
     * Bold counterpart of setChineseFontTwo, with the same font source and the same failure
     * handling.
     */
    private Font setChineseTitleFontTwo(int fontSize) {
        BaseFont bfChinese = null;
        try {
            bfChinese = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false); //中文字体
            Font FontChinese = new Font(bfChinese, fontSize, Font.BOLD); //使用此初始化为自定义的字体对像
            return FontChinese;
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        throw new IllegalStateException("STSong-Light font unavailable");
    }

}
