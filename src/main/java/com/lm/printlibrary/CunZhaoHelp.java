/*
 * Lays out ID photos as a grid on PDF pages and writes the result to CunZhao.pdf in the download
 * directory. The static Build in mBuild is shared by every call and holds photo, padding and paper
 * sizes in pixels at 300 dpi; a call with a non-null Build replaces it, otherwise the last one, or
 * a default A4 one, stays in use. The overload taking a path and a Build may first swap paper
 * width and height when that fits more copies; the single-image path then resizes the picture to
 * one photo size and tiles one centered page. The list path prints each ImageConfig its requested
 * number of times, filling pages from the top-left and starting new pages until every config is
 * complete.
 */
package com.lm.printlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbelia.basemodule.utils.DownloadUtils;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:寸照打印帮助类
 */
public class CunZhaoHelp {
    /**
     * One Paint reused for every drawBitmap call on every page.
     */
    private static Paint mPaint = new Paint();
    /**
     * Layout settings read by all static methods; entry points that take a Build overwrite it, and
     * the rotation step swaps its paper fields in place, so a Build passed in is changed for later
     * calls too.
     */
    private static Build mBuild;
    private static ImageView imageView;


    /**
     * 设置相关参数并打印寸照，排版数更多时自动旋转纸张
     *
     * @param context
     * @param filePath
     * @param build
     * @return
     */
    public static String Img2Pdf(Context context, String filePath, Build build) {
        // A null build keeps whatever mBuild earlier calls left.
        if (build != null) {
            mBuild = build;
            //设置照片固定大小
            imageView = new ImageView(context.getApplicationContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(mBuild.getPhoneWidth(), mBuild.getPhoneHeight());
            imageView.setLayoutParams(para);
        }
        // Copies per column and per row, where each cell is one photo plus padding on both sides.
        // With the defaults (photo 295 × 413, padding 11, A4 2338 × 3366) cells are 317 × 435,
        // giving 7 columns × 7 rows = 49.
        int countY = mBuild.paperHeight / (mBuild.phoneHeight + mBuild.padding * 2);
        int countX = mBuild.paperWidth / (mBuild.phoneWidth + mBuild.padding * 2);
        LogUtils.w("当前排版数："+countX+"*"+countY);
        // Same counts with the paper turned 90 degrees: 2338 / 435 = 5 rows and 3366 / 317 = 10
        // columns, 50 copies.
        int countTemp = mBuild.paperWidth / (mBuild.phoneHeight + mBuild.padding * 2);
        int countXTemp = mBuild.paperHeight / (mBuild.phoneWidth + mBuild.padding * 2);
        LogUtils.w("旋转90度后排版数："+countXTemp+"*"+countTemp);

        //旋转判断
        if ((countXTemp * countTemp) > countX * countY) {
            LogUtils.w("旋转90度后 可排版数量更多，自动旋转");
            int i = mBuild.paperWidth;
            mBuild.paperWidth = mBuild.paperHeight;
            mBuild.paperHeight = i;
        }


        // The photo itself is not turned; only the page dimensions change, and the tiling uses the
        // swapped sizes.
        return Img2Pdf(context, filePath);
    }

    /**
     * 多张图片按各自数量拼接为PDF
     *
     * @param context
     * @param paths
     * @param build
     * @return
     */
    public static String Img2Pdf(Context context, List<ImageConfig> paths, Build build) {
        if (build != null) {
            mBuild = build;
        }
        // Counters are reset so the same configs can be laid out again after an earlier run;
        // entries with no copies or an empty path are dropped. fillPage reads the first entry of
        // the list, so at least one must remain.
        List<ImageConfig> paths2 = new ArrayList<>();
        for (ImageConfig imageConfig : paths) {
            imageConfig.completeNumber = 0;
            if (imageConfig.number > 0 && !TextUtils.isEmpty(imageConfig.path)) {
                paths2.add(imageConfig);
            }
        }


        // No rotation check on this path: the paper keeps the orientation held in mBuild.
        return Img2Pdf(context, paths2);
    }

    /**
     * 图片拼接为PDF
     *
     * @param context
     * @param paths
     * @return
     */
    static private String Img2Pdf(Context context, List<ImageConfig> paths) {
        // Falls back to default settings: 25 × 35 mm photos on A4 at 300 dpi.
        if (mBuild == null) {
            mBuild = new Build();
        }
        LogUtils.d(GsonUtils.toJson(mBuild));

        // All pages share one PageInfo sized paperWidth × paperHeight.
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(mBuild.paperWidth,
                mBuild.paperHeight, 1).create();

        boolean isPageComplete = false;
        // Each pass draws one page; fillPage advances the configs' counters and returns true once
        // the last one is complete, so the loop ends after that page. Example: with 49 cells per
        // page, configs of 30 and 30 copies fill page one with 30 + 19 and page two with the
        // remaining 11.
        while (!isPageComplete) {
            PdfDocument.Page page = document.startPage(pageInfo);
            isPageComplete = fillPage(page, paths);
            document.finishPage(page);
        }

        // Fixed output name: each run replaces the previous CunZhao.pdf, including one written by
        // the single-image path.
        String filePath = DownloadUtils.getPath(context) + File.separator + "CunZhao.pdf";
        File filePdf = new File(filePath);
        try {
            // An existing file is deleted and recreated; the results of delete and createNewFile
            // are only logged.
            if (filePdf.exists()) {
                LogUtils.d("删除寸照PDF：" + filePath + " --> " + filePdf.delete());
            }
            LogUtils.d("创建寸照PDF：" + filePath + " --> " + filePdf.createNewFile());
            try (FileOutputStream fos = new FileOutputStream(filePdf)) {
                document.writeTo(fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        document.close();
        return filePath;
    }

    /**
     * 图片转为PDF
     *
     * @param context 上下文
     * @param path    SD卡图片全路径
     * @return
     */
    public static String Img2Pdf(Context context, String path) {
        if (mBuild == null) {
            mBuild = new Build();
        }
        LogUtils.d("打印信息 -->" + GsonUtils.toJson(mBuild));

        // The picture is first resized to exactly phoneWidth × phoneHeight and saved as
        // compImg.jpg; an empty result from compImage means that failed, and "" is returned
        // without building a PDF.
        String dpath = DownloadUtils.getPath(context) + File.separator + "compImg.jpg";
        if (TextUtils.isEmpty(compImage(path, dpath, mBuild.getPhoneWidth(), mBuild.getPhoneHeight()))) {
            return "";
        }

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(mBuild.paperWidth,
                mBuild.paperHeight, 1).create();
        // A single page: the one image is repeated in every cell that fits.
        PdfDocument.Page page = document.startPage(pageInfo);

        fillPage(page, dpath);

        document.finishPage(page);
        String filePath = DownloadUtils.getPath(context) + File.separator + "CunZhao.pdf";
        //写入SD卡中
        File filePdf = new File(filePath);


        try {
            if (filePdf.exists()) {
                LogUtils.d("删除寸照PDF：" + filePath + " --> " + filePdf.delete());
            }
            LogUtils.d("创建寸照PDF：" + filePath + " --> " + filePdf.createNewFile());
            try (FileOutputStream fos = new FileOutputStream(filePdf)) {
                document.writeTo(fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close the document
        document.close();
        return filePath;
    }


    /**
     * 填充页面
     *
     * @param page  page
     * @param paths paths
     * @return 所有图片是否都已排完
     */
    static private boolean fillPage(PdfDocument.Page page, List<ImageConfig> paths) {
        // Resumes at the first config not yet complete and draws its copies cell by cell, row by
        // row, switching to the next config whenever one reaches its count, so several images can
        // share a page.
        Canvas canvas = page.getCanvas();

        int startIndex = 0;
        for (int i = 0; i < paths.size(); i++) {
            if (!paths.get(i).isComplete()) {
                startIndex = i;
                break;
            }
        }
        LogUtils.d("新的一页开始排版：" + startIndex + " path:" + paths.get(startIndex).path);

        // A config that spilled over from the previous page is decoded again from its file here.
        Bitmap imageBitmap = decodeBuildBitmap(paths.get(startIndex).path);

        //是否全部填满了
        boolean isFull = false;
        int i = -1;
        // i starts at -1 and is pre-incremented, so it is the 0-based row index; a row is drawn
        // while its bottom edge (i + 1) × cell height fits, with 2 pixels of slack. Default A4
        // portrait: 7 × 435 = 3045 ≤ 3368 but 8 × 435 = 3480 is not, so 7 rows.
        while ((++i + 1) * (mBuild.phoneHeight + mBuild.padding * 2) <= mBuild.paperHeight + 2) {
            int j = -1;
            // Same test for columns: 7 × 317 = 2219 ≤ 2340 gives 7 columns. Unlike the
            // single-image fillPage, the grid is not centered; leftover space stays at the right
            // and bottom.
            while ((++j + 1) * (mBuild.phoneWidth + mBuild.padding * 2) <= mBuild.paperWidth + 2) {
                // The whole bitmap is the source, so drawBitmap stretches it into the photo-sized
                // cell whatever its own size or aspect ratio.
                Rect rect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
                Rect dstRect = new Rect();
                //几行几列
                dstRect.left = j * (mBuild.phoneWidth + mBuild.padding * 2) + mBuild.padding;
                dstRect.top = i * (mBuild.phoneHeight + mBuild.padding * 2) + mBuild.padding;
                dstRect.right = dstRect.left + mBuild.phoneWidth;
                dstRect.bottom = dstRect.top + mBuild.phoneHeight;
                canvas.drawBitmap(imageBitmap, rect, dstRect, mPaint);

                // Counts this copy; when the config reaches its number its bitmap is recycled and
                // the next one loaded, or, if none remain, both loops stop.
                if (paths.get(startIndex).addCompleteNumber()) {
                    imageBitmap.recycle();
                    startIndex += 1;//正常加1
                    if (startIndex < paths.size()) {
                        imageBitmap = decodeBuildBitmap(paths.get(startIndex).path);
                    } else {
                        break;
                    }
                }
            }

            // Carries the inner break out of the row loop so no further rows are scanned once all
            // configs are done.
            if (startIndex >= paths.size()) {
                break;
            }
        }
        // True only when the last config was completed on this page; otherwise Img2Pdf starts
        // another page.
        if (startIndex >= paths.size()) {
            isFull = true;
        }

        return isFull;
    }


    /**
     * 填充页面
     *
     * @param page page
     * @param path path
     */
    static private void fillPage(PdfDocument.Page page, String path) {
        // Tiles one image over the whole page and centers the resulting grid.
        Canvas canvas = page.getCanvas();

        Bitmap imageBitmap = decodeBuildBitmap(path);

        // Leftover space after the last full cell is split evenly on both sides. Rotated defaults
        // (paper 3366 × 2338): 2338 % 435 = 163 gives departY 81, and 3366 % 317 = 196 gives
        // departX 98.
        int departY = mBuild.paperHeight % (mBuild.phoneHeight + mBuild.padding * 2) / 2;
        int departX = mBuild.paperWidth % (mBuild.phoneWidth + mBuild.padding * 2) / 2;
        Log.w("多出来的距离", "多出来的距离: " + departX + " : " + departY);

        int i = -1;
        // No 2-pixel slack here, unlike the list version; with the rotated defaults this yields 5
        // rows × 10 columns.
        while ((++i + 1) * (mBuild.phoneHeight + mBuild.padding * 2) <= mBuild.paperHeight) {
            int j = -1;
            while ((++j + 1) * (mBuild.phoneWidth + mBuild.padding * 2) <= mBuild.paperWidth) {
                Rect rect = new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
                Rect dstRect = new Rect();
                //几行几列
                dstRect.left = j * (mBuild.phoneWidth + mBuild.padding * 2) + mBuild.padding + departX;
                dstRect.top = i * (mBuild.phoneHeight + mBuild.padding * 2) + mBuild.padding + departY;
                dstRect.right = dstRect.left + mBuild.phoneWidth;
                dstRect.bottom = dstRect.top + mBuild.phoneHeight;
                canvas.drawBitmap(imageBitmap, rect, dstRect, mPaint);
            }
        }

        //释放bitmap
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
    }

    /**
     * Loads an image at about 99% of its decoded size with filtering and recycles the decoded
     * original once the scaled copy exists; the final cell size is applied later by drawBitmap,
     * not here.
     */
    static private Bitmap decodeBuildBitmap(String filePath) {
        Bitmap oldBitmap = BitmapFactory.decodeFile(filePath);
        int w = oldBitmap.getWidth();
        int h = oldBitmap.getHeight();
        int newWidth = mBuild.phoneWidth;
        int newHeight = mBuild.phoneHeight;
        // 计算缩放比例
        float scaleWidth = 1f;
        float scaleHeight = 1f;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth - 0.01f, scaleHeight - 0.01f);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(oldBitmap, 0, 0, w, h, matrix, true);
        oldBitmap.recycle();
        return newbm;

    }

    /**
     * 按尺寸压缩图片
     *
     * @param imagePath
     * @param targetPath 要保存的目标路径
     * @param width
     * @param height
     * @return
     */
    public static String compImage(String imagePath, String targetPath, int width, int height) {
        // Resizes to exactly width × height, ignoring the source aspect ratio, and writes a JPEG
        // at quality 100; e.g. 600 × 800 to 295 × 413 scales x by 0.4917 and y by 0.5163. Returns
        // targetPath on success, or "" when compression fails or an IOException is caught.
        try {
            String path = imagePath;// 文件路径
            Bitmap oldBitmap = BitmapFactory.decodeFile(path);
            int w = oldBitmap.getWidth();
            int h = oldBitmap.getHeight();
            int newWidth = width;
            int newHeight = height;
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / w;
            float scaleHeight = ((float) newHeight) / h;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 得到新的图片
            Bitmap newbm = Bitmap.createBitmap(oldBitmap, 0, 0, w, h, matrix, false);

            File file = new File(targetPath);
            FileOutputStream fOut;
            fOut = new FileOutputStream(file);
            try {
                if (newbm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                    fOut.flush();
                    return targetPath;
                } else {
                    if (!oldBitmap.isRecycled()) {
                        //释放bitmap
                        oldBitmap.recycle();
                    }
                    if (!newbm.isRecycled()) {
                        //释放bitmap
                        newbm.recycle();
                    }
                }
            } finally {
                // The stream is closed in every case, including after the successful return.
                fOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String compImage2Width(String imagePath, String targetPath, int width) {
        // Like compImage, but the height follows the source aspect ratio: a 1200 × 1600 picture at
        // width 600 becomes 600 × 800. FileNotFoundException is covered by the IOException catch.
        try {
            String path = imagePath;// 文件路径
            Bitmap oldBitmap = BitmapFactory.decodeFile(path);
            int w = oldBitmap.getWidth();
            int h = oldBitmap.getHeight();
            int newWidth = width;
            int scaleHeight = getBindImgHeight(width, oldBitmap);
            int newHeight = scaleHeight;
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / w;

            float scaleHeightFrom = ((float) newHeight) / h;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeightFrom);
            // 得到新的图片
            Bitmap newbm = Bitmap.createBitmap(oldBitmap, 0, 0, w, h, matrix, false);

            File file = new File(targetPath);
            FileOutputStream fOut;
            fOut = new FileOutputStream(file);
            try {
                if (newbm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                    fOut.flush();
                    return targetPath;
                } else {
                    if (!oldBitmap.isRecycled()) {
                        //释放bitmap
                        oldBitmap.recycle();
                    }
                    if (!newbm.isRecycled()) {
                        //释放bitmap
                        newbm.recycle();
                    }
                }
            } finally {
                fOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 动态获取绑定图片的高度
     *
     * @param width  改变后的图片宽度
     * @param source 改变的图片
     * @return 按原图比例换算出的高度
     */
    public static int getBindImgHeight(int width, Bitmap source) {
        // Integer math truncates: width 500 on a 1200 × 1600 source gives 500 × 1600 / 1200 = 666.
        // The product is formed before dividing, so it must stay within int range.
        int tWidth = source.getWidth();
        int tHeight = source.getHeight();
        //...根据比例换算到当前宽度屏幕数值的高度
        int targetHeight = (width * tHeight) / tWidth;
        return targetHeight;
    }

    public static int getBindImgWidth(int height, Bitmap source) {
        // Inverse of getBindImgHeight: height 800 on a 1200 × 1600 source gives 600, also
        // truncated.
        int tWidth = source.getWidth();
        int tHeight = source.getHeight();

        return (height * tWidth) / tHeight;
    }


    /**
     * 构建参数
     */
    public static class Build {
        //默认300dpi
        private static int dpi = 300;
        //打印机边打印的自动留出边宽
        private static float offset = 12f;
        //寸照宽度 25毫米
        private static final int cunPhoneWidth = (int) ((1 * dpi) * 25 / 25.4);
        //寸照高度 35毫米
        private static final int cunPhoneHeight = (int) ((1 * dpi) * 35 / 25.4);

        //paperSize("5\"x7\"");
        public static final int Width5x7 = (int) ((178 - offset) / 25.4 * dpi);
        /**
         * Each paper constant is (mm − 12) / 25.4 × 300, truncated. 5x7, 8x10 and Hagaki give the
         * longer side as width; the other sizes give it as height.
         */
        public static final int Height5x7 = (int) ((127 - offset) / 25.4 * dpi);
        //paperSize("4\"x6\"");
        public static final int Width4x6 = (int) ((102 - offset) / 25.4 * dpi);
        public static final int Height4x6 = (int) ((152 - offset) / 25.4 * dpi);
        //paperSize("8\"x10\"");
        public static final int Width8x10 = (int) ((254 - offset) / 25.4 * dpi);
        public static final int Height8x10 = (int) ((203 - offset) / 25.4 * dpi);
        //paperSize("English Legal");
        public static final int WidthLegal = (int) ((215 - offset) / 25.4 * dpi);
        public static final int HeightLegal = (int) ((355 - offset) / 25.4 * dpi);

        //paperSize("letter");
        public static final int WidthLetter = (int) ((215 - offset) / 25.4 * dpi);
        public static final int HeightLetter = (int) ((279 - offset) / 25.4 * dpi);

        //paperSize("JIS B5");
        public static final int WidthJISB5 = (int) ((182 - offset) / 25.4 * dpi);
        public static final int HeightJISB5 = (int) ((257 - offset) / 25.4 * dpi);

        //paperSize("Hagaki");
        public static final int WidthHagaki = (int) ((200 - offset) / 25.4 * dpi);
        public static final int HeightHagaki = (int) ((148 - offset) / 25.4 * dpi);

        //默认A4尺寸
        public static final int a4Width = (int) ((210 - offset) / 25.4 * dpi);
        /**
         * A4 is the default paper: (210 − 12) / 25.4 × 300 = 2338 by (297 − 12) / 25.4 × 300 =
         * 3366 pixels.
         */
        public static final int a4Height = (int) ((297 - offset) / 25.4 * dpi);
        public static final int a5Width = (int) ((148 - offset) / 25.4 * dpi);
        public static final int a5Height = (int) ((210 - offset) / 25.4 * dpi);


        /**
         * About 1 mm at 300 dpi: 300 / 25.4 truncates to 11. It is added on every side of each
         * photo, so neighbouring photos sit 22 pixels apart.
         */
        private int padding = (int) (dpi / 25.4);

        //一寸像素宽 300dpi
        private int phoneWidth = cunPhoneWidth;
        //一寸像素高 300dpi
        private int phoneHeight = cunPhoneHeight;

        /**
         * Paper size in pixels; the overload of Img2Pdf that takes a path and a Build may swap
         * these two in place.
         */
        private int paperWidth = a4Width;
        private int paperHeight = a4Height;


        /**
         * Converts millimetres to pixels at 300 dpi, truncated: 35 × 49 mm gives 413 × 578.
         */
        public Build setCunSize(float width, float height) {
            phoneWidth = (int) (width * dpi / 25.4);
            phoneHeight = (int) (height * dpi / 25.4);
            return this;
        }


        public int getPadding() {
            return padding;
        }

        public Build setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public int getPhoneWidth() {
            return phoneWidth;
        }

        public Build setPhoneWidth(int phoneWidth) {
            this.phoneWidth = phoneWidth;
            return this;
        }

        public int getPhoneHeight() {
            return phoneHeight;
        }

        public Build setPhoneHeight(int phoneHeight) {
            this.phoneHeight = phoneHeight;
            return this;
        }

        public int getPaperWidth() {
            return paperWidth;
        }

        public Build setPaperWidth(int paperWidth) {
            this.paperWidth = paperWidth;
            return this;
        }

        public int getPaperHeight() {
            return paperHeight;
        }

        public Build setPaperHeight(int paperHeight) {
            this.paperHeight = paperHeight;
            return this;
        }
    }


    public static class ImageConfig {
        private String path;
        private int number;
        /**
         * Copies of this image drawn so far; the list overload of Img2Pdf resets it to 0 before
         * layout.
         */
        private int completeNumber = 0;

        /**
         * 默认构造
         *
         * @param path
         * @param number
         */
        public ImageConfig(String path, int number) {
            this.path = path;
            this.number = number;

        }

        public int getNumber() {
            return number;
        }

        public String getPath() {
            // Never returns null; fillPage reads the path field directly instead.
            return path == null ? "" : path;
        }

        /**
         * 增加一个
         */
        boolean addCompleteNumber() {
            // Returns true on the copy that reaches number, which tells fillPage to move on to the
            // next config.
            completeNumber += 1;
            return isComplete();
        }

        /**
         * 是否加完了规定的张数
         *
         * @return
         */
        boolean isComplete() {
            // With >=, a number of 0 or less counts as complete at once; such configs are dropped
            // before layout.
            return completeNumber >= number;
        }
    }


}
