/*
 * Converts a picked file to PDF and hands it to Android's print framework, with side helpers for
 * watermarking a PDF, merging images into one PDF, zipping files and compressing images. A print
 * starts in printFile, which checks that the file exists and stores the file and print settings in
 * the static fields mPickerBean and mBuild. printFileThread then runs path2PdfPath on a new
 * thread. That step converts images and text locally, passes PDFs through, or uploads office-type
 * files to a server and unzips the PDF it returns. Back on the UI thread, openSystemPrint can
 * watermark the result, then gives PosAdapter to PrintManager, which copies the PDF bytes to the
 * printer. Results come back through the callback interfaces, not return values, and some of them
 * arrive on background threads.
 */
package com.lm.printlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.documentfile.provider.DocumentFile;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.lm.printlibrary.bean.FileBean;
import com.lm.printlibrary.util.FileUtils;
import com.dalbelia.basemodule.dialog.BaseDialog;
import com.dalbelia.basemodule.dialog.LoadingDialog;
import com.dalbelia.basemodule.request.ApiException;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * A static-only helper. The static fields mBuild and mPickerBean are shared by printFile, the
 * conversion thread and openSystemPrint, so they hold the settings and file of the most recent
 * printFile call.
 */
public class PrinterHelp11 {

    /**
     * Reports the result of turning a file into a PDF. Every pdfResult call in this class passes a
     * new ApiException whose flag tells whether it succeeded; on failure the FileBean is null and
     * the message, when present, says why.
     */
    public interface IPdfCallback {
        void pdfResult(ApiException exception, FileBean fileBean);
    }

    /**
     * Used by save2Pdf, which posts every call of this interface to the activity's UI thread.
     */
    public interface IImgPaths2PdfCallback {
        /**
         * On success pdfPath is the savePath given to save2Pdf. On the two early checks the second
         * argument carries a short message instead of a path, and on decode or write failure it is
         * the empty string.
         */
        void pdfResult(boolean isSuccess, String pdfPath);

        /**
         * page is the zero-based index of the image about to be drawn and maxPage is the list
         * size, so three images report (0,3), (1,3), (2,3), with no final (3,3).
         */
        void pdfProgress(int page, int maxPage);
    }

    /**
     * Receives true after openSystemPrint has been run on the UI thread, and false when the
     * conversion to PDF fails.
     */
    public interface IPrintCallback {
        void onComplete(boolean isSuccess);
    }

    /**
     * Receives the compressed file's absolute path on success, or the untouched input path when
     * compression fails.
     */
    public interface ILubanCallback {
        void imgResult(boolean isSuccess, String imgPath);
    }

    /**
     * Wraps a plain path in a FileBean and passes null settings, so openSystemPrint leaves the
     * print attributes null and the print framework uses its own defaults.
     */
    public static void printFile(Activity activity, String filePath, IPrintCallback printCallback) {
        FileBean fileBean = new FileBean(filePath);
        printFile(activity, fileBean, printCallback, null);
    }

    /**
     * 文件打印
     *
     * @param activity      上下文
     * @param fileBean      文件
     * @param printCallback 打印结果回调
     */
    public static void printFile(Activity activity, FileBean fileBean, IPrintCallback printCallback, BuilderInfo build) {

        // A bean without a URI must exist as a plain file. A URI-backed bean is checked through
        // DocumentFile below. When either check fails the method returns after a toast, and
        // printCallback is never called.
        if (fileBean.getFileUri() == null && !new File(fileBean.getFilePath()).exists()) {
            ToastUtil.showToast("未找到该文件，请重试");
            return;
        }

        // A content URI, such as one from the system file picker, can't be checked with
        // java.io.File, so DocumentFile asks its provider whether the document still exists.
        DocumentFile documentFile = DocumentFile.fromSingleUri(activity, fileBean.getFileUri());

        //如果文件是从SD卡拿出，还需要判断该文件是否存在
        if (fileBean.getFileUri() != null && documentFile != null && !documentFile.exists()) {
            ToastUtil.showToast("未找到该文件，请重试");
            return;
        }

        // With no callback given, a loading dialog is shown now and a default callback is built
        // that dismisses it and shows a "cancelled" toast when the result is false.
        if (printCallback == null) {
            LoadingDialog loadingDialog = new LoadingDialog(activity, BaseDialog.InOutAnimation.ALPHA);
            loadingDialog.showLoadView("正在准备打印，请稍后");
            printCallback = isSuccess -> {
                loadingDialog.dismiss();
                if (!isSuccess) {
                    ToastUtil.showToast("打印取消");
                }
            };
        }

        // Both fields must be set before the thread starts, because path2PdfPath, image2Pdf and
        // openSystemPrint read them instead of taking parameters.
        PrinterHelp11.mBuild = build;
        PrinterHelp11.mPickerBean = fileBean;


        printFileThread(activity, printCallback);

    }

    public static void printWeb(Context context, WebView webView) {
        // The WebView renders its own content through its adapter, so no conversion is needed;
        // "web" is the document name given to that adapter.
        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter("web");
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        // getSystemService can return null. In that case nothing is printed and the caller gets no
        // signal.
        if (printManager != null)
            printManager.print("Printer", printDocumentAdapter, new PrintAttributes
                    .Builder().build());
    }

    /**
     * Print settings from the last printFile call. When this is null, openSystemPrint passes null
     * attributes.
     */
    private static BuilderInfo mBuild;
    /**
     * The file picked in the last printFile call. It is the input for the no-argument conversion
     * and the source of the watermark flag and log text in printFileThread.
     */
    private static FileBean mPickerBean;

