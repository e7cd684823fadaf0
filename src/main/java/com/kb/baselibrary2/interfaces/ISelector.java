/*
 * Gives list items a readable and writable selected flag. The nested Utils class holds static
 * helpers that change or query selection across a list. The helpers work only through onIsSelect
 * and onSetSelect, so the state lives in the items, and the input lists are never modified. Most
 * helpers treat a null list as empty. The variants ending in 2 accept mixed lists and skip
 * elements that are not ISelector, except getAllUnselectItem2, which keeps them.
 */
package com.kb.baselibrary2.interfaces;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public interface ISelector {

    /**
     * 是否被选中
     */
    boolean onIsSelect();

    /**
     * 设置被选中
     */
    void onSetSelect(boolean select);

    class Utils {
        /**
         * 设置选中的item，并且返回选中的item
         */
        @SuppressWarnings("unchecked")
        public static <T> T setAndGetSelectItem(List<? extends ISelector> items, int selectIndex) {
            // An index outside 0..size-1 matches no item, so every item is deselected and null is
            // returned. The cast to T is unchecked, so a wrong T fails only where the caller uses
            // the result.
            ISelector ret = null;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    ISelector p = items.get(i);
                    p.onSetSelect(i == selectIndex);
                    if (i == selectIndex) ret = p;
                }
            }
            return (T) ret;
        }

        /**
         * 设置items中第item项选中，并且返回被选中项之前选中项的位置
         */
        public static int setSelect(@NotNull List<? extends ISelector> items, int item) {
            // items.get throws for an out-of-range index. The item it returns is then matched by
            // identity in the overload below.
            return setSelect(items, items.get(item));
        }

        /**
         * 设置items中被iItem选中，并且返回被选中项之前选中项的位置
         */
        public static int setSelect(List<? extends ISelector> items, ISelector iItem) {
            // Each item's old flag is read before it is overwritten, so ret reports the state
            // before the call; if several items were selected, the highest index wins. Example: A
            // selected, B and C not, and iItem is C: the result is 0 and only C stays selected.
            // Matching uses ==, so an equal but distinct object selects nothing.
            int ret = -1;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    ISelector p = items.get(i);
                    if (p.onIsSelect()) ret = i;
                    p.onSetSelect(p == iItem);
                }
            }
            return ret;
        }

        /**
         * 将iCurrentItem设置为选中项，并返回之前选中的项
         */
        @SuppressWarnings("unchecked")
        public static <T> T setSelectItemGetPrevSelectItem(
                List<? extends ISelector> items,
                ISelector iCurrentItem
        ) {
            // Same single pass as setSelect: prev ends as the last item that was selected before
            // the call, or null if none was.
            ISelector prev = null;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    ISelector p = items.get(i);
                    if (p.onIsSelect()) prev = p;
                    p.onSetSelect(p == iCurrentItem);
                }
            }
            return (T) prev;
        }

        /**
         * 获取选中item，如果没有选中，则会返回null
         */
        public static <T extends ISelector> T getSelectItem(List<T> items) {
            // Returns the first selected item, while the previous-item helpers above keep the last
            // one.
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    T p = items.get(i);
                    if (p.onIsSelect()) return p;
                }
            }
            return null;
        }

        /**
         * 获取选中项的索引，如果没有选中，则会返回-1
         */
        public static <T extends ISelector> int getSelectItemIndex(List<T> items) {
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    ISelector p = items.get(i);
                    if (p.onIsSelect()) return i;
                }
            }
            return -1;
        }

        /**
         * bRet如果为true，则返回选中的item，如果为false，则反之
         */
        public static <T extends ISelector> List<T> getAllItem(List<T> items, boolean bRet) {
            // Always a new list, empty for null input, holding the items whose flag equals bRet.
            List<T> ret = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    T p = items.get(i);
                    if (p.onIsSelect() == bRet) ret.add(p);
                }
            }
            return ret;
        }

        /**
         * 设置全部项的选中状态
         */
        public static <T extends ISelector> void setSelect(List<T> items, boolean select) {
            if (items != null) {
                // Chosen by its boolean argument; it gives every item the same flag.
                for (int i = 0; i < items.size(); i++) items.get(i).onSetSelect(select);
            }
        }

        /**
         * bRet如果为true，则返回选中项的数量，如果为false，则返回未选中项的数量
         */
        public static <T extends ISelector> int getAllItemCount(List<T> items, boolean bRet) {
            int iCount = 0;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    T p = items.get(i);
                    if (p.onIsSelect() == bRet) iCount++;
                }
            }
            return iCount;
        }

        public static void setSelect2(List<?> targets, boolean selected) {
            if (targets != null) {
                for (Object obj : targets) {
                    if (obj instanceof ISelector) ((ISelector) obj).onSetSelect(selected);
                }
            }
        }

        public static int getAllItemCount2(List<?> targets, boolean selected) {
            int ret = 0;
            if (targets != null) {
                for (Object obj : targets) {
                    if ((obj instanceof ISelector)) {
                        // Elements that are not ISelector are never counted, so the counts for
                        // true and false can add up to less than the list size.
                        if (selected && ((ISelector) obj).onIsSelect()) {
                            ret += 1;
                        } else if (!selected && !((ISelector) obj).onIsSelect()) {
                            ret += 1;
                        }
                    }
                }
            }
            return ret;
        }

        public static <T extends ISelector> List<T> getAllItem2(List<?> targets, boolean selected) {
            List<T> ret = new ArrayList<>();
            if (targets != null) {
                for (Object obj : targets) {
                    if ((obj instanceof ISelector)) {
                        @SuppressWarnings("unchecked")
                        T item = (T) obj;
                        if (item.onIsSelect() == selected) ret.add(item);
                    }
                }
            }
            return ret;
        }

        public static <T extends ISelector> List<T> getAllSelectItem2(List<?> targets) {
            List<T> ret = new ArrayList<>();
            if (targets != null) {
                for (Object obj : targets) {
                    if ((obj instanceof ISelector)) {
                        @SuppressWarnings("unchecked")
                        T item = (T) obj;
                        if (item.onIsSelect()) ret.add(item);
                    }
                }
            }
            return ret;
        }

        @NotNull
        public static List<?> getAllUnselectItem2(List<?> targets) {
            List<Object> ret = new ArrayList<>();
            if (targets != null) {
                for (Object obj : targets) {
                    // Unlike getAllItem2 with false, elements that are not ISelector are kept, so
                    // the result is the input minus its selected items.
                    if ((obj instanceof ISelector)) {
                        if (!((ISelector) obj).onIsSelect()) ret.add(obj);
                    } else {
                        ret.add(obj);
                    }
                }
            }
            return ret;
        }

        /**
         * 检测集合全选
         */
        public static <T extends ISelector> boolean isSelectAll(List<T> selects, boolean selected) {
            // For an empty list, asking for all selected gives false. Asking for all unselected
            // gives true, since a count of 0 equals the size of 0.
            if (selects == null) return false;
            if (selected && (selects.size() == 0)) return false;

            int temp = 0;
            for (int i = 0; i < selects.size(); i++) {
                T item = selects.get(i);
                if (item.onIsSelect() == selected) temp++;
            }

            return temp == selects.size();
        }
    }
}
