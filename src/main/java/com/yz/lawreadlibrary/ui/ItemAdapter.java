/*
 * Shows a list of ItemContent rows in a RecyclerView, choosing one of five row layouts from each
 * item's type and styling the text from a LawControl (colours, size, spacing, boldness). Callers
 * hand in the list, a LawControl and modes: search mode adds highlight spans for a key, and select
 * mode shows checkboxes and keeps selection flags on the items themselves. The adapter also tracks
 * a single highlighted row in lastPosition. Each bind installs click and long-click listeners that
 * either toggle the item's check or move that highlight and report to an OnItemClickCallback. Both
 * listeners act only when the isVip check passes.
 */
package com.yz.lawreadlibrary.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.commonlibrary.utils.UserInfoUtils;
import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawControl;
import com.yz.lawreadlibrary.load.FileReadManager;
import com.yz.lawreadlibrary.widget.BooksRv;
import com.yz.lawreadlibrary.widget.MyImageSpan;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Row types come from ItemContent.getType(), and bind work is split by holder class into one
 * setter per row kind, except the TiaoViewHolder rows, which are bound inline in onBindViewHolder.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context mContext;
    /**
     * Assigned straight from the constructor argument, so the adapter and its caller share this
     * list object and the selection flags set on its items.
     */
    private final List<ItemContent> mData;
    /**
     * Supplies every colour, size and spacing used in binding; it is never null, because both the
     * constructor and setLawControl fall back to a default instance.
     */
    private LawControl lawControl;
    /**
     * Adapter index of the highlighted row; 0 means no row is highlighted on bind, because
     * onBindViewHolder clears the background whenever this value is 0.
     */
    private int lastPosition;

    private static final int OTHER_TYPE = 0;
    private static final int ZHANG_TYPE = 1;
    private static final int JIE_TYPE = 2;
    private static final int TIAO_OR_OTHER_TYPE = 3;
    private static final int HEAD_TYPE = 4;
    /**
     * Search highlighting is applied only when this flag is set and searchKey is non-empty; both
     * are read on each bind.
     */
    private boolean isSearch;
    private String searchKey;
    private OnItemClickCallback onItemClickCallback;
    /**
     * In select mode taps toggle item checks instead of moving the highlight, and no row shows the
     * highlight background.
     */
    private boolean isSelectMode = false;
    private ICallback iCallback;
    /**
     * Used only to ask whether layout is being computed; while it is null, isNotComputingLayout
     * returns false and clicks skip refreshing the old highlighted row.
     */
    private RecyclerView rv;

    public void setRecyclerView(BooksRv rv) {
        this.rv = rv;
    }

    /**
     * RecyclerView throws if it is notified of changes while it computes layout, so click handlers
     * check this before calling notifyItemChanged.
     */
    private boolean isNotComputingLayout() {
        return rv != null && !rv.isComputingLayout();
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public void setCallback(ICallback callback) {
        this.iCallback = callback;
    }

    /**
     * Redraws every row so the new index gets the highlight. Any exception from
     * notifyDataSetChanged is swallowed, so the field is still updated even when the redraw fails.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * A null argument installs a fresh default LawControl instead of keeping the old one. Nothing
     * is redrawn here, so the new style shows only on later binds.
     */
    public void setLawControl(LawControl lawControl) {
        if (lawControl != null) {
            this.lawControl = lawControl;
            LogUtils.showLog("改变展示样式 --> " + this.lawControl.toString());
        } else {
            this.lawControl = new LawControl(mContext);
            LogUtils.showLog("改变展示样式（默认） --> " + this.lawControl.toString());
        }
    }

    public LawControl getLawControl() {
        return this.lawControl;
    }


    /**
     * Only stores the values; visible rows keep their old spans until they are rebound.
     */
    public void setSearchMode(boolean isSearch, String searchKey) {
        this.isSearch = isSearch;
        this.searchKey = searchKey;
    }

    /**
     * Matches a leading 第…条 heading spelled with Chinese numeral characters, after optional
     * whitespace; Tiao rows use the matched text to find the span that gets heading styling.
     */
    private final Pattern tiaoPattern = Pattern.compile("^\\s*第[零一二三四五六七八九十百千万]+条");

    /**
     * The default LawControl built here is replaced only through setLawControl.
     */
    public ItemAdapter(Context mContext, int lastPosition, List<ItemContent> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.lastPosition = lastPosition;
        inflater = LayoutInflater.from(mContext);
        this.lawControl = new LawControl(mContext);
    }


    /**
     * Leaving select mode clears the selection flag on every item. No notify is issued, so
     * checkboxes already on screen change only when their rows are rebound.
     */
    public void setIsSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        if (!isSelectMode) {
            if (mData != null && mData.size() > 0) {
                for (ItemContent item : mData) {
                    item.setSelect(false);
                }
            }
        }
    }

    /**
     * Colours every occurrence of searchKey in str, and an empty or null key returns the text
     * unstyled. The scan restarts at position + 1, so overlapping matches are all marked: for
     * "aaa" and key "aa", spans cover 0–2 and 1–3.
     */
    private SpannableString getSpannableTxt(String str, String searchKey) {
        SpannableString spannableString = new SpannableString(str);
        if (TextUtils.isEmpty(searchKey)) {
            return spannableString;
        }
        int position = str.indexOf(searchKey);
        while (position != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e81c1d")), position, searchKey.length() + position, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            position = str.indexOf(searchKey, position + 1);
        }
        return spannableString;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 4 maps to the head layout, 0, 1 and 2 to their own layouts, and any other value,
        // including TIAO_OR_OTHER_TYPE, falls to the Tiao layout.
        switch (viewType) {
            case OTHER_TYPE:
                return new OtherViewHolder(inflater.inflate(R.layout.other_item_layout, parent, false));
            case ZHANG_TYPE:
                return new ZhangViewHolder(inflater.inflate(R.layout.zhang_item_layout, parent, false));
            case JIE_TYPE:
                return new JieViewHolder(inflater.inflate(R.layout.jie_item_layout, parent, false));
            case HEAD_TYPE:
                return new HeadViewHolder(inflater.inflate(R.layout.head_item_layout, parent, false));
            default:
                return new TiaoViewHolder(inflater.inflate(R.layout.tiao_item_layout, parent, false));
        }
    }

    /**
     * Dispatches on holder class rather than on viewType, so the holder onCreateViewHolder built
     * for this type decides which setter runs.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only filled for Tiao rows; the other branches build their own text.
        ItemContent item = mData.get(position);
        String text = "";
        if (holder instanceof OtherViewHolder) {
            setOtherViewHolder(((OtherViewHolder) holder), item, position);
        } else if (holder instanceof HeadViewHolder) {
            setHeadViewHolder(((HeadViewHolder) holder), item, position);
        } else if (holder instanceof ZhangViewHolder) {
            setZhangBot(((ZhangViewHolder) holder), item, position);
        } else if (holder instanceof JieViewHolder) {
            setJieViewHolder(((JieViewHolder) holder), item, position);
        } else if (holder instanceof TiaoViewHolder) {
            // Tiao rows: the text has each double tab collapsed to one, and a leading 第…条 heading,
            // if matched, is drawn in the body colour, bold, and 2 dp larger than the body size.
            TiaoViewHolder botHolder = ((TiaoViewHolder) holder);
            setTextViewStyle(botHolder.item_tiao, lawControl.getTxtColor());
            botHolder.lineView.setBackgroundColor(lawControl.getLineColor());
            TextUtils.isEmpty(lawControl.getFont());
            // text is the string the spans index into, so heading offsets below must be found in
            // this collapsed form, not in the trimmed one.
            text = item.getItemContent().replace("\t\t", "\t");
            if (isSearch && !TextUtils.isEmpty(searchKey)) {
                SpannableString spannableString = getSpannableTxt(item.getItemContent().replace("\t\t", "\t"), searchKey);
                // The match runs on the trimmed text, so its offsets do not fit the untrimmed
                // string; the matched substring is looked up again with indexOf to get real
                // positions.
                Matcher matcher = tiaoPattern.matcher(FileReadManager.trim(item.getItemContent().replace("\t\t", "\t")));
                if (matcher.find()) {
                    String pattern = matcher.group();
                    // Example: text "  第一条 …" trims to "第一条 …"; the group "第一条" is then found at
                    // index 2 of text, giving span 2–5.
                    int startPo = text.indexOf(pattern);
                    int endPo = pattern.length() + startPo;
                    int titleColor = lawControl.getTxtColor();
                    spannableString.setSpan(new ForegroundColorSpan(titleColor), startPo, endPo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变颜色
                    // The true flag makes this size dp rather than pixels, so the heading is
                    // lawControl size + 2 dp on top of the highlight spans already set.
                    spannableString.setSpan(new AbsoluteSizeSpan(lawControl.getTextSize() + 2, true), startPo, endPo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPo, endPo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //黑体
                }
                botHolder.item_tiao.setText(spannableString);
            } else {
                Matcher matcher = tiaoPattern.matcher(FileReadManager.trim(item.getItemContent().replace("\t\t", "\t")));
                if (matcher.find()) {
                    String pattern = matcher.group();
                    int startPo = text.indexOf(pattern);
                    int endPo = pattern.length() + startPo;
                    int titleColor = lawControl.getTxtColor();
                    // With no search key, the heading spans are put on a plain SpannableString of
                    // the collapsed text.
                    SpannableString spannableString = new SpannableString(text);
                    spannableString.setSpan(new ForegroundColorSpan(titleColor), startPo, endPo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变颜色
                    spannableString.setSpan(new AbsoluteSizeSpan(lawControl.getTextSize() + 2, true), startPo, endPo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPo, endPo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //黑体
                    botHolder.item_tiao.setText(spannableString);
                    // The 27 passed here is taken as dp and turned into pixels, since
                    // setLineHeight expects pixels.
                    botHolder.item_tiao.setLineHeight(pixelsToDp(mContext, 27));
                } else {
                    botHolder.item_tiao.setText(text);
                    botHolder.item_tiao.setLineHeight(pixelsToDp(mContext, 27));
                }

            }
            // The check icon reflects the item's own flag, so recycled holders show the right
            // state for whichever item they now hold.
            if (!isSelectMode) {
                botHolder.item_checked.setVisibility(View.GONE);
            } else {
                botHolder.item_checked.setVisibility(View.VISIBLE);
                botHolder.item_checked.setImageResource(item.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
            }
            // The listener captures this bind's position and item. Order matters: the old
            // lastPosition is refreshed before the field changes, so that row rebinds as not
            // highlighted. Example: lastPosition 5, tap row 8 → row 5 is queued for rebind, row 8
            // is painted, lastPosition becomes 8, and row 5 then rebinds transparent because 5 !=
            // 8.
            botHolder.itemView.setOnClickListener(v -> {
                if (isVip()) {
                    if (isSelectMode) {
                        setCheckState(botHolder.item_checked, item);
                        return;
                    }
                    if (isNotComputingLayout()) {
                        notifyItemChanged(lastPosition);
                    }
                    // Paints the whole item view at once, so the highlight appears without waiting
                    // for a rebind of this row.
                    holder.itemView.setBackgroundColor(lawControl.getSelectBgColor());
                    lastPosition = position;
                    if (onItemClickCallback != null) {
                        onItemClickCallback.onItemClick(position, item);
                    }
                }
            });
            // Long press moves the highlight like a tap but reports onLongClick. Returning true
            // consumes the press, even when isVip fails and nothing else happens.
            holder.itemView.setOnLongClickListener(v -> {
                if (isVip()) {
                    if (isSelectMode) {
                        // Returning false leaves the long press unconsumed, so releasing it still
                        // fires the click listener, which toggles the check.
                        return false;
                    }
                    if (isNotComputingLayout()) {
                        notifyItemChanged(lastPosition);
                    }
                    holder.itemView.setBackgroundColor(lawControl.getSelectBgColor());
                    lastPosition = position;
                    if (onItemClickCallback != null) {
                        onItemClickCallback.onLongClick(position, item);
                    }
                }
                return true;
            });


        }
        LogUtils.d("tags", "notifyItemRangeChanged");
        // Runs for every row type and overrides any leftover highlight on recycled views; only the
        // row equal to a non-zero lastPosition, outside select mode, keeps the select background.
        if (lastPosition == 0 || lastPosition != position || isSelectMode) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            holder.itemView.setBackgroundColor(lawControl.getSelectBgColor());
        }
    }

    /**
     * Despite the name, treats the argument as dp and returns pixels, truncated to int: at density
     * 3.0, 27 becomes 81.
     */
    public static int pixelsToDp(Context context, int pixels) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, context.getResources().getDisplayMetrics());
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * A null colour leaves the current text colour. setTextSize uses sp, so body rows are
     * lawControl size + 2 sp, with extra line spacing added and a multiplier of 1.
     */
    private void setTextViewStyle(TextView textView, Integer txtColor) {
        if (txtColor != null) {
            textView.setTextColor(txtColor);
        }
        textView.setTextSize(lawControl.getTextSize() + 2);
        textView.setLineSpacing(lawControl.getLineSpacing(), 1);
        textView.setTypeface(lawControl.getTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL)); //黑体
        TextUtils.isEmpty(lawControl.getFont());
    }

    /**
     * Title variant: 4 sp above the base size and always bold, whatever getTextBold says.
     */
    private void setTextViewTitleStyle(TextView textView, Integer txtColor) {
        if (txtColor != null) {
            textView.setTextColor(txtColor);
        }
        textView.setTextSize(lawControl.getTextSize() + 4);
        textView.setLineSpacing(lawControl.getLineSpacing(), 1);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //黑体
        TextUtils.isEmpty(lawControl.getFont());
    }

    /**
     * The icon is set to the flipped state first, then the flag is flipped on every list item with
     * the same id, so duplicates of one id toggle together. Example: an unselected item shows
     * read_xz, and all items with its id become selected.
     */
    public void setCheckState(ImageView item_checked, ItemContent itemContent) {
        item_checked.setImageResource(!itemContent.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
        boolean newState = !itemContent.isSelect();
        if (mData != null && mData.size() > 0) {
            for (ItemContent item : mData) {
                if (item.getId() == itemContent.getId()) {
                    item.setSelect(newState);
                }
            }
        }
    }

    /**
     * Two characters are appended so the image span can cover them, and drawing the image in their
     * place puts it at the end of content.
     */
    private SpannableStringBuilder getNote(String content, Drawable drawable) {
        content = content + "替换";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // Bounds must be set from the intrinsic size, or the drawable has zero size when the span
        // draws it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        MyImageSpan span = new MyImageSpan(drawable, 0, 20);
        builder.setSpan(span, content.length() - 2, content.length(), 1);
        return builder;
    }


    /**
     * An empty or null list reports OTHER_TYPE; otherwise the item's stored type is passed through
     * unchanged to onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData != null && mData.size() > 0) {
            return mData.get(position).getType();
        }
        return OTHER_TYPE;
    }


    /**
     * A null list counts as empty, so no bind runs for it.
     */
    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    /**
     * Each holder looks up its views once at creation, so binding can reuse them without further
     * findViewById calls.
     */
    static class OtherViewHolder extends RecyclerView.ViewHolder {
        TextView item_other;
        View lineView;
        ImageView item_checked;
        LinearLayout root_view;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            item_other = itemView.findViewById(R.id.item_other);
            lineView = itemView.findViewById(R.id.lineView);
            item_checked = itemView.findViewById(R.id.item_checked);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Head rows hold a title and three optional text fields, each hidden when empty.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView item_head_title, item_head_bumen, item_head_fbrq, item_head_ssrq;
        View lineView;
        ImageView item_checked;
        LinearLayout root_view;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            item_head_title = itemView.findViewById(R.id.item_head_title);
            item_head_bumen = itemView.findViewById(R.id.item_head_bumen);
            item_head_fbrq = itemView.findViewById(R.id.item_head_fbrq);
            item_head_ssrq = itemView.findViewById(R.id.item_head_ssrq);
            lineView = itemView.findViewById(R.id.lineView);
            item_checked = itemView.findViewById(R.id.item_checked);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    static class ZhangViewHolder extends RecyclerView.ViewHolder {
        TextView item_zhang;
        View lineView;
        ImageView item_checked;
        LinearLayout root_view;

        public ZhangViewHolder(@NonNull View itemView) {
            super(itemView);
            item_zhang = itemView.findViewById(R.id.item_zhang);
            lineView = itemView.findViewById(R.id.lineView);
            item_checked = itemView.findViewById(R.id.item_checked);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    static class JieViewHolder extends RecyclerView.ViewHolder {
        TextView item_jie;
        View lineView;
        ImageView item_checked;
        LinearLayout root_view;

        public JieViewHolder(@NonNull View itemView) {
            super(itemView);
            item_jie = itemView.findViewById(R.id.item_jie);
            lineView = itemView.findViewById(R.id.lineView);
            item_checked = itemView.findViewById(R.id.item_checked);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * The Tiao layout is also used for any unrecognised view type.
     */
    static class TiaoViewHolder extends RecyclerView.ViewHolder {
        TextView item_tiao;
        View lineView;
        ImageView item_checked;
        LinearLayout root_view;

        public TiaoViewHolder(@NonNull View itemView) {
            super(itemView);
            item_tiao = itemView.findViewById(R.id.item_tiao);
            lineView = itemView.findViewById(R.id.lineView);
            item_checked = itemView.findViewById(R.id.item_checked);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * && binds tighter than ||, so this passes when the callback reports free data, or when
     * UserInfoUtils.isNeedVip(null) returns false. When it fails, taps do nothing and long presses
     * are consumed silently.
     */
    private boolean isVip() {
        if (iCallback != null && iCallback.getIsFreeData() || !UserInfoUtils.isNeedVip(null)) {
            return true;
        }
        return false;
    }

    /**
     * Lets the host mark the current data as free, which opens the click handlers whatever
     * isNeedVip returns.
     */
    public interface ICallback {
        boolean getIsFreeData();
    }

    /**
     * Receives taps and long presses made outside select mode, always after the highlight has
     * moved to the reported position.
     */
    public interface OnItemClickCallback {
        void onItemClick(int position, ItemContent itemContent);

        void onLongClick(int position, ItemContent itemContent);
    }

    /**
     * Returns a new list, in data order, holding the items flagged as selected; it is empty when
     * nothing is selected or the data is null.
     */
    public List<ItemContent> getSelectData() {
        List<ItemContent> selectItems = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (ItemContent item : mData) {
                if (item.isSelect()) {
                    selectItems.add(item);
                }
            }
        }
        return selectItems;
    }


    /**
     * Zhang rows use the title style with the title colour, and search highlighting runs over the
     * unmodified content.
     */
    private void setZhangBot(ZhangViewHolder botHolder, ItemContent item, int position) {
        botHolder.lineView.setBackgroundColor(lawControl.getLineColor());
        if (!isSelectMode) {
            botHolder.item_checked.setVisibility(View.GONE);
        } else {
            botHolder.item_checked.setVisibility(View.VISIBLE);
            botHolder.item_checked.setImageResource(item.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
        }
        setTextViewTitleStyle(botHolder.item_zhang, lawControl.getTxtTitleColor());
        if (isSearch && !TextUtils.isEmpty(searchKey)) {
            SpannableString spannableString = getSpannableTxt(item.getItemContent(), searchKey);
            botHolder.item_zhang.setText(spannableString);
        } else {
            botHolder.item_zhang.setText(item.getItemContent());
        }


        // Same flow as the Tiao click handler, but the highlight is painted on root_view rather
        // than on the whole item view.
        botHolder.itemView.setOnClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    setCheckState(botHolder.item_checked, item);
                    return;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(position, item);
                }
            }
        });
        // Returns true so the long press is consumed; in select mode it returns false so the tap
        // handler toggles the check instead.
        botHolder.itemView.setOnLongClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    return false;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onLongClick(position, item);
                }
            }
            return true;
        });
    }

    /**
     * Jie rows use body styling; their listeners repeat the tap and long-press rules of the other
     * rows, painting root_view.
     */
    private void setJieViewHolder(JieViewHolder botHolder, ItemContent item, int position) {
        botHolder.lineView.setBackgroundColor(lawControl.getLineColor());


        if (!isSelectMode) {
            botHolder.item_checked.setVisibility(View.GONE);
        } else {
            botHolder.item_checked.setVisibility(View.VISIBLE);
            botHolder.item_checked.setImageResource(item.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
        }
        setTextViewStyle(botHolder.item_jie, lawControl.getTxtColor());
        if (isSearch && !TextUtils.isEmpty(searchKey)) {
            // In search mode two spaces are prefixed before highlighting, and the offsets are
            // computed on the prefixed string so the spans line up; without search the content is
            // shown as-is.
            SpannableString spannableString = getSpannableTxt("  " + item.getItemContent(), searchKey);
            botHolder.item_jie.setText(spannableString);
        } else {
            botHolder.item_jie.setText(item.getItemContent());
        }

        botHolder.itemView.setOnClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    setCheckState(botHolder.item_checked, item);
                    return;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(position, item);
                }
            }
        });
        botHolder.itemView.setOnLongClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    return false;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onLongClick(position, item);
                }
            }
            return true;
        });
    }

    /**
     * Head rows force root_view visible and style the title as a heading but with the body colour.
     */
    private void setHeadViewHolder(HeadViewHolder botHolder, ItemContent item, int position) {
        botHolder.root_view.setVisibility(View.VISIBLE);
        botHolder.lineView.setBackgroundColor(lawControl.getLineColor());

        if (!isSelectMode) {
            botHolder.item_checked.setVisibility(View.GONE);
        } else {
            botHolder.item_checked.setVisibility(View.VISIBLE);
            botHolder.item_checked.setImageResource(item.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
        }

        setTextViewTitleStyle(botHolder.item_head_title, lawControl.getTxtColor());
        if (isSearch && !TextUtils.isEmpty(searchKey)) {
            SpannableString spannableString = getSpannableTxt(item.getTitle(), searchKey);
            botHolder.item_head_title.setText(spannableString);
        } else {
            botHolder.item_head_title.setText(item.getTitle());
        }
        // Each optional field is set and shown only when non-empty and hidden otherwise, so a
        // recycled holder never shows stale text.
        if (!TextUtils.isEmpty(item.getBumne())) {
            botHolder.item_head_bumen.setText(item.getBumne());
            botHolder.item_head_bumen.setVisibility(View.VISIBLE);
        } else {
            botHolder.item_head_bumen.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getFbrq())) {
            botHolder.item_head_fbrq.setText(item.getFbrq());
            botHolder.item_head_fbrq.setVisibility(View.VISIBLE);
        } else {
            botHolder.item_head_fbrq.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getSsrq())) {
            botHolder.item_head_ssrq.setText(item.getSsrq());
            botHolder.item_head_ssrq.setVisibility(View.VISIBLE);
        } else {
            botHolder.item_head_ssrq.setVisibility(View.GONE);
        }

        // Tap handling for the head row, with the same VIP, select-mode and highlight rules as the
        // other row kinds.
        botHolder.itemView.setOnClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    setCheckState(botHolder.item_checked, item);
                    return;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(position, item);
                }
            }
        });
        botHolder.itemView.setOnLongClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    return false;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onLongClick(position, item);
                }
            }
            return true;
        });

    }

    /**
     * Other rows collapse each pair of ideographic spaces (U+3000) to one and use a 27 dp line
     * height in both the search and plain branches.
     */
    private void setOtherViewHolder(OtherViewHolder botHolder, ItemContent item, int position) {
        botHolder.lineView.setBackgroundColor(lawControl.getLineColor());
        botHolder.item_other.setTextColor(lawControl.getTxtColor());
        if (!isSelectMode) {
            botHolder.item_checked.setVisibility(View.GONE);
        } else {
            botHolder.item_checked.setVisibility(View.VISIBLE);
            botHolder.item_checked.setImageResource(item.isSelect() ? R.drawable.read_xz : R.drawable.read_unxz);
        }
        setTextViewStyle(botHolder.item_other, lawControl.getTxtColor());
        if (isSearch && !TextUtils.isEmpty(searchKey)) {
            SpannableString spannableString = getSpannableTxt(item.getItemContent().replace("\u3000\u3000", "\u3000"), searchKey);
            botHolder.item_other.setText(spannableString);
            botHolder.item_other.setLineHeight(pixelsToDp(mContext, 27));
        } else {

            botHolder.item_other.setText(item.getItemContent().replace("\u3000\u3000", "\u3000"));
            botHolder.item_other.setLineHeight(pixelsToDp(mContext, 27));
        }

        // Tap handling here highlights root_view and reports onItemClick, unless select mode turns
        // the tap into a check toggle.
        botHolder.itemView.setOnClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    setCheckState(botHolder.item_checked, item);
                    return;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(position, item);
                }
            }
        });
        botHolder.itemView.setOnLongClickListener(v -> {
            if (isVip()) {
                if (isSelectMode) {
                    return false;
                }
                if (isNotComputingLayout()) {
                    notifyItemChanged(lastPosition);
                }
                botHolder.root_view.setBackgroundColor(lawControl.getSelectBgColor());
                lastPosition = position;
                if (onItemClickCallback != null) {
                    onItemClickCallback.onLongClick(position, item);
                }
            }
            return true;
        });
    }


}