    /**
     * 打印文件
     *
     * @param context
     * @param fileBean
     */
    private static void openSystemPrint(Context context, FileBean fileBean) {
        // Only paths whose lowercase form ends in "pdf" (checked with no dot) are printed;
        // anything else gets a log line and a toast. When the bean asks for a watermark, it is
        // replaced by a watermarked copy before printing.
        if (TextUtils.isEmpty(fileBean.getFilePath()) || !fileBean.getFilePath().toLowerCase().endsWith("pdf")) {
            LogUtils.showLog("非PDF文件，拒绝打印");
            ToastUtil.showToast("文件格式错误，拒绝打印");
            return;
        }

        String watermarkPdfPath;
        // addWatermark returns the empty string on any failure, which aborts the print. On success
        // a new bean points at the stamped copy, so the original file is not changed.
        if (fileBean.isWatermark()) {
            watermarkPdfPath = addWatermark(context, fileBean);
            if (TextUtils.isEmpty(watermarkPdfPath)) {
                ToastUtil.showToast("文件打印出错，请重试");
                return;
            }
            fileBean = new FileBean(watermarkPdfPath);
        }

        LogUtils.showLog("调起打印功能：" + fileBean.getFilePath());
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        // The adapter reads from whichever bean is current here, which is the watermarked copy
        // when one was made.
        PosAdapter pda = new PosAdapter(context, fileBean);

        // Argument for Print Mode: Color or Black & White
        PrintAttributes printAttrs = null;
        // Attributes are built only when settings were given; all three values come from
        // BuilderInfo, whose defaults are A4, color and no margins.
        if (mBuild != null) {
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setColorMode(mBuild.getColorMode());
            builder.setMediaSize(mBuild.getmMediaSize());
            builder.setMinMargins(mBuild.getMargins());
            printAttrs = builder.build();
        }
        // Null attributes are allowed and let the print dialog start from its own defaults.
        if (printManager != null)
            printManager.print("Printer", pda, printAttrs);
    }

    /**
     * Passes an existing PDF to the print framework byte for byte, without rendering pages itself.
     */
    public static class PosAdapter extends PrintDocumentAdapter {

        private final FileBean mPickerBean;
        private final Context mContext;

