/*
 * Holds one loading popup per handler, built lazily and configured through chained setters before
 * the first show. The first show builds the XPopup popup around a CustomLoadingDialog using the
 * weakly held context. Later calls reuse that popup, only update its text and show it if it is
 * hidden, so setter changes made after the first show do not reach the built popup. onRelease
 * dismisses and destroys the popup and drops the callback and context.
 */
package com.kb.commonlibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.dialog.CustomLoadingDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.lang.ref.WeakReference;

public class LoadDialogHandler implements ICommonReleaseData {
    private String defaultMsg="正在加载";
    /**
     * Weak, so the handler does not keep the context alive on its own.
     */
    private final WeakReference<Context> reference;
    private boolean isHasShadowBg=true;
    private boolean isDismissOnTouchOutside=true;
    private boolean isDismissOnBackPressed=true;
    private SimpleCallback simpleCallback;
    private CustomLoadingDialog loadingPopupView;
    private BasePopupView loadDialog;
    private int navBarColor;

    @Override
    public void onRelease() {
        // Any exception from dismissing or destroying the popup is printed rather than thrown, and
        // defaultMsg is still cleared afterwards.
        try {
            if(reference.get()!=null){
                reference.clear();
            }
            loadingPopupView=null;
            if(loadDialog!=null){
                dismiss();
                loadDialog.destroy();
                loadDialog=null;
            }
            simpleCallback=null;
        }catch (Exception e){
            e.printStackTrace();
        }
        defaultMsg=null;
    }

    private LoadDialogHandler(Context context){
        reference=new WeakReference<>(context);
        // The navigation bar colour defaults to the popup shadow colour until setNavBarColor
        // overrides it.
        navBarColor = XPopup.getShadowBgColor();
    }

    public static LoadDialogHandler newInstance(Context context){
        return new LoadDialogHandler(context);
    }

    public LoadDialogHandler setDefaultMsg(String defaultMsg) {
        this.defaultMsg = defaultMsg;
        return this;
    }

    public LoadDialogHandler setDismissOnBackPressed(boolean dismissOnBackPressed) {
        isDismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public LoadDialogHandler setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        isDismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public LoadDialogHandler setHasShadowBg(boolean hasShadowBg) {
        isHasShadowBg = hasShadowBg;
        return this;
    }

    public LoadDialogHandler setNavBarColor(int navBarColor) {
        this.navBarColor = navBarColor;
        return this;
    }

    public LoadDialogHandler setSimpleCallback(SimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
        return this;
    }
    /**
     * The static forms accept a null handler and do nothing, so callers can hold an optional
     * handler.
     */
    public static void show(LoadDialogHandler loadDialogHandler){
        if(loadDialogHandler!=null){
            loadDialogHandler.show();
        }
    }

    public static void show(LoadDialogHandler loadDialogHandler,String msg){
        if(loadDialogHandler!=null){
            loadDialogHandler.show(msg);
        }
    }

    public void show(){
        show(defaultMsg);
    }
    public void show(String msg){
        // Builder options are read only here, on the first show.
        if(loadDialog ==null){
            loadingPopupView=new CustomLoadingDialog(reference.get());
            loadDialog =new XPopup.Builder(reference.get())
                    .dismissOnTouchOutside(isDismissOnTouchOutside)
                    .dismissOnBackPressed(isDismissOnBackPressed)
                    .setPopupCallback(simpleCallback)
                    .isLightNavigationBar(true)
                    .isLightStatusBar(true)
                    .navigationBarColor(navBarColor)
                    .hasShadowBg(isHasShadowBg)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(loadingPopupView);
        }
        // An empty or null msg falls back to defaultMsg, so show("") displays whatever
        // setDefaultMsg last set.
        if(TextUtils.isEmpty(msg)){
            loadingPopupView.setValue(defaultMsg);
        }else{
            loadingPopupView.setValue(msg);
        }
        // The isShow check keeps a repeated show from reopening a popup that is already visible;
        // only the text changes.
        if(!loadDialog.isShow()){
            loadDialog.show();
        }
    }

    public static void dismiss(LoadDialogHandler loadDialogHandler){
        if(loadDialogHandler!=null){
            loadDialogHandler.dismiss();
        }
    }
    public void dismiss(){
        try {
            // If show has never run, loadDialog is null; the resulting exception, like any other
            // from dismiss, is logged and swallowed.
            loadDialog.dismiss();
        }catch (Exception e){
            Log.e("弹窗", "dismiss: 弹窗时销毁异常："+e.getMessage() );
        }
    }
}
