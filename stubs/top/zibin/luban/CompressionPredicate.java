/*
 * Stand-in for Luban (top.zibin.luban), which the registry does not serve:
 * decides which images get compressed; the others are handed back as they are.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