        public PosAdapter(Context context, FileBean fileBean) {
            mContext = context;
            mPickerBean = fileBean;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback,
                             Bundle metadata) {

            try {
                // A cancelled layout must be reported through onLayoutCancelled so the framework
                // stops waiting for this call.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }

                // No page count is set, so the framework treats it as unknown. The true flag tells
                // it the content changed and onWrite must be called.
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("pdfFile")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                callback.onLayoutFinished(pdi, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                            WriteResultCallback callback) {

            // Writing happens only for paths ending in ".pdf", which is what openSystemPrint has
            // already checked.
            if (!TextUtils.isEmpty(mPickerBean.getFilePath())
                    && mPickerBean.getFilePath().toLowerCase().endsWith(".pdf")) {

                InputStream input = null;
                OutputStream output = null;

                try {
                    // The bean opens its own stream, so both plain paths and content URIs work.
                    // The loop copies it in 1 KiB chunks to the descriptor the framework supplied.
                    input = mPickerBean.getInputStream(mContext);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // The whole file is written whatever pageRanges were requested, so all pages
                    // are reported as written.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception message becomes the failure reason shown by the print
                    // framework.
                    callback.onWriteFailed(e.getMessage());
                } finally {
                    // Output is closed before input. closeQuietly ignores nulls, so a stream that
                    // failed to open doesn't stop the other one from closing.
                    closeQuietly(output);
                    closeQuietly(input);
                }
            }

        }

        @Override
        public void onFinish() {
            // Only logs; this adapter holds no resources that need releasing here.
            super.onFinish();
            Log.w("打印", "打印操作完成");
        }
    }

    /**
     * 1、给pdf添加水印
     *
     * @param context
     * @param fileBean
     * @return
     */
    public static String addWatermark(Context context, FileBean fileBean) {
        // Takes a PDF bean and returns the path of a watermarked copy, or the empty string when
        // the input is not a PDF or iText or I/O fails. Both working files have fixed names in the
        // download folder, so each call overwrites the files from the previous call.
        if (TextUtils.isEmpty(fileBean.getFilePath()) || !fileBean.getFilePath().toLowerCase().endsWith("pdf")) {
            LogUtils.showLog("非PDF文件，无法添加水印");
            return "";
        }
        LogUtils.showLog("正在处理水印...");
        String file1 = DownloadUtils.getPath(context) + File.separator + "watermark_no.pdf";
        String file2 = DownloadUtils.getPath(context) + File.separator + "watermark_yes.pdf";

        DownloadUtils.initFilePath(file1, true);
        DownloadUtils.initFilePath(file2, true);

        InputStream inputStream = fileBean.getInputStream(context);
        boolean copyFile = DownloadUtils.copyFile(inputStream, file1);

        try {
            // A fresh stream from the bean is opened for the stamper, so it reads the source PDF
            // from its start. The stamped result is written to file2 with a fixed remark text.
            setWatermark(new FileOutputStream(file2),
                    fileBean.getInputStream(context), "测试打印");
            LogUtils.showLog("水印处理完成...");
            return file2;
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
        }
        LogUtils.showLog("水印处理失败...");
        return "";
    }

    /**
     * iText numbers pages from 1, which is why total is the page count plus one and the loop runs
     * while i < total. For a 3-page file, i takes 1, 2 and 3. The stamped PDF is written when
     * stamper.close() runs, so the output is incomplete until then.
     */
    private static void setWatermark(OutputStream outputStream, InputStream inputStream, String str) throws DocumentException, IOException {
        PdfReader reader = new PdfReader(inputStream);
        PdfStamper stamper = new PdfStamper(reader, outputStream);
        // STSong-Light with the UniGB-UCS2-H encoding is one of iText's CJK CID fonts, so the
        // Chinese watermark text can be drawn.
        int total = reader.getNumberOfPages() + 1;
        PdfContentByte content;
        // 设置字体
        BaseFont base = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", BaseFont.EMBEDDED);

        // 设置透明度
        PdfGState gs = new PdfGState();
        int i = 1;

        while (i < total) {
            // The over-content layer is drawn on top of the page's existing content, and the 0.2
            // fill opacity keeps the text underneath readable.
            content = stamper.getOverContent(i);
            // 透明度
            gs.setFillOpacity(0.2f);
            content.setGState(gs);
            // Text drawing in PDF must sit between beginText and endText; drawFullPage relies on
            // this bracket and does not open its own.
            content.beginText();
            // 重复写水印
            drawFullPage(content, base, reader.getPageSize(i), str);
            content.endText();
            i++;
        }
        stamper.close();
    }

    /**
     * 一个水印
     *
     * @param content
     * @param baseFont
     * @param str
     */
    private static void drawOne(PdfContentByte content, BaseFont baseFont, String str) {
        content.setColorFill(BaseColor.LIGHT_GRAY);
        content.setFontAndSize(baseFont, 50);
        content.setTextMatrix(70, 200);
        content.showTextAligned(Element.ALIGN_CENTER, "公司内部文件，请注意保密！", 300, 350, 45);
        content.setColorFill(BaseColor.BLACK);
        content.setFontAndSize(baseFont, 8);
        content.showTextAligned(Element.ALIGN_CENTER, "备注：" + str, 300, 10, 0);
    }

    /**
     * 重复水印
     *
     * @param contentByte 内容
     * @param bf          字体
     * @param rect        页面
     * @param str         文本内容
     */
    private static void drawFullPage(PdfContentByte contentByte, BaseFont bf, Rectangle rect, String str) {
        // The font size is chosen so that eight copies of the text span the page width. Example: a
        // 595 by 842 point page with a 4-character string gives fontSize (int)(595/8/4)=18,
        // textWidth 72, xStep 82 and yStep (int)100.8=100. That makes rows at y = 0, 100, …, 800
        // (9 rows) and columns at x = 0, 82, …, 574, plus one more at 656. Every copy is rotated
        // 45 degrees.
        float y = rect.getHeight();
        float x = rect.getWidth();
        int wmTextLength = str.length();
        int fontSize = (int) (x / 8 / wmTextLength);
        int textWidth = wmTextLength * fontSize;
        int xStep = textWidth + 10;
        int yStep = (int) (textWidth * 1.4f);

        contentByte.setColorFill(BaseColor.GRAY);
        contentByte.setFontAndSize(bf, fontSize);

        // PDF coordinates start at the bottom-left corner, so rows are laid from the bottom of the
        // page upward.
        for (int yPos = 0; yPos < y; yPos += yStep) {
            int xPos = 0;
            for (; xPos < x; xPos += xStep) {
                contentByte.showTextAligned(Element.ALIGN_CENTER, str, xPos, yPos, 45);
            }
            // 行尾再补一个水印
            contentByte.showTextAligned(Element.ALIGN_CENTER, str, xPos, yPos, 45);
        }
    }

    /**
     * Returns the pdfSave folder under DownloadUtils.getPath and tries to create it first. The
     * path is returned even when mkdirs fails, since that result is only logged. Text, image, zip
     * and unzip outputs all sit under this folder.
     */
    public static String getPdfSavePath(Context context) {
        //保存pdf的文件夹
        String SAVE_PDF_PATH = DownloadUtils.getPath(context) + File.separator + "pdfSave";
        File file = new File(SAVE_PDF_PATH);
        if (!file.exists()) {
            // 创建文件夹
            boolean mkdir = file.mkdirs();
            Log.i("pdfSave", "父文件夹创建: " + SAVE_PDF_PATH + " --> " + mkdir);
        }
        return SAVE_PDF_PATH;
    }

    /**
     * Same folder name as getPdfSavePath, but under DownloadUtils.getExternalDocumentsPath. Only
     * the public path2PdfPath writes here.
     */
    public static String getPdfToTextSavePath(Context context) {
        //保存pdf的文件夹
        String SAVE_PDF_PATH = DownloadUtils.getExternalDocumentsPath(context) + File.separator + "pdfSave";
        File file = new File(SAVE_PDF_PATH);
        if (!file.exists()) {
            // 创建文件夹
            boolean mkdir = file.mkdirs();
            Log.i("pdfSave", "父文件夹创建: " + SAVE_PDF_PATH + " --> " + mkdir);
        }
        return SAVE_PDF_PATH;
    }

    /**
     * Conversion runs on a new thread because it reads files and may upload one. The result
     * callback can then run on this thread or on OkHttp's callback thread, depending on the branch
     * path2PdfPath takes.
     */
    private static void printFileThread(Activity activity, IPrintCallback printCallback) {
        new Thread(() -> PrinterHelp11.path2PdfPath(activity, (apiException, fileBean) -> {

            // fileBean is null on every failure result, hence the null guard in the log text.
            LogUtils.showLog("文件格式转换结果: " + mPickerBean.getFilePath() + " --> " + (fileBean == null ? null : fileBean.getFilePath()));

            // A conversion that creates a new bean would otherwise lose the watermark request, so
            // the flag is copied from the picked file before openSystemPrint reads it.
            if (fileBean != null)
                fileBean.setWatermark(mPickerBean.isWatermark());
            // Both outcomes are posted to the UI thread, because
            // the print dialog and toasts are started from there.
            if (apiException.isSuccess()) {
                activity.runOnUiThread(() -> {
                    PrinterHelp11.openSystemPrint(activity, fileBean);
                    if (printCallback != null)
                        printCallback.onComplete(true);
                });
            } else {
                activity.runOnUiThread(() -> {
                    ToastUtil.showToast(apiException.getMessage());
                    if (printCallback != null)
                        printCallback.onComplete(false);
                });
            }

        })).start();
    }

    /**
     * 文件转PDF
     *
     * @param context
     * @param pdfCallback
     */
    private static void path2PdfPath(Context context, IPdfCallback pdfCallback) {

        // Chooses the conversion from the lowercase file extension of mPickerBean. Each branch
        // reports through pdfCallback when it is non-null, and no branch throws to the caller. The
        // network branch reports later, from OkHttp's thread.
        String filePath = mPickerBean.getFilePath().toLowerCase();

        // An image becomes a single-page PDF; a null result from image2Pdf means the image could
        // not be decoded or the PDF could not be written.
        if (filePath.endsWith(".png") || filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {

            FileBean fileBean = image2Pdf(context, mPickerBean);
            if (pdfCallback != null){
                if (fileBean != null) {
                    pdfCallback.pdfResult(new ApiException(true), fileBean);
                } else {
                    pdfCallback.pdfResult(new ApiException(false), null);
                }
            }

        } else if (filePath.endsWith(".txt")) {

            // The whole text file is read into memory, using the charset getFileCharset guesses,
            // before any PDF is created.
            StringBuilder stringBuilder = new StringBuilder();
            InputStream inputStream;
            InputStreamReader inputStreamReader;
            BufferedReader reader;

            try {
                inputStream = mPickerBean.getInputStream(context);
                String charSet = getFileCharset(context, mPickerBean);
                inputStreamReader = new InputStreamReader(inputStream, charSet);

                // 创建BufferedReader对象，传入InputStreamReader对象
                reader = new BufferedReader(inputStreamReader);

                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops "\n", "\r\n" and "\r" alike, so every line ends with a single
                    // "\n" in the PDF text, including the last one.
                    stringBuilder.append(line).append("\n");
                }
                // 关闭流
                reader.close();
                inputStreamReader.close();
                inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, e.getMessage()), null);
                return;
            }

            // The millisecond timestamp makes names like Txt<millis>.pdf differ between calls made
            // in different milliseconds.
            long lc = new Date().getTime();

            String filename = getPdfSavePath(context) + File.separator + "Txt" + lc + ".pdf";

            PdfITextHelp help = null;

            try {
                // The file is complete only after close, so the path is reported after that call.
                // RuntimeException is caught too, so a failure inside PdfITextHelp is reported
                // through the callback and does not end the thread.
                help = new PdfITextHelp(filename).addTextToPdfTwo(stringBuilder.toString());
                help.close();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(true), new FileBean(filename));
            } catch (IOException | DocumentException | RuntimeException e) {
                e.printStackTrace();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, e.getMessage()), null);
            } finally {
                if (help != null) {
                    help.close();
                }
            }

        } else if (filePath.endsWith(".pdf")) {
            // A PDF needs no conversion, so the picked bean itself is returned.
            if (pdfCallback != null)
                pdfCallback.pdfResult(new ApiException(true), mPickerBean);
        } else if (FileUtils.isWord(filePath)) {
            // EPUB files are refused even though FileUtils.isWord accepts them; every other file
            // it accepts goes to the server conversion.
            if (FileUtils.isEpub(filePath)) {
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, "不支持的文件格式"), null);
            } else {
                path2PdfPathFormHttp(context, mPickerBean, pdfCallback);
            }

        } else {
            if (pdfCallback != null)
                pdfCallback.pdfResult(new ApiException(false, "不支持的文件格式"), null);
        }

    }

    /**
     * Same text, PDF and office branches as the private overload, but for a caller-supplied bean,
     * with the output named pdfName.pdf under getPdfToTextSavePath. A second call with the same
     * name writes to the same path. There is no image branch, so images are reported as
     * unsupported here.
     */
    public static void path2PdfPath(Context context, IPdfCallback pdfCallback, FileBean fileBean, String pdfName) {

        String filePath = fileBean.getFilePath().toLowerCase();

        if (filePath.endsWith(".txt")) {

            StringBuilder stringBuilder = new StringBuilder();
            InputStream inputStream;
            InputStreamReader inputStreamReader;
            BufferedReader reader;

            try {
                inputStream = fileBean.getInputStream(context);
                String charSet = getFileCharset(context, fileBean);
                inputStreamReader = new InputStreamReader(inputStream, charSet);

                // 创建BufferedReader对象，传入InputStreamReader对象
                reader = new BufferedReader(inputStreamReader);

                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
                // 关闭流
                reader.close();
                inputStreamReader.close();
                inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, e.getMessage()), null);
                return;
            }

            // pdfName is used as given, with only ".pdf" appended.
            String filename = getPdfToTextSavePath(context) + File.separator + pdfName + ".pdf";

            PdfITextHelp help = null;

            try {
                help = new PdfITextHelp(filename).addTextToPdfTwo(stringBuilder.toString());
                help.close();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(true), new FileBean(filename));
            } catch (IOException | DocumentException | RuntimeException e) {
                e.printStackTrace();
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, e.getMessage()), null);
            } finally {
                if (help != null) {
                    help.close();
                }
            }

        } else if (filePath.endsWith(".pdf")) {
            if (pdfCallback != null)
                pdfCallback.pdfResult(new ApiException(true), fileBean);
        } else if (FileUtils.isWord(filePath)) {
            if (FileUtils.isEpub(filePath)) {
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, "不支持的文件格式"), null);
            } else {
                path2PdfPathFormHttp(context, fileBean, pdfCallback);
            }

        } else {
            if (pdfCallback != null)
                pdfCallback.pdfResult(new ApiException(false, "不支持的文件格式"), null);
        }

    }

    /**
     * 保存图片到pdf
     *
     * @param activity
     * @param images
     * @param savePath
     * @param imgPdfCallback
     */
    public static void save2Pdf(Activity activity, List<String> images, String savePath, IImgPaths2PdfCallback imgPdfCallback) {

        // The two checks run on the caller's thread; everything after them runs on a new thread,
        // with every callback posted to the activity's UI thread. Each image becomes one page of a
        // single PDF, and the file is written only after the last page is drawn.
        if ((images == null || images.size() == 0) && imgPdfCallback != null) {
            imgPdfCallback.pdfResult(false, "空图片");
            return;
        }

        if ((TextUtils.isEmpty(savePath) || !savePath.toLowerCase().endsWith(".pdf")) && imgPdfCallback != null) {
            imgPdfCallback.pdfResult(false, "保存路径无效");
            return;
        }

        // One PdfDocument holds every finished page until writeTo runs at the end.
        new Thread(() -> {
            // 创建pdf文档
            PdfDocument document = new PdfDocument();
            // 建造每页A4纸，如果横向，就宽高颠倒
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(CunZhaoHelp.Build.a4Width, CunZhaoHelp.Build.a4Height, 1).create();
            //循环创建pdf page
            int allPageSize = images.size();
            // The label names the loop so the break after writing the file can leave it.
            pageInfo:
            for (int i = 0; i < images.size(); i++) {
                String str = images.get(i);

                int finalI = i;
                if (imgPdfCallback != null) {
                    // finalI and allPageSize are copied into effectively final locals so the
                    // UI-thread lambda can use them.
                    activity.runOnUiThread(() -> imgPdfCallback.pdfProgress(finalI, allPageSize));
                }

                // 在上面已经获取到pdf document和pageInfo，
                // 往下就跟用纸，换页动作一样，需要每次开始用时从抽屉拿一张纸，用完放回抽屉
                // 拿出来
                Bitmap oldBitmap = BitmapFactory.decodeFile(str);
                // An image that can't be decoded stops the whole job: the document is closed, no
                // file is written and the result is false with an empty path.
                if (oldBitmap == null) {
                    if (imgPdfCallback != null) {
                        activity.runOnUiThread(() -> imgPdfCallback.pdfResult(false, ""));
                    }
                    document.close();
                    return;
                }
                PdfDocument.Page page = document.startPage(pageInfo);
                Rect src = new Rect(0, 0, oldBitmap.getWidth(), oldBitmap.getHeight());
                Rect dst = new Rect(0, 0, 0, 0);

                // The smaller of the two scale factors fits the whole image on the page, and the
                // free space is split evenly on the other axis. Example: if the page were 595 by
                // 842 and the image 1000 by 1000, then sx=0.595 and sy=0.842. The else branch is
                // taken, giving height 595 and top (842-595)/2=123, so dst is (0,123,595,718).
                float sx = (1.0f * CunZhaoHelp.Build.a4Width / oldBitmap.getWidth());
                float sy = 1.0f * CunZhaoHelp.Build.a4Height / oldBitmap.getHeight();

                // When sx is larger, height is the tighter limit: the image fills the full page
                // height and is centred across the width.
                if (sx > sy) {
                    dst.bottom = CunZhaoHelp.Build.a4Height;
                    int width = (int) (oldBitmap.getWidth() * sy);
                    dst.left = (CunZhaoHelp.Build.a4Width - width) / 2;
                    dst.right = dst.left + (int) (oldBitmap.getWidth() * sy);
                } else {
                    dst.right = CunZhaoHelp.Build.a4Width;
                    int hight = (int) (oldBitmap.getHeight() * sx);
                    dst.top = (CunZhaoHelp.Build.a4Height - hight) / 2;
                    dst.bottom = dst.top + hight;
                }

                // 将图片以自适应缩放到指定区域
                Paint paint = new Paint();
                page.getCanvas().drawBitmap(oldBitmap, src, dst, paint);

                // 画完后给抽屉放回这张纸
                document.finishPage(page);

                // The file is written only after the last page is finished, so a decode failure
                // earlier leaves no partial PDF.
                if (i == images.size() - 1) {
                    //创建保存PDF的文件
                    File file = new File(savePath);
                    DownloadUtils.initFilePath(savePath, true);

                    // try-with-resources closes the stream even when writeTo fails, and the
                    // document is closed after either outcome.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        //将pdf文档内容写入到文件中
                        document.writeTo(outputStream);
                        if (imgPdfCallback != null) {
                            activity.runOnUiThread(() -> imgPdfCallback.pdfResult(true, savePath));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (imgPdfCallback != null) {
                            activity.runOnUiThread(() -> imgPdfCallback.pdfResult(false, ""));
                        }
                    }
                    //关闭pdf文档
                    document.close();

                    // This is already the last index, so the break only skips the loop's final
                    // condition check.
                    break pageInfo;
                }

            }
        }).start();
    }

    /**
     * Draws one decoded image, fitted to a single page, and saves it as Image<millis>.pdf. Returns
     * a bean for that file, or null when the image can't be decoded or the file can't be written;
     * path2PdfPath reports null as failure.
     */
    private static FileBean image2Pdf(Context context, FileBean fileBean) {
        // 创建pdf文档
        PdfDocument document = new PdfDocument();
        // 建造每页A4纸，如果横向，就宽高颠倒
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(CunZhaoHelp.Build.a4Width, CunZhaoHelp.Build.a4Height, 1).create();
        // 在上面已经获取到pdf document和pageInfo，
        // 往下就跟用纸，换页动作一样，需要每次开始用时从抽屉拿一张纸，用完放回抽屉
        // 拿出来
        PdfDocument.Page page = document.startPage(pageInfo);

        Bitmap oldBitmap;
        // A bean without a URI is decoded straight from its path.
        if (fileBean.getFileUri() == null) {

            oldBitmap = BitmapFactory.decodeFile(fileBean.getFilePath());

        } else if (mPickerBean.getFileUri() != null) {
            // A URI-backed image is decoded from a content-resolver stream opened on mPickerBean's
            // URI. try-with-resources closes that stream after decoding.
            try (InputStream inputStream = context.getContentResolver().openInputStream(mPickerBean.getFileUri())) {
                oldBitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                oldBitmap = null;
            }
        } else {
            oldBitmap = null;
        }

        if (oldBitmap == null)
            return null;

        // The same fit-and-centre rule as save2Pdf: the smaller scale factor wins and the image is
        // centred along the other axis.
        Rect src = new Rect(0, 0, oldBitmap.getWidth(), oldBitmap.getHeight());
        Rect dst = new Rect(0, 0, 0, 0);

        float sx = (1.0f * CunZhaoHelp.Build.a4Width / oldBitmap.getWidth());
        float sy = 1.0f * CunZhaoHelp.Build.a4Height / oldBitmap.getHeight();

        if (sx > sy) {
            dst.bottom = CunZhaoHelp.Build.a4Height;
            int width = (int) (oldBitmap.getWidth() * sy);
            dst.left = (CunZhaoHelp.Build.a4Width - width) / 2;
            dst.right = dst.left + (int) (oldBitmap.getWidth() * sy);
        } else {
            dst.right = CunZhaoHelp.Build.a4Width;
            int hight = (int) (oldBitmap.getHeight() * sx);
            dst.top = (CunZhaoHelp.Build.a4Height - hight) / 2;
            dst.bottom = dst.top + hight;
        }

        // Gson turns the two Rects into JSON so their edges appear in the log.
        LogUtils.showLog("图片转pdf 原始大小：" + GsonUtils.toJson(src));
        LogUtils.showLog("图片转pdf 转换大小：" + GsonUtils.toJson(dst));

        // 将图片以自适应缩放到指定区域
        Paint paint = new Paint();
        page.getCanvas().drawBitmap(oldBitmap, src, dst, paint);

        // 画完后给抽屉放回这张纸
        document.finishPage(page);

        long lc = new Date().getTime();

        String filename = getPdfSavePath(context) + File.separator + "Image" + lc + ".pdf";

        File file = new File(filename);
        // Any file already at that path is deleted and a new one created before writing; the
        // results of both steps are only logged.
        try {
            if (file.exists()) {
                boolean delete = file.delete();
                LogUtils.d("删除照片PDF：" + filename + " --> " + delete);
            }
            boolean newFile = file.createNewFile();
            LogUtils.d("创建照片PDF：" + filename + " --> " + newFile);

            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                document.writeTo(outputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            document.close();
            return null;
        }
        //关闭pdf文档
        document.close();
        // The document is closed before returning, and the bean wraps the file just written.
        return new FileBean(file);
    }

    /**
     * Zips the source file, posts the zip as a multipart upload, saves the response body as a
     * second zip and unzips it. The callback gets each path that unZipFile reports. Apart from a
     * zip failure, which is reported right away on the current thread, all results arrive on
     * OkHttp's callback thread.
     */
    private static void path2PdfPathFormHttp(Context context, FileBean fileBean, IPdfCallback pdfCallback) {
        //构建参数

        String path = System.currentTimeMillis() + "_" + LazyUtils.getRandomString(4);
        // The name is the current milliseconds plus four random characters, so concurrent uploads
        // use separate zip files.
        LogUtils.showLog("提取文件名：" + fileBean.getFilePath() + "  -->  " + path);

        // The upload zip and the downloaded zip share one name stem, with "_pdf" added to the
        // downloaded one; both sit in pdfSave/zip.
        String zipFilePath = getPdfSavePath(context) + File.separator + "zip" + File.separator + path + ".zip";
        String zipUnFilePath = getPdfSavePath(context) + File.separator + "zip" + File.separator + path + "_pdf.zip";
        LogUtils.showLog("压缩地址：" + zipFilePath);
        File file = new File(zipFilePath);
        // ZipFolder returns its result as an ApiException instead of throwing, so its message can
        // be passed straight to the callback.
        ApiException resultBean = ZipFolder(context, fileBean, file);
        if (!resultBean.isSuccess()) {
            if (pdfCallback != null)
                pdfCallback.pdfResult(new ApiException(false, resultBean.getMessage()), null);
            return;
        }

        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().build();

        //创建一个Request
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadFile", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        // httpPath is appended directly to the base URL, so the form field name "uploadFile" and
        // this path must match what the server expects.
        Request request = new Request.Builder().url(HttpRetrofit.getBaseUrl() + httpPath).post(requestBody).build();

        //new call
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.showLog(e.getMessage());
                if (pdfCallback != null)
                    pdfCallback.pdfResult(new ApiException(false, e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //将响应体转换为InputStream对象
                if (response.body() != null) {
                    InputStream inputStream = response.body().byteStream();

                    // The body is streamed to disk in 4 KiB chunks rather than loaded into memory;
                    // the stream and file are closed before unzipping starts.
                    FileOutputStream fileOutputStream = new FileOutputStream(zipUnFilePath);

                    byte[] buffer = new byte[4096];
                    int bytesRead;

                    //读取响应体数据并写入文件
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                    }

                    fileOutputStream.close();
                    inputStream.close();

                    String unZipDir = getPdfSavePath(context) + File.separator + "unzip";
                    // unZipFile returns false when it can't extract the archive, which becomes a
                    // "cannot parse" failure. Success is reported from inside the lambda, once for
                    // each path s that it passes back.
                    if (!DownloadUtils.unZipFile(zipUnFilePath, unZipDir, true, s -> {
                        if (pdfCallback != null)
                            pdfCallback.pdfResult(new ApiException(true), new FileBean(s));
                    })) {
                        if (pdfCallback != null)
                            pdfCallback.pdfResult(new ApiException(false, "无法解析，请重试"), null);
                    }

                } else {
                    // A missing body is reported with the HTTP status message.
                    if (pdfCallback != null)
                        pdfCallback.pdfResult(new ApiException(false, response.message()), null);
                }
            }
        });
    }

    /**
     * 判断文件编码
     *
     * @param fileBean 文件
     * @return 文件编码
     */
    private static String getFileCharset(Context context, FileBean fileBean) {
        // Guesses a text file's charset, defaulting to GBK. A BOM decides first; otherwise the
        // bytes are scanned for UTF-8 patterns. Any exception leaves the value already chosen, and
        // an empty file returns GBK.
        String code = "GBK";
        byte[] head = new byte[3];

        try {
            BufferedInputStream bis = new BufferedInputStream(fileBean.getInputStream(context));
            boolean checked = false;
            // The mark lets reset go back to the first byte, so the UTF-8 scan below starts from
            // the beginning of the file.
            bis.mark(0);
            if (bis.read(head, 0, 3) == -1) {
                return "GBK";
            }
            // 根据BOM判断编码
            if (head[0] == (byte) 0xFF && head[1] == (byte) 0xFE) {
                code = "UTF-16LE";
                checked = true;
            } else if (head[0] == (byte) 0xFE && head[1] == (byte) 0xFF) {
                code = "UTF-16BE";
                checked = true;
            } else if (head[0] == (byte) 0xEF && head[1] == (byte) 0xBB && head[2] == (byte) 0xBF) {
                code = "UTF-8";
                checked = true;
            }
            bis.reset();
            // The scan ends at the first non-ASCII byte and decides there. ASCII bytes are
            // skipped, so a pure ASCII file stays GBK.
            if (!checked) {
                // 无BOM时按UTF-8字节规律探测
                int read;
                while ((read = bis.read()) != -1) {
                    // A byte of F0 or more, or a continuation byte where a lead byte should be,
                    // stops the scan and leaves GBK.
                    if (read >= 0xF0 || (0x80 <= read && read <= 0xBF)) {
                        break;
                    }
                    // A two-byte lead (C0–DF) followed by a continuation byte is skipped and
                    // scanning goes on; any other following byte stops the scan with GBK.
                    if (0xC0 <= read && read <= 0xDF) {
                        read = bis.read();
                        if (0x80 <= read && read <= 0xBF) {
                            continue;
                        }
                        break;
                    }
                    // A three-byte lead followed by two continuation bytes decides UTF-8. Example:
                    // E4 B8 AD gives UTF-8. Whether it matches or not, the scan stops here.
                    if (0xE0 <= read && read <= 0xEF) {
                        read = bis.read();
                        if (0x80 <= read && read <= 0xBF) {
                            read = bis.read();
                            if (0x80 <= read && read <= 0xBF) {
                                code = "UTF-8";
                            }
                        }
                        break;
                    }
                }
            }
            bis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Closes and only logs an IOException, so a cleanup call in a finally or catch block can't
     * throw; a null argument does nothing.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean copyFile(String oldPath, String newPath) {
        try {
            int byteRead;
            File old = new File(oldPath);
            if (!old.exists()) {
                Log.e("--Method--", "copyFileTwo:  oldFile not exist.");
                return false;
            } else if (!old.isFile()) {
                Log.e("--Method--", "copyFileTwo:  oldFile not file.");
                return false;
            } else if (!old.canRead()) {
                Log.e("--Method--", "copyFileTwo:  oldFile cannot read.");
                return false;
            }

            FileInputStream fileInputStream = new FileInputStream(oldPath);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((byteRead = fileInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Zip压缩
     *
     * @param context  上下文
     * @param fileBean 要压缩的文件
     * @param file     压缩文件保存路径
     */
    public static ApiException ZipFolder(Context context, FileBean fileBean, File file) {
        // Creates a new zip file at file and adds the bean's file, or the folder's contents, to
        // it. Returns a successful ApiException, or a failed one carrying the exception message.
        // An existing file is deleted; otherwise the parent folders are created first.
        ZipOutputStream outZip = null;
        try {
            if (file.exists()) {
                boolean delete = file.delete();
                LogUtils.d("删除文件：" + file.getName() + " ---> " + delete);
            } else {
                // The parent folder is found by cutting the absolute path at its last separator.
                int lastIndexOf = file.getAbsolutePath().lastIndexOf(File.separator);
                String substring = file.getAbsolutePath().substring(0, lastIndexOf);
                File folderFile = new File(substring);
                if (!folderFile.exists()) {
                    boolean mkdirs = folderFile.mkdirs();
                    LogUtils.d("创建文件路径：" + substring + " ---> " + mkdirs);
                }
            }
            boolean newFile = file.createNewFile();
            LogUtils.d("创建新文件：" + file.getName() + " ---> " + newFile);

            outZip = new ZipOutputStream(new FileOutputStream(file));

            // Entries must be written before finish(), which writes the zip's central directory;
            // without it the archive can't be read.
            ZipFiles(context, fileBean, outZip);

            outZip.finish();

            outZip.close();
            return new ApiException(true);

        } catch (Exception e) {
            e.printStackTrace();
            // The stream is closed on failure too, and the partly written zip is left on disk.
            closeQuietly(outZip);
            return new ApiException(false, e.getMessage());
        }
    }

    /**
     * 压缩文件
     *
     * @param fileBean 要压缩的文件
     * @param outZip   zip输出流
     * @throws Exception
     */
    private static void ZipFiles(Context context, FileBean fileBean, ZipOutputStream outZip) throws Exception {

        // Adds the bean to the zip, recursing into folders. Entry names are only each file's own
        // name, without its folder path, so a nested file sits at the archive root. Plain paths
        // use java.io.File and URI-backed beans use DocumentFile, in otherwise matching branches.
        if (outZip == null)
            return;

        if (fileBean.getFileUri() == null) {
            File fileFF = new File(fileBean.getFilePath());
            if (fileFF.isFile()) {
                //压缩单个文件
                ZipEntry zipEntry = new ZipEntry(fileBean.getFileName());
                // The entry is opened only after the input stream is, and closed after the copy,
                // so each entry holds exactly one file's bytes.
                InputStream inputStream = fileBean.getInputStream(context);
                outZip.putNextEntry(zipEntry);
                int len;
                // A 1 MiB buffer is allocated for each file added.
                byte[] buffer = new byte[1024 * 1024];
                while ((len = inputStream.read(buffer)) != -1) {
                    outZip.write(buffer, 0, len);
                }
                inputStream.close();
                outZip.closeEntry();

            } else {
                //压缩文件夹
                String[] fileList = fileFF.list();
                // list() returns null when the folder can't be read; that case is treated like an
                // empty folder.
                if (fileList != null && fileList.length > 0) {//判断是否保函子文件，如果为空，新建目录。
                    for (int i = 0; i < fileList.length; i++) {
                        ZipFiles(context, new FileBean(new File(fileFF, fileList[i])), outZip);
                    }
                } else {//生成zip
                    // An empty folder is written as an entry ending in a separator, which zip
                    // readers treat as a directory.
                    ZipEntry zipEntry = new ZipEntry(fileBean.getFileName() + File.separator);
                    outZip.putNextEntry(zipEntry);
                    outZip.closeEntry();
                }

            }
        } else {
            // fromSingleUri gives a DocumentFile for one document; a null result leaves nothing to
            // add.
            DocumentFile fileFF = DocumentFile.fromSingleUri(context, fileBean.getFileUri());
            if (fileFF == null)
                return;
            if (fileFF.isFile()) {
                //压缩单个文件
                ZipEntry zipEntry = new ZipEntry(fileBean.getFileName());
                InputStream inputStream = fileBean.getInputStream(context);
                outZip.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[1024 * 1024];
                while ((len = inputStream.read(buffer)) != -1) {
                    outZip.write(buffer, 0, len);
                }
                inputStream.close();
                outZip.closeEntry();
            } else {
                //压缩文件夹
                DocumentFile[] fileList = fileFF.listFiles();
                // Each child DocumentFile is wrapped in a new FileBean and zipped through the same
                // method.
                if (fileList.length > 0) {//判断是否保函子文件，如果为空，新建目录。
                    for (int i = 0; i < fileList.length; i++) {
                        ZipFiles(context, new FileBean(fileList[i]), outZip);
                    }
                } else {//生成zip
                    ZipEntry zipEntry = new ZipEntry(fileBean.getFileName() + File.separator);
                    outZip.putNextEntry(zipEntry);
                    outZip.closeEntry();
                }
            }
        }
    }


    // The conversion service is reached through the app's one server setting.
    private static final String httpPath = "Pdf/PdfController/converterPdf";

    /**
     * Compresses one image with Luban into the LuBan folder under the download path and reports
     * through callback. Images under 100 KB (Luban's ignoreBy unit) and GIFs or empty paths, which
     * the filter rejects, are not compressed.
     */
    public static void luban(Context context, String path, ILubanCallback callback) {
        String mFilePath = DownloadUtils.getPath(context) + File.separator + "LuBan";
        File file = new File(mFilePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // setFocusAlpha keeps transparency in the output, and setTargetDir sends it into the
        // folder created above.
        Luban.with(context)
                .load(path)
                .ignoreBy(100)
                //压缩后图片透明度保存
                .setFocusAlpha(true)
                //compress目录
                .setTargetDir(mFilePath)
                .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        LogUtils.showLog("开始压缩图片 --> " + path);
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.showLog("压缩成功 --> " + file.getAbsolutePath());
                        // The compressed copy lives in the LuBan folder; the input file is not
                        // changed.
                        callback.imgResult(true, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.showLog("压缩失败 --> " + null);
                        // On failure the original path is returned, so callers can fall back to
                        // the uncompressed image.
                        callback.imgResult(false, path);
                    }
                }).launch();
    }

    /**
     * 打印设置
     */
    public static class BuilderInfo {

        /**
         * Defaults give A4 paper, color printing and no margins; openSystemPrint copies all three
         * into PrintAttributes.
         */
        private PrintAttributes.MediaSize mMediaSize = PrintAttributes.MediaSize.ISO_A4;
        private int colorMode = PrintAttributes.COLOR_MODE_COLOR;
        private PrintAttributes.Margins margins = PrintAttributes.Margins.NO_MARGINS;
        private boolean isShowTip = false;

        /**
         * Puts every field back to the same values as the initialisers, so one instance can be
         * reused between print jobs.
         */
        public void init() {
            mMediaSize = PrintAttributes.MediaSize.ISO_A4;
            colorMode = PrintAttributes.COLOR_MODE_COLOR;
            margins = PrintAttributes.Margins.NO_MARGINS;
            isShowTip = false;
        }


        /**
         * 选择黑白或彩色
         *
         * @param colorMode
         */
        public BuilderInfo setColorMode(int colorMode) {
            // Expects one of the PrintAttributes.COLOR_MODE_ constants. Each setter returns this
            // so calls can be chained.
            this.colorMode = colorMode;
            return this;
        }

        /**
         * 设置边缘
         *
         * @param margins
         */
        public BuilderInfo setMargins(PrintAttributes.Margins margins) {
            // These margins become the minimum margins in the print attributes built by
            // openSystemPrint.
            this.margins = margins;
            return this;
        }

        /**
         * 设置页面
         *
         * @param mMediaSize
         */
        public BuilderInfo setMediaSize(PrintAttributes.MediaSize mMediaSize) {
            // The media size given here becomes the default paper in the print dialog.
            this.mMediaSize = mMediaSize;
            return this;
        }

        /**
         * 是否显示dialog
         */
        public BuilderInfo setShowTip(boolean showTip) {
            isShowTip = showTip;
            return this;
        }

        public int getColorMode() {
            return colorMode;
        }

        public PrintAttributes.Margins getMargins() {
            return margins;
        }

        public PrintAttributes.MediaSize getmMediaSize() {
            return mMediaSize;
        }
    }
}
