/*
 * A reading-settings popup that lets the reader change text size, bold, font, page spacing and
 * background theme for a law text. Each control writes the new value into the shared LawControl
 * and then reports it through OnChangeProListener, so the host can redraw the page. A background
 * choice does two things: updateBg outlines the chosen swatch and stores its index, and one of the
 * five getCivBg methods recolors this panel's own controls to match. Custom spacing opens a second
 * popup anchored to the view that showAtLocation last recorded, so it only appears after this
 * popup has been shown that way.
 */
package com.yz.lawreadlibrary.ui.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.bean.LawControl;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.SharedPrefUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The popup fills the screen width and is as tall as its content. It keeps no copy of the
 * settings: every read and write goes through lawControl.
 */
public class ReadInterfacePop extends PopupWindow {
    private final Activity activity;
    LinearLayout readLawLayout;
    ShapeLinearLayout smallerTextSize;
    ImageView iv_smaller;
    ImageView iv_larger;
    ShapeLinearLayout largerTextSize;
    TextView tvFontSize;
    ShapeTextView btnBoldText;
    ShapeTextView btnTextFont;
    ViewGroup pageSpaceModeView;
    CircleImageView civBgWhite;
    CircleImageView civBgYellow;
    CircleImageView civBgGreen;
    CircleImageView civBgBlack;
    CircleImageView civBgBlue;
    AppCompatImageButton btn_read_space1;
    AppCompatImageButton btn_read_space2;
    AppCompatImageButton btn_read_space3;
    AppCompatButton btn_read_space_none;
    AppCompatImageButton btn_read_space_custom;
    /**
     * This is the settings object that every handler reads and changes in place. Replacing it
     * through setLawControl does not repaint the views; they are refreshed from the new object the
     * next time showAtLocation runs.
     */
    private LawControl lawControl;
    /**
     * This holds the anchor passed to the last showAtLocation call and is read only by
     * showCustomSpacePop. Because the reference is weak, this popup does not keep the anchor view
     * alive.
     */
    private WeakReference<View> mParentView;
    private final OnChangeProListener changeProListener;
    /**
     * The custom spacing sheet is built on its first use and reused after that. Its content is
     * rebound every time it opens.
     */
    private PopupWindow mSpacePop;

    public void setLawControl(LawControl lawControl) {
        this.lawControl = lawControl;
    }

    /**
     * There are five colors, and their positions match the background indexes the swatch handlers
     * use: 0 white, 1 yellow, 2 green, 3 blue, 4 black. The list is filled in the constructor
     * before bindEvent, so each handler's get(index) is in range.
     */
    List<Integer> themColors = new ArrayList<>();

    /**
     * lawControl must not be null, because initData and the font size label read it during
     * construction. The order of steps matters: the colors are loaded and every view is looked up
     * before initData and bindEvent touch them.
     */
    public ReadInterfacePop(Activity activity, LawControl lawControl, OnChangeProListener changeProListener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.lawControl = lawControl;
        themColors.add(activity.getResources().getColor(R.color.them_color1));
        themColors.add(activity.getResources().getColor(R.color.them_color2));
        themColors.add(activity.getResources().getColor(R.color.them_color3));
        themColors.add(activity.getResources().getColor(R.color.them_color4));
        themColors.add(activity.getResources().getColor(R.color.them_color5));

        this.changeProListener = changeProListener;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_read_law_interface, null);
        setContentView(view);
        readLawLayout = view.findViewById(R.id.read_law_layout);

        smallerTextSize = view.findViewById(R.id.btn_font_smaller);
        this.iv_smaller = view.findViewById(R.id.iv_smaller);
        this.iv_larger = view.findViewById(R.id.iv_larger);
        largerTextSize = view.findViewById(R.id.btn_font_larger);
        tvFontSize = view.findViewById(R.id.tv_font_size);
        btnBoldText = view.findViewById(R.id.btn_text_bold);
        btnTextFont = view.findViewById(R.id.btn_text_font);

        pageSpaceModeView = view.findViewById(R.id.view_page_space);

        civBgWhite = view.findViewById(R.id.civ_bg_white);
        civBgYellow = view.findViewById(R.id.civ_bg_yellow);
        civBgGreen = view.findViewById(R.id.civ_bg_green);
        civBgBlack = view.findViewById(R.id.civ_bg_black);
        civBgBlue = view.findViewById(R.id.civ_bg_blue);

