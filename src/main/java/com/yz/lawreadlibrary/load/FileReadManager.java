/*
 * Parses plain-text law documents, read from app assets or a file path, into FileEntity objects.
 * readAssetsFile and readCacheFile share one line loop: it groups text under lines matched by
 * chapterPattern and builds a chapter menu through addMenus, which drops repeated chapters.
 * readFile instead sorts each line as volume or chapter, section, article or body text, and emits
 * a flat, numbered ItemContent list. All methods are static and share only the compiled patterns.
 * Each method opens its own reader, prints and swallows exceptions, closes both readers in finally
 * and returns whatever it has built.
 */
package com.yz.lawreadlibrary.load;

import android.content.Context;

import com.yz.lawreadlibrary.bean.FileContent;
import com.yz.lawreadlibrary.bean.FileEntity;
import com.yz.lawreadlibrary.bean.ItemContent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileReadManager {
    /**
     * 编正则
     */
    private static final Pattern volumePattern = Pattern.compile("^\\s*第[零一二三四五六七八九十百千万]+编");
    /**
     * 章正则
     */
    private static final Pattern chapterPattern = Pattern.compile("^\\s*第[零一二三四五六七八九十百千万]+章");
    /**
     * 条正则（查找有这一行匹配到条则认为这一行是条内容）
     */
    private static final Pattern articlePattern = Pattern.compile("^\\s*第[零一二三四五六七八九十百千万]+条");
    /**
     * 节正则
     */
    private static final Pattern sectionPattern = Pattern.compile("^\\s*第[零一二三四五六七八九十百千万]+节");

    /**
     * Reads an asset line by line into FileContent blocks keyed by chapter line, plus the chapter
     * menu.
     */
    public static FileEntity readAssetsFile(Context context, String file) {
        FileEntity fileEntity = new FileEntity();
        fileEntity.setPath(file);
        //存目录
        List<String> menus = new ArrayList<>();
        //保存每章节的内容
        List<FileContent> fileContentList = new ArrayList<>();

        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open(file));
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String title = "";
            String content = "";
            //存当前正在保存的标题 用于上方已有标题，本次遍历继续读取内容的时候，存本次标题进入map时标题的赋值
            String temp = "";
            while ((line = bufReader.readLine()) != null) {
                // Only the first non-empty line becomes the title, because empty lines leave it at
                // length 0; that line is still classified below, so it also lands in the first
                // block's text.
                if (title.length() <= 0) {
                    title = line;
                    fileEntity.setTitle(title);
                }
                // A chapter line closes the block gathered since the previous chapter. For
                // example, the lines "X", "第一章 总则", "第一条 甲" yield ("", "X\n") here, and at the end
                // ("第一章 总则", "第一章 总则\n第一条 甲\n").
                if (chapterPattern.matcher(line).find()) {
                    addMenus(menus, line);
                    //保存是否匹配到
                    if (content.length() > 0) {
                        if (temp.length() > 0) {
                            fileContentList.add(new FileContent(temp, temp.trim() + "\n" + content));
                        } else {
                            fileContentList.add(new FileContent(temp, temp + content));
                        }
                        //清除内容
                        content = "";
                    }
                    temp = line;
                } else if (articlePattern.matcher(line).find()) {
                    content += line + "\n";
                } else {
                    if (line.trim().length() > 0) {
                        content += line + "\n";
                    }
                }
            }
            //解析完成后，得到每个关键字下的内容集合fileContent
            if (content.length() > 0) {
                //保存是否匹配到
                if (temp.length() > 0) {
                    fileContentList.add(new FileContent(temp, temp.trim() + "\n" + content));
                } else {
                    fileContentList.add(new FileContent(temp, temp + content));
                }
            }
            // Menus and contents are set only when the whole read succeeds; after an exception the
            // entity keeps just its path and possibly its title.
            fileEntity.setMenus(menus);
            fileEntity.setContents(fileContentList);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("错误信息：" + ex.getMessage());
        } finally {
            try {
                if (bufReader != null) bufReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStreamReader != null) inputStreamReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileEntity;
    }

    /**
     * 读取缓存中的字符串
     *
     * @param file 文件
     * @return 解析后的文件
     */
    public static FileEntity readCacheFile(String file) {
        FileEntity fileEntity = new FileEntity();
        fileEntity.setPath(file);
        //存目录
        List<String> menus = new ArrayList<>();
        //保存每章节的内容
        List<FileContent> fileContentList = new ArrayList<>();

        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {

            // Opens the path as a file with the platform default charset; a missing file throws
            // here and is caught below, leaving menus and contents unset.
            inputStreamReader = new InputStreamReader(new FileInputStream(new File(file)));
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String title = "";
            String content = "";
            //存当前正在保存的标题 用于上方已有标题，本次遍历继续读取内容的时候，存本次标题进入map时标题的赋值
            String temp = "";
            while ((line = bufReader.readLine()) != null) {
                if (title.length() <= 0) {
                    title = line;
                    fileEntity.setTitle(title);
                }
                if (chapterPattern.matcher(line).find()) {
                    addMenus(menus, line);
                    //保存是否匹配到
                    if (content.length() > 0) {
                        if (temp.length() > 0) {
                            fileContentList.add(new FileContent(temp, temp.trim() + "\n" + content));
                        } else {
                            fileContentList.add(new FileContent(temp, temp + content));
                        }
                        //清除内容
                        content = "";
                    }
                    temp = line;
                } else if (articlePattern.matcher(line).find()) {
                    content += line + "\n";
                } else {
                    if (line.trim().length() > 0) {
                        content += line + "\n";
                    }
                }
            }
            //解析完成后，得到每个关键字下的内容集合fileContent
            if (content.length() > 0) {
                //保存是否匹配到
                if (temp.length() > 0) {
                    fileContentList.add(new FileContent(temp, temp.trim() + "\n" + content));
                } else {
                    fileContentList.add(new FileContent(temp, temp + content));
                }
            }
            fileEntity.setMenus(menus);
            fileEntity.setContents(fileContentList);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("错误信息：" + ex.getMessage());
        } finally {
            try {
                if (bufReader != null) bufReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStreamReader != null) inputStreamReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fileEntity;
    }

    /**
     * 将每一章添加到菜单中（已存在相同的章则不添加）
     *
     * @param menus 整个的菜单
     * @param line  准备添加的章
     */
    private static void addMenus(List<String> menus, String line) {
        // The empty-list branch adds without comparing; in both branches the stored heading is
        // trimmed.
        if (menus.size() <= 0) {
            menus.add(line.trim());
        } else {
            // Only the matched "第…章" prefix is compared, so "第一章 总则" followed by "第一章 附则" counts
            // as the same chapter and the second is skipped; an entry that does not match the
            // pattern never blocks an add, and an exception on one entry is printed and the loop
            // moves on.
            for (int j = 0; j < menus.size(); j++) {
                try {
                    String cName = menus.get(j);
                    Pattern r1 = chapterPattern;
                    Matcher match1 = r1.matcher(cName);
                    Matcher match2 = r1.matcher(line);
                    if (match1.find() && match2.find() && match1.group(0).trim().equals(match2.group(0).trim())) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menus.add(line.trim());
        }
    }

    /**
     * Strips leading and trailing runs of characters in the bracket class, which includes the
     * full-width space and the ASCII space; tabs, newlines and inner spaces stay. Null or empty
     * input gives "".
     */
    public static String trim(String str) {
        if (str == null || "".equals(str)) return "";
        String regex = "^[　*| *| *|//s*]*";
        String regex2 = "[　*| *| *|//s*]*$";
        return str.replaceAll(regex, "").replaceAll(regex2, "");
    }

    /**
     * @param context             上下文对象
     * @param filePath            文件的路径
     * @param lawsRegulationsName 法规制度名
     * @param isAssetsPath        是否是assets路径
     * @return 将txt解析为对象
     */
    public static FileEntity readFile(Context context, String filePath, String lawsRegulationsName, boolean isAssetsPath) {
        // Each item gets its 1-based position (size + 1 at creation) and a kind: CODE_ZHANG for
        // chapters and volumes, CODE_JIE for sections, CODE_TIAO for article text, or 0 for lines
        // before the first heading.
        List<ItemContent> itemContents = new ArrayList<>();
        FileEntity fileEntity = new FileEntity();
        fileEntity.setPath(filePath);

        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            // A failed open in either branch is caught below, so the entity ends with an empty
            // item list.
            if (isAssetsPath) {
                inputStreamReader = new InputStreamReader(context.getAssets().open(filePath));
            } else {
                inputStreamReader = new InputStreamReader(new FileInputStream(new File(filePath)));
            }

            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String content = "";
            String tempContent = "";
            // Turns true at the first volume, chapter, section or article line and never resets;
            // it decides whether body lines join the pending article or become kind-0 items.
            boolean isSet = false;
            while ((line = bufReader.readLine()) != null) {
                //过滤掉含有法规制度名和查找不到的
                if (line.contains("【" + lawsRegulationsName + "】") || line.contains("【发布部门】")
                        || line.contains("【发布日期】") || line.contains("【实施日期】")) {
                    // This is a substring test, so any line containing the bracketed law name is
                    // skipped, even a body line that quotes it.
                    continue;
                }
                //尝试匹配编、章等
                Matcher volumeMatcher = volumePattern.matcher(line);
                Matcher chapterMatcher = chapterPattern.matcher(line);
                Matcher sectionMatcher = sectionPattern.matcher(line);
                // Only the article test uses the trimmed line; the other three rely on the
                // patterns' leading \s, which does not match the full-width space.
                Matcher articleMatcher = articlePattern.matcher(trim(line));

                boolean isAdd = false;
                // Chapter is tested first, and when it matches, volumeMatcher.find() is skipped by
                // short-circuit.
                if (chapterMatcher.find() || volumeMatcher.find()) {
                    //匹配到编章
                    int num = line.indexOf("第");
                    // The patterns allow only whitespace before 第, so num is above 0 only for
                    // indented lines: "  第一章 总则" has 第 at index 2 and becomes "第一章 总则".
                    if (num > 0) {
                        // 将截取掉小说中存在的 例如 6. 第一章 世界的尽头，只保留第一章 世界的尽头
                        line = line.substring(num).trim();
                    }
                    //放入之前保存的段落文本
                    if (content.length() > 0) {
                        // Flushes the pending article text: trim removes outer spaces and one
                        // trailing newline is cut, so "\t\t\t\t第一条 甲\t\t\n\t\t\t\t乙\n" is stored
                        // as "\t\t\t\t第一条 甲\t\t\n\t\t\t\t乙".
                        content = trim(content);
                        if (content.endsWith("\n")) {
                            content = content.substring(0, content.lastIndexOf("\n"));
                        }
                        ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_TIAO, content);
                        itemContents.add(itemContent);
                        content = "";
                    }
                    //保存章
                    ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_ZHANG, line);
                    itemContents.add(itemContent);
                    isAdd = true;
                } else if (sectionMatcher.find()) {
                    //匹配到节
                    //放入之前保存的段落文本
                    if (content.length() > 0) {
                        content = trim(content);
                        if (content.endsWith("\n")) {
                            content = content.substring(0, content.lastIndexOf("\n"));
                        }
                        ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_TIAO, content);
                        itemContents.add(itemContent);
                        content = "";
                    }
                    //保存节
                    ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_JIE, line);
                    itemContents.add(itemContent);
                    isAdd = true;
                } else if (articleMatcher.find()) {
                    //匹配到条
                    //放入之前保存的段落文本
                    if (content.length() > 0) {
                        // Content is not cleared after this flush because the next step overwrites
                        // it.
                        content = trim(content);
                        if (content.endsWith("\n")) {
                            content = content.substring(0, content.lastIndexOf("\n"));
                        }
                        ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_TIAO, content);
                        itemContents.add(itemContent);
                    }
                    // Starts a new pending block indented with four tabs and followed by two, e.g.
                    // "第一条 目的" becomes "\t\t\t\t第一条 目的\t\t".
                    content = "\t\t\t\t" + trim(line) + "\t\t";
                    isAdd = true;
                } else {
                    //将本行加到要保存的段落文本中
                    String s = trim(line);
                    if (s.length() > 0) {//有效果字数

                        // Each body line is indented with four tabs and ends with a newline. A
                        // newline goes in front only when content does not already end with one,
                        // as right after an article line, or when content is empty, so a line "文"
                        // right after a chapter becomes "\n\t\t\t\t文\n".
                        if (isSet) {
                            if (!s.endsWith("\n")) {
                                s += "\n";
                            }
                            if (!content.endsWith("\n") && !s.startsWith("\n")) {
                                s = "\n" + "\t\t\t\t" + s;
                            } else {
                                s = "\t\t\t\t" + s;
                            }
                            content += s;
                        } else {
                            //标题下面的规定
                            tempContent += "\t\t\t\t" + line + "\n";
                            ItemContent itemContent = new ItemContent(itemContents.size() + 1, 0, line);
                            itemContents.add(itemContent);
                        }
                    }
                }
                //匹配到某个状况的标题，就保存为非标题
                if (isAdd) {
                    isSet = true;
                }
            }
            //排除到达尾部时剩下的段落文本信息
            if (content.length() > 0) {
                ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_TIAO, content);
                itemContents.add(itemContent);
            }
            //无段落分隔小说章节的情况
            if (itemContents.size() <= 0) {
                //防闪退
                ItemContent itemContent = new ItemContent(itemContents.size() + 1, ItemContent.CODE_TIAO, tempContent);
                itemContents.add(itemContent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("错误信息：" + ex.getMessage());
        } finally {
            try {
                if (bufReader != null) bufReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStreamReader != null) inputStreamReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runs after finally, so the list is attached even when reading failed part way.
        fileEntity.setItemContents(itemContents);
        return fileEntity;
    }

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static void main(String[] args) {
        // trim touches only the ends, so "第 一 章" keeps its inner spaces; the space after 第 is
        // outside the numeral class, so this prints 结果：false.
        String str = "第 一 章";
        str = trim(str);

        boolean result = chapterPattern.matcher(str).find();
        System.out.println("结果：" + result);

    }
}
