/*
 * Lets list items carry a selected flag and provides static helpers in Utils that scan a List of
 * such items. The helpers select one item, select or clear all items, or look up the selected
 * item, its index, or every item in a given state. Each helper walks the list in index order, and
 * helpers that check for null treat null data as an empty list. Selection state lives only in the
 * items, so single-choice behaviour comes from helpers that set one item and clear the rest.
 */
package com.dalbelia.basemodule.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 通用的选择器
 */
public interface ISelector {

    /**
     * 判断当前的item是否被选中
     */
    boolean onIsSelect();

    /**
     * 设置当前的item的选中状态
     *
     * @param isSelect 是否选中
     */
    void onSetSelect(boolean isSelect);

    /**
     * The single-select helpers match by index or by reference (==), never by equals.
     */
    class Utils {

        /**
         * 选中item，并返回被选中的item
         *
         * @param data   data
         * @param select 选中的坐标
         */
        @SuppressWarnings("unchecked,rawtypes")
        public static <T> T setAndGetSelectItem(List<? extends ISelector> data, int select) {
            // Selects exactly the item at select and clears all others. With three items and
            // select 1, items 0 and 2 are cleared and item 1 is returned. A select outside
            // 0..size-1 clears every item and returns null. The cast to T is unchecked, so a wrong
            // T fails where the caller uses the result.
            T result = null;
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    ISelector iSelector = data.get(i);
                    iSelector.onSetSelect(i == select);
                    //noinspection ConstantConditions
                    if (i == select) {
                        result = (T) iSelector;
                    }
                }
            }
            return result;
        }

        /**
         * 选中position坐标的选项，并返回上一个个选中的item的坐标
         *
         * @param data     data
         * @param position 需要选中的item坐标
         * @return 之前选中的item
         */
        public static int setSelect(List<? extends ISelector> data, int position) {
            // data.get runs before the null check in the overload below, so null data or an
            // out-of-range position throws instead of returning -1.
            return setSelect(data, data.get(position));
        }

        /**
         * 选中选择到的选项，并获取上一次选中的项
         *
         * @param data   data
         * @param select 选中的item
         * @return 上一个选中的item的坐标
         */
        public static int setSelect(List<? extends ISelector> data, ISelector select) {
            // Returns the index of the item that was selected before, or -1 if none was. If
            // several items were selected, the last one wins. For flags [false, true, false] and
            // select equal to item 2, it returns 1 and leaves [false, false, true]. select must be
            // the same instance that the list holds.
            int result = -1;
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    ISelector o = data.get(i);
                    if (o.onIsSelect()) {
                        result = i;
                    }
                    o.onSetSelect(o == select);
                }
            }
            return result;
        }

        /**
         * 获取当前选中的选项
         *
         * @param data data
         * @return 当前选中的选项
         */
        public static <T extends ISelector> T getSelectItem(List<T> data) {
            // Returns the first selected item, or null for null data or no selection.
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    T e = data.get(i);
                    if (e.onIsSelect()) {
                        return e;
                    }
                }
            }
            return null;
        }

        /**
         * 获取当前选中的选项的下标
         *
         * @param data data
         * @return 选中项的下标
         */
        public static <T extends ISelector> int getSelectItemIndex(List<T> data) {
            // Returns the index of the first selected item, or -1 for null data or no selection.
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    T e = data.get(i);
                    if (e.onIsSelect()) {
                        return i;
                    }
                }
            }
            return -1;
        }

        /**
         * 获取某状态所有的选项
         *
         * @param data   data
         * @param select 点否选择
         * @return 所有选中或者未选中的数据
         */
        public static <T extends ISelector> List<T> getAllItem(List<T> data, boolean select) {
            // Always returns a new list, which is empty rather than null when data is null or
            // nothing matches.
            List<T> result = new ArrayList<>();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    T e = data.get(i);
                    if (e.onIsSelect() == select) {
                        result.add(e);
                    }
                }
            }
            return result;
        }

        /**
         * 选中或取消选中所有的item
         *
         * @param data   data
         * @param select 是否选中
         */
        public static <T extends ISelector> void setSelect(List<T> data, boolean select) {
            // Passing a boolean picks this overload rather than the index or item versions of
            // setSelect. It sets every item to the same state.
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    T e = data.get(i);
                    e.onSetSelect(select);
                }
            }
        }
    }
}
