/*
 * Stand-in for Luban (top.zibin.luban), which the registry does not serve:
 * the answers of Luban.Builder.launch(), on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    /** Called once per image with the compressed file (or the image itself when left as it is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