        btn_read_space1 = view.findViewById(R.id.btn_read_space1);
        btn_read_space2 = view.findViewById(R.id.btn_read_space2);
        btn_read_space3 = view.findViewById(R.id.btn_read_space3);
        btn_read_space_none = view.findViewById(R.id.btn_read_space_none);
        btn_read_space_custom = view.findViewById(R.id.btn_read_space_custom);
        // initData paints the panel for the saved background before any listener is attached. No
        // click can fire while the panel is half painted.
        initData();
        bindEvent();
        setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_pop_checkaddshelf_bg));
        // With a background drawable set, a focusable PopupWindow also takes key events and closes
        // on an outside touch.
        setFocusable(true);
        setTouchable(true);
        tvFontSize.setText(String.valueOf(lawControl.getTextSize()));
        setAnimationStyle(R.style.Animation_Pop_Grow);
    }

    /**
     * This paints the panel from the stored background index. For example, index 3 makes updateBg
     * outline civBgBlue with #6B85A5, and then getCivBgBlue tints the controls blue. An index
     * outside 0..4 outlines no swatch and leaves the control colors unchanged.
     */
    private void initData() {
        //背景
        updateBg(lawControl.getBgDrawableIndex());
        switch (lawControl.getBgDrawableIndex()) {
            case 0:
                getCivBgWhite();
                break;
            case 1:
                getCivBgYellow();
                break;
            case 2:
                getCivBgGreen();
                break;
            case 3:
                getCivBgBlue();
                break;
            case 4:
                getCivBgBlack();
                break;
        }
    }

    private void bindEvent() {
        // The label shows the value that smallerTextSize() returns. The listener is given
        // getTextSize(), read after the change, so both reflect the same step.
        smallerTextSize.setOnClickListener((v) -> {
            tvFontSize.setText(String.valueOf(lawControl.smallerTextSize()));
            changeProListener.upTextSize(lawControl.getTextSize());
        });
        largerTextSize.setOnClickListener((v) -> {
            tvFontSize.setText(String.valueOf(lawControl.largerTextSize()));
            changeProListener.upTextSize(lawControl.getTextSize());
        });
        // Bold is a toggle stored only in lawControl. The button's own look does not change with
        // it.
        btnBoldText.setOnClickListener((v) -> {
            lawControl.setTextBold(!lawControl.getTextBold());
            changeProListener.upTextBold(lawControl.getTextBold());
        });
        btnTextFont.setOnClickListener((v) -> {
            showFontSelector();
        });

        // Each preset button stores a space mode from 0 to 3. It then marks the matching tagged
        // child as selected and passes the whole LawControl to the host, since the margins follow
        // from the mode.
        btn_read_space1.setOnClickListener((v) -> {
            this.lawControl.setPageSpaceMode(0);
            updateSpaceMode(0);
            changeProListener.upMargin(lawControl);
        });
        btn_read_space2.setOnClickListener((v) -> {
            this.lawControl.setPageSpaceMode(1);
            updateSpaceMode(1);
            changeProListener.upMargin(lawControl);
        });
        btn_read_space3.setOnClickListener((v) -> {
            this.lawControl.setPageSpaceMode(2);
            updateSpaceMode(2);
            changeProListener.upMargin(lawControl);
        });
        btn_read_space_none.setOnClickListener((v) -> {
            this.lawControl.setPageSpaceMode(3);
            updateSpaceMode(3);
            changeProListener.upMargin(lawControl);
        });
        btn_read_space_custom.setOnClickListener((v) -> {
            showCustomSpacePop();
        });

        // saveBg runs before bgChange, so the listener already sees the new color and index in
        // lawControl. The recolor runs last.
        civBgWhite.setOnClickListener((v) -> {
            saveBg(0, themColors.get(0));
            changeProListener.bgChange(0, themColors.get(0));
            getCivBgWhite();
        });
        civBgYellow.setOnClickListener((v) -> {
            saveBg(1, themColors.get(1));
            changeProListener.bgChange(1, themColors.get(1));
            getCivBgYellow();
        });
        civBgGreen.setOnClickListener((v) -> {
            saveBg(2, themColors.get(2));
            changeProListener.bgChange(2, themColors.get(2));
            getCivBgGreen();
        });
        civBgBlue.setOnClickListener((v) -> {
            saveBg(3, themColors.get(3));
            changeProListener.bgChange(3, themColors.get(3));
            getCivBgBlue();
        });
        civBgBlack.setOnClickListener((v) -> {
            saveBg(4, themColors.get(4));
            changeProListener.bgChange(4, themColors.get(4));
            getCivBgBlack();
        });
    }


    /**
     * This is the white palette. All five palette methods set exactly the same views, so switching
     * themes fully overwrites the previous colors and icons.
     */
    private void getCivBgWhite() {
        readLawLayout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        smallerTextSize.setBackgroundColor(Color.parseColor("#FFDFDE"));
        largerTextSize.setBackgroundColor(Color.parseColor("#FFDFDE"));
        iv_smaller.setImageResource(R.mipmap.font_smaller_1_icon);
        iv_larger.setImageResource(R.mipmap.font_larger_1_icon);
        // ShapeTextView keeps its rounded background in a shape builder. The new fill takes effect
        // only once intoBackground applies it.
        btnBoldText.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#FFDFDE"))
                .intoBackground();
        btnBoldText.setTextColor(Color.parseColor("#C23E37"));
        btnTextFont.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#FFDFDE"))
                .intoBackground();
        btnTextFont.setTextColor(Color.parseColor("#C23E37"));

        btn_read_space1.setImageResource(R.mipmap.b4_space1);
        btn_read_space1.setBackgroundResource(R.drawable.select_pop_round_button_bg);
        btn_read_space2.setImageResource(R.mipmap.b4_space2);
        btn_read_space2.setBackgroundResource(R.drawable.select_pop_round_button_bg);
        btn_read_space3.setImageResource(R.mipmap.b4_space3);
        btn_read_space3.setBackgroundResource(R.drawable.select_pop_round_button_bg);
        btn_read_space_none.setBackgroundResource(R.drawable.select_pop_round_button_bg);
        btn_read_space_none.setTextColor(Color.parseColor("#323232"));
        btn_read_space_custom.setBackgroundResource(R.drawable.select_pop_round_button_bg);
        btn_read_space_custom.setImageResource(R.drawable.ic_add_black_24dp);
    }

    /**
     * This is the yellow palette. It uses the _2 icon and background variants and dark #323232
     * text on a #E9E1C0 fill.
     */
    private void getCivBgYellow() {
        readLawLayout.setBackgroundColor(Color.parseColor("#FEFBEF"));
        smallerTextSize.setBackgroundColor(Color.parseColor("#E9E1C0"));
        largerTextSize.setBackgroundColor(Color.parseColor("#E9E1C0"));
        iv_smaller.setImageResource(R.mipmap.font_smaller_2_icon);
        iv_larger.setImageResource(R.mipmap.font_larger_2_icon);
        btnBoldText.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#E9E1C0"))
                .intoBackground();
        btnBoldText.setTextColor(Color.parseColor("#323232"));
        btnTextFont.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#E9E1C0"))
                .intoBackground();
        btnTextFont.setTextColor(Color.parseColor("#323232"));

        btn_read_space1.setImageResource(R.mipmap.b4_space1_2);
        btn_read_space1.setBackgroundResource(R.drawable.select_pop_round_button_2_bg);
        btn_read_space2.setImageResource(R.mipmap.b4_space2_2);
        btn_read_space2.setBackgroundResource(R.drawable.select_pop_round_button_2_bg);
        btn_read_space3.setImageResource(R.mipmap.b4_space3_2);
        btn_read_space3.setBackgroundResource(R.drawable.select_pop_round_button_2_bg);
        btn_read_space_none.setBackgroundResource(R.drawable.select_pop_round_button_2_bg);
        btn_read_space_none.setTextColor(Color.parseColor("#323232"));
        btn_read_space_custom.setBackgroundResource(R.drawable.select_pop_round_button_2_bg);
        btn_read_space_custom.setImageResource(R.drawable.ic_add_black_2_24dp);
    }

    /**
     * This is the green palette, with the _3 icon and background variants on a #B5C5A5 fill.
     */
    private void getCivBgGreen() {
        readLawLayout.setBackgroundColor(Color.parseColor("#D7E3CB"));
        smallerTextSize.setBackgroundColor(Color.parseColor("#B5C5A5"));
        largerTextSize.setBackgroundColor(Color.parseColor("#B5C5A5"));
        iv_smaller.setImageResource(R.mipmap.font_smaller_3_icon);
        iv_larger.setImageResource(R.mipmap.font_larger_3_icon);
        btnBoldText.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#B5C5A5"))
                .intoBackground();
        btnBoldText.setTextColor(Color.parseColor("#323232"));
        btnTextFont.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#B5C5A5"))
                .intoBackground();
        btnTextFont.setTextColor(Color.parseColor("#323232"));

        btn_read_space1.setImageResource(R.mipmap.b4_space1_3);
        btn_read_space1.setBackgroundResource(R.drawable.select_pop_round_button_3_bg);
        btn_read_space2.setImageResource(R.mipmap.b4_space2_3);
        btn_read_space2.setBackgroundResource(R.drawable.select_pop_round_button_3_bg);
        btn_read_space3.setImageResource(R.mipmap.b4_space3_3);
        btn_read_space3.setBackgroundResource(R.drawable.select_pop_round_button_3_bg);
        btn_read_space_none.setBackgroundResource(R.drawable.select_pop_round_button_3_bg);
        btn_read_space_none.setTextColor(Color.parseColor("#323232"));
        btn_read_space_custom.setBackgroundResource(R.drawable.select_pop_round_button_3_bg);
        btn_read_space_custom.setImageResource(R.drawable.ic_add_black_3_24dp);
    }

    /**
     * This is the blue palette, which is index 3 in lawControl even though it is the fifth swatch
     * field declared. It uses the _4 variants on a #AABBD1 fill.
     */
    private void getCivBgBlue() {
        readLawLayout.setBackgroundColor(Color.parseColor("#CED8E4"));
        smallerTextSize.setBackgroundColor(Color.parseColor("#AABBD1"));
        largerTextSize.setBackgroundColor(Color.parseColor("#AABBD1"));
        iv_smaller.setImageResource(R.mipmap.font_smaller_4_icon);
        iv_larger.setImageResource(R.mipmap.font_larger_4_icon);
        btnBoldText.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#AABBD1"))
                .intoBackground();
        btnBoldText.setTextColor(Color.parseColor("#323232"));
        btnTextFont.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#AABBD1"))
                .intoBackground();
        btnTextFont.setTextColor(Color.parseColor("#323232"));

        btn_read_space1.setImageResource(R.mipmap.b4_space1_4);
        btn_read_space1.setBackgroundResource(R.drawable.select_pop_round_button_4_bg);
        btn_read_space2.setImageResource(R.mipmap.b4_space2_4);
        btn_read_space2.setBackgroundResource(R.drawable.select_pop_round_button_4_bg);
        btn_read_space3.setImageResource(R.mipmap.b4_space3_4);
        btn_read_space3.setBackgroundResource(R.drawable.select_pop_round_button_4_bg);
        btn_read_space_none.setBackgroundResource(R.drawable.select_pop_round_button_4_bg);
        btn_read_space_none.setTextColor(Color.parseColor("#323232"));
        btn_read_space_custom.setBackgroundResource(R.drawable.select_pop_round_button_4_bg);
        btn_read_space_custom.setImageResource(R.drawable.ic_add_black_4_24dp);
    }

    /**
     * This is the dark palette, index 4. It uses near-black fills with grey #6D6D6D text on the
     * bold and font buttons, and the _5 icon variants.
     */
    private void getCivBgBlack() {
        readLawLayout.setBackgroundColor(Color.parseColor("#161616"));
        smallerTextSize.setBackgroundColor(Color.parseColor("#1D1D1D"));
        largerTextSize.setBackgroundColor(Color.parseColor("#1D1D1D"));
        iv_smaller.setImageResource(R.mipmap.font_smaller_5_icon);
        iv_larger.setImageResource(R.mipmap.font_larger_5_icon);
        btnBoldText.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#1D1D1D"))
                .intoBackground();
        btnBoldText.setTextColor(Color.parseColor("#6D6D6D"));
        btnTextFont.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor("#1D1D1D"))
                .intoBackground();
        btnTextFont.setTextColor(Color.parseColor("#6D6D6D"));

        btn_read_space1.setImageResource(R.mipmap.b4_space1_5);
        btn_read_space1.setBackgroundResource(R.drawable.select_pop_round_button_5_bg);
        btn_read_space2.setImageResource(R.mipmap.b4_space2_5);
        btn_read_space2.setBackgroundResource(R.drawable.select_pop_round_button_5_bg);
        btn_read_space3.setImageResource(R.mipmap.b4_space3_5);
        btn_read_space3.setBackgroundResource(R.drawable.select_pop_round_button_5_bg);
        btn_read_space_none.setBackgroundResource(R.drawable.select_pop_round_button_5_bg);
        btn_read_space_none.setTextColor(Color.parseColor("#323232"));
        btn_read_space_custom.setBackgroundResource(R.drawable.select_pop_round_button_5_bg);
        btn_read_space_custom.setImageResource(R.drawable.ic_add_black_5_24dp);
    }

    /**
     * Only children whose tag is a String take part; any other tag is skipped. A String tag that
     * is not a number would throw NumberFormatException. For example, with mode 2 the child tagged
     * "2" is selected and those tagged "0", "1" and "3" are cleared.
     */
    private void updateSpaceMode(int pageSpaceMode) {
        for (int i = 0; i < pageSpaceModeView.getChildCount(); i++) {
            View childAt = pageSpaceModeView.getChildAt(i);
            if (childAt.getTag() instanceof String) {
                childAt.setSelected(pageSpaceMode == Integer.parseInt((String) childAt.getTag()));
            }
        }
    }

    /**
     * The color is stored first. updateBg then outlines the swatch and stores the index, so
     * lawControl ends up holding both.
     */
    private void saveBg(int index, int color) {
        lawControl.setBgColor(color);
        updateBg(index);
    }

    /**
     * All five borders are first reset to colors close to their own fills, so whichever swatch was
     * outlined before loses its outline. Then only the chosen one is outlined. Index 0 uses the
     * app's colorAccent, and the others use a darker shade of their fill.
     */
    private void updateBg(int index) {
        LogUtils.showLog("背景：" + index);
        civBgWhite.setBorderColor(Color.parseColor("#FFFFFF"));
        civBgYellow.setBorderColor(Color.parseColor("#E6DAC4"));
        civBgGreen.setBorderColor(Color.parseColor("#D7E3CB"));
        civBgBlue.setBorderColor(Color.parseColor("#CED8E4"));
        civBgBlack.setBorderColor(Color.parseColor("#161616"));
        switch (index) {
            case 0:
                civBgWhite.setBorderColor(activity.getResources().getColor(R.color.colorAccent));
                break;
            case 1:
                civBgYellow.setBorderColor(Color.parseColor("#9E8B41"));
                break;
            case 2:
                civBgGreen.setBorderColor(Color.parseColor("#91A47E"));
                break;
            case 3:
                civBgBlue.setBorderColor(Color.parseColor("#6B85A5"));
                break;
            case 4:
                civBgBlack.setBorderColor(Color.parseColor("#A1A1A1"));
                break;
        }
        // The index is stored even when it matched none of the cases, so the value passed in is
        // always what gets saved.
        lawControl.setBgDrawableIndex(index);
    }


    /**
     * A new font popup is created on each tap. Both outcomes write to lawControl and notify the
     * host: confirm stores the chosen path, and cancel stores an empty path instead of keeping the
     * previous font.
     */
    private void showFontSelector() {
        FontSelectorPopup pop = new FontSelectorPopup(activity) {
            @Override
            public void cancel() {
                lawControl.setFont("");
                changeProListener.upFont(lawControl.getFont());
            }

            @Override
            public void confirm(String path) {
                lawControl.setFont(path);
                changeProListener.upFont(lawControl.getFont());
            }
        };
        pop.showPopupWindow();
    }

    /**
     * The popup is shown first, and then its views are refreshed from lawControl, because the
     * settings may have changed while it was hidden.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method records the anchor. If the popup is shown any other way, the
        // custom spacing button does nothing.
        this.mParentView = new WeakReference<>(parent);
        initData();
        updateBg(lawControl.getBgDrawableIndex());
        tvFontSize.setText(String.valueOf(lawControl.getTextSize()));
    }

    /**
     * The sheet is built once, with the same background, focus and touch setup as this popup, but
     * with a sheet animation.
     */
    private void showCustomSpacePop() {
        if (mSpacePop == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_custom_law_space, null);
            mSpacePop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mSpacePop.setContentView(contentView);
            mSpacePop.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_pop_checkaddshelf_bg));
            mSpacePop.setFocusable(true);
            mSpacePop.setTouchable(true);
            mSpacePop.setAnimationStyle(R.style.Animation_Pop_Sheet);
        }

        // Rebinding on every open makes the sliders start from the current stored values rather
        // than from where the user left them last time.
        initCustomSpaceView(mSpacePop.getContentView());

        // Without a recorded anchor the sheet is not shown. The tap is then silently ignored.
        if (mParentView != null) {
            mSpacePop.showAtLocation(mParentView.get(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * All three buttons only close the sheet. Values have already been saved as each slider is
     * released, so none of them undoes or applies anything.
     */
    private void initCustomSpaceView(View mContentView) {
        ImageView tv_qux = mContentView.findViewById(R.id.iv_qux);
        tv_qux.setOnClickListener((v) -> {
            mSpacePop.dismiss();
        });
        ShapeTextView buttonReset = mContentView.findViewById(R.id.bt_jump);
        buttonReset.setOnClickListener((v) -> {
            mSpacePop.dismiss();
        });
        ShapeTextView buttonConfirm = mContentView.findViewById(R.id.tv_zxx);
        buttonConfirm.setOnClickListener((v) -> {
            mSpacePop.dismiss();
        });

        // Each of the six rows is a ViewGroup whose tag is the spacing key that updateSpacing and
        // getSpacingByKey understand.
        initSpaceChildView(mContentView.findViewById(R.id.view_line_space));
        initSpaceChildView(mContentView.findViewById(R.id.view_paragraph_space));
        initSpaceChildView(mContentView.findViewById(R.id.view_padding_top));
        initSpaceChildView(mContentView.findViewById(R.id.view_padding_left));
        initSpaceChildView(mContentView.findViewById(R.id.view_padding_right));
        initSpaceChildView(mContentView.findViewById(R.id.view_padding_bottom));

    }

    /**
     * The row layout must have its key as a String tag, the SeekBar at child 1 and the progress
     * TextView at child 2; any other layout throws ClassCastException. For example, with key
     * "paddingTop" and a stored value of 12, the bar is set to 12 and the label reads "12".
     */
    private void initSpaceChildView(ViewGroup viewGroup) {
        String key = (String) viewGroup.getTag();
        int spacingByKey = lawControl.getSpacingByKey(key);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) viewGroup.getChildAt(1);
        TextView tvProgress = ((TextView) viewGroup.getChildAt(2));
        // When the sheet is reopened, the previous listener is still attached at this point and
        // may update the label. It is replaced on the next line.
        seekBar.setProgress(spacingByKey);
        tvProgress.setText(String.valueOf(spacingByKey));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb while the user drags. Nothing is saved here.
                tvProgress.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is saved only on release, so a drag produces a single update and a
                // single callback instead of one per step.
                updateSpacing(key, seekBar.getProgress());
            }
        });
    }

    /**
     * This routes the value by row key to the matching setter. A key that no case matches stores
     * nothing, but the host is still notified.
     */
    private void updateSpacing(String key, int value) {
        switch (key) {
            case "lineSpacing":
                lawControl.setLineSpacing(value);
                break;
            case "paragraphSpacing":
                // lawControl has no field for it; it is kept under its key, which
                // getSpacingByKey reads back for the sheet.
                SharedPrefUtil.saveInt(key, value);
                break;
            case "paddingTop":
                lawControl.setPaddingTop(value);
                break;
            case "paddingLeft":
                lawControl.setPaddingLeft(value);
                break;
            case "paddingRight":
                lawControl.setPaddingRight(value);
                break;
            case "paddingBottom":
                lawControl.setPaddingBottom(value);
                break;
        }
        // The host is told about every spacing change, always with the whole LawControl rather
        // than with the single value that changed.
        changeProListener.upMargin(lawControl);
    }

    /**
     * These are host callbacks. Each one is called only after the new value has been stored, so
     * the host may read lawControl or the passed argument interchangeably.
     */
    public interface OnChangeProListener {
        void bgChange(int bgIndex, int curBackgroundColor);

        void upFont(String curTextFont);

        void upMargin(LawControl lawControl);

        void upTextSize(int curTextSize);

        void upTextBold(boolean curTextBold);
    }
}
